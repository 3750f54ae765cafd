/*
 * Draws a drop-down arrow icon button. Each click flips a caller-owned expanded flag, and that
 * flag can open or close a menu somewhere else.
 */
package com.example.tik.presentation.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class CustomDropDownMenuTrigger: @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    // This remember call has no keys, so the toggle keeps the state object from the first
    // composition.
    IconButton(
      onClick = remember { { expanded.value = !expanded.value } }
    ) {
      Icon(
        imageVector = Icons.Filled.ArrowDropDown,
        contentDescription = null
      )
    }
  }

  private val expanded: MutableState<Boolean>

  constructor(expanded: MutableState<Boolean>) : super() {
    this.expanded = expanded
  }
}
