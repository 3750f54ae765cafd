/*
 * Shows a fixed body string as full-width, justified 14sp text. Each instance is a no-argument
 * composable function object, so it can be passed wherever a content slot expects one.
 */
package com.example.tik.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal class CustomDialogBody: @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    Text(
      text = body,
      modifier = Modifier.fillMaxWidth(),
      fontSize = 14.sp,
      textAlign = TextAlign.Justify
    )
  }

  private val body: String

  constructor(body: String) : super() {
    this.body = body
  }
}
