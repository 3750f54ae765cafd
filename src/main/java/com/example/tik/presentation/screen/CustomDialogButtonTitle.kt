package com.example.tik.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable taking the RowScope as its argument, so an instance can be called from a RowScope
 * content slot.
 */
internal class CustomDialogButtonTitle: @Composable() ((RowScope) -> Unit) {
  @Composable
  override fun invoke(rowScope: RowScope) {
    Text(
      text = buttonTitle
    )
  }

  private val buttonTitle: String

  constructor(buttonTitle: String) : super() {
    this.buttonTitle = buttonTitle
  }
}
