/*
 * Renders one dropdown entry with right-aligned text in the shared font family. A click first
 * writes the item's text into the caller-owned selected-value state, then passes the text and
 * index to the callback, and finally closes the menu by setting the caller-owned expanded state to
 * false. Several items and a trigger can share these two state objects.
 */
package com.example.tik.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

internal class CustomDropDownMenuItem: @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    // The click lambda is remembered with the text, callback and index as keys, but not the two
    // states. If a later instance passes a different state object with the same keys, clicks still
    // update the first one.
    DropdownMenuItem(
      text = {
        Text(
          text = itemValue,
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Right,
          style = TextStyle(fontFamily = fontFamily)
        )
      },
      onClick = remember(itemValue, onMenuItemClick, itemIndex) {
        {
          value.value = itemValue
          onMenuItemClick(itemValue, itemIndex)
          expanded.value = false
        }
      },
      enabled = true
    )
  }

  private val itemValue: String

  private val onMenuItemClick: (String, Int) -> Unit

  private val itemIndex: Int

  private val value: MutableState<String>

  private val expanded: MutableState<Boolean>

  constructor(
    itemValue: String,
    onMenuItemClick: (String, Int) -> Unit,
    itemIndex: Int,
    value: MutableState<String>,
    expanded: MutableState<Boolean>,
  ) : super() {
    this.itemValue = itemValue
    this.onMenuItemClick = onMenuItemClick
    this.itemIndex = itemIndex
    this.value = value
    this.expanded = expanded
  }
}
