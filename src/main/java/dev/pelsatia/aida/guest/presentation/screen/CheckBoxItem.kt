package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CheckboxItemContent

/** A check box and its label, bound to state; a tap on the box flips it. */
@Composable
fun CheckBoxItem(text: String, state: MutableState<Boolean>) =
    CheckboxItemContent(text, null, { _, _ -> state.value = !state.value }, 0, state.value)
