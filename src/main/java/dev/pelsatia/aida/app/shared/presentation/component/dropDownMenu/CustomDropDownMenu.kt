/*
 * Renders a read-only outlined field that opens a menu of string options. One expandedState holder
 * is flipped by the trailing icon and by a transparent overlay box, and it is cleared when the
 * menu is dismissed. DropdownMenuItems gets the option lists, the caller's onValueChange and both
 * state holders. The enable flag has no effect on the field's own enabled state; when it is false,
 * the field only looks disabled through gray colors and ignores taps on the overlay.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldFocusedLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldUnFocusedBorerColor
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection

/**
 * The callback gets a name and an index, and they come from DropdownMenuItems. By default the
 * callback does nothing, so a caller that leaves it out sees no selection at all.
 */
@Composable
fun CustomDropDownMenu(
    title: String = "",
    selectedItem: String = "",
    list: List<String>,
    enable: Boolean = true,
    extraItems: List<String> = listOf(),
    isRequired: Boolean? = null,
    isError: Boolean = false,
    onValueChange: (name: String, index: Int) -> Unit = { _: String, _: Int -> }
) {
    // This flag is shared by the icon button, the overlay, the menu's dismiss handler and
    // DropdownMenuItems. All of them read and write the same instance.
    val expandedState = remember { mutableStateOf(false) }
    // Remembered without a key, so a later change to selectedItem does not reset it. The field
    // below shows selectedItem, so a pick appears only once the caller passes it back in.
    val selectedState = remember { mutableStateOf(selectedItem) }

    // Children of a Box draw in order, so the overlay declared last sits above the field and gets
    // taps inside its bounds first.
    Box() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.text_field_height)),
        ) {
            // Layout direction comes from the title text through getStringDirection, so the whole
            // field, icon side included, follows the title's script.
            CompositionLocalProvider(LocalLayoutDirection provides getStringDirection(title)) {
                // Only the non-error colors depend on enable. The error label and indicator keep
                // textFieldErrorLabelColor, so isError = true still shows red styling on a
                // disabled field.
                val colors = TextFieldDefaults.colors(
                    focusedLabelColor = if (!enable) Color.Gray else textFieldFocusedLabelColor,
                    unfocusedLabelColor = if (!enable) Color.Gray else textFieldLabelColor,
                    errorLabelColor = textFieldErrorLabelColor,
                    focusedIndicatorColor = if (!enable) Color.Gray else textFieldFocusedLabelColor,
                    unfocusedIndicatorColor = if (!enable) Color.Gray else textFieldUnFocusedBorerColor,
                    errorIndicatorColor = textFieldErrorLabelColor,
                    focusedContainerColor = if (!enable) Color.LightGray else Color.White,
                    unfocusedContainerColor = if (!enable) Color.LightGray else Color.White
                )

                // onValueChange ignores input, so the field is display-only. Only isRequired == true
                // adds the " *"; null and false both leave the title bare.
                OutlinedTextField(
                    value = selectedItem,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(enabled = enable) { },
                    label = {
                        Text(
                            text = (title + (if (isRequired == true) " *" else "")),
                            fontFamily = fontFamily
                        )
                    },
                    trailingIcon = {
                        IconButton(onClick = { expandedState.value = !expandedState.value }) {
                            // The tint follows enable, but the IconButton's onClick does not check
                            // it. The icon can still toggle the menu when enable is false.
                            Icon(
                                painterResource(id = R.drawable.ic_dropdown),
                                contentDescription = "dropdown icon",
                                tint = if (!enable) Color.Gray else Color.Black
                            )
                        }
                    },
                    singleLine = true,
                    isError = isError,
                    colors = colors
                )
            }
            // The menu is inside the field-sized Box, so it opens anchored to that box. It is
            // outside the CompositionLocalProvider, so it uses the surrounding layout direction
            // rather than the title's.
            DropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false }
            ) {
                // selectedState and expandedState are passed as MutableState objects, not values,
                // so DropdownMenuItems can change them directly.
                DropdownMenuItems(
                    items = list,
                    extraItems = extraItems,
                    onItemSelected = onValueChange,
                    selectedItem = selectedState,
                    expanded = expandedState
                )
            }
        }

        // Transparent overlay that toggles the menu when the field area is tapped
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.text_field_height))
                .padding(top = 10.dp)
                .clickable(enabled = enable) {
                    // The padding comes before clickable, so the top 10 dp of the field is not
                    // part of this tap area. For example, with a 56 dp field height, only the
                    // lower 46 dp toggles the menu here.
                    expandedState.value = !expandedState.value
                }
        )
    }
}
