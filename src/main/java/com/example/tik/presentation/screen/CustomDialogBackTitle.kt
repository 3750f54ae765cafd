package com.example.tik.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Receiver-typed composable, so an instance can be passed where a RowScope content slot is
 * expected.
 */
internal class CustomDialogBackTitle: @Composable() (RowScope.() -> Unit) {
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
