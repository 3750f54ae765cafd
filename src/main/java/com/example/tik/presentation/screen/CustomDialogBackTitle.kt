package com.example.tik.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable taking the RowScope as its argument, so an instance can be called from a RowScope
 * content slot.
 */
internal class CustomDialogBackTitle: @Composable() ((RowScope) -> Unit) {
  @Composable
  override fun invoke(rowScope: RowScope) {
    Text(
      text = backTitle
    )
  }

  private val backTitle: String

  constructor(backTitle: String) : super() {
    this.backTitle = backTitle
  }
}
