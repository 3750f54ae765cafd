/*
 * Shows a fixed label string as text in the shared theme font family. Each instance is a
 * no-argument composable function object that can fill a content slot.
 */
package com.example.tik.presentation.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

internal class CustomDropDownMenuLabel: @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    Text(
      text = label,
      fontFamily = fontFamily
    )
  }

  private val label: String

  constructor(label: String) : super() {
    this.label = label
  }
}
