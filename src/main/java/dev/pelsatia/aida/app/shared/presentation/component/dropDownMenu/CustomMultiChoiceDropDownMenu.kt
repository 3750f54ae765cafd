/*
 * Draws a read-only outlined field that opens a checkbox menu built from `itemList`, and keeps no
 * selection of its own. The only local state is whether the menu is open. A tap on the overlay or
 * on the arrow icon toggles that flag, and the menu then lists every item, checked if
 * `textFieldData` contains it, or, while that text is blank, if it equals `defaultOption`. Each
 * click passes the item and its index to `onItemClick`, and a row's check changes only after the
 * caller updates `textFieldData`. Clicking an item does not close the menu, so several items can
 * be picked in one opening.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldFocusedLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldUnFocusedBorerColor
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection


/**
 * Holds no selection of its own. The caller receives each clicked item and its index, updates
 * `textFieldData`, and the checks follow from that text.
 */
@Composable
fun CustomMultiChoiceDropDownMenu(
    label: String,
    textFieldData: String = "",
    isRequired: Boolean? = null,
    itemList: List<String>,
    defaultOption: String? = null,
    onItemClick: (String, Int) -> Unit = { _ , _-> }
) {
    // Only the dismiss callback ever sets this to false. The arrow icon and the overlay box flip
    // it either way.
    var expanded by remember { mutableStateOf(false) }

    // The children stack in order, so the overlay box declared last is drawn above the field and
    // takes taps over it.
    Box(modifier = Modifier) {
        // The minimum height comes from the shared text-field dimension. The overlay box below
        // uses the same minimum so that it covers the field. The menu is declared inside this box,
        // so it opens against the field.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(R.dimen.text_field_height))
        ) {
            // The layout direction comes from `getStringDirection` applied to the label text,
            // including the " *" suffix, and not from the field's value. The same string is built
            // again for the visible label and for each menu row, so those three must stay in step.
            CompositionLocalProvider(
                LocalLayoutDirection provides getStringDirection(
                    label + if (isRequired == true) " *" else ""
                )
            ) {
                // Read-only: edits are ignored, and a blank `textFieldData` shows `defaultOption`,
                // or nothing when that is null.
                OutlinedTextField(
                    value = if (textFieldData.isBlank())
                        if (defaultOption != null)
                            defaultOption else ""
                    else textFieldData,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(enabled = false) {},
                    label = {
                        Text(
                            text = label + if (isRequired == true) " *" else "",
                            fontFamily = fontFamily,
                        )
                    },
                    trailingIcon = {
                        IconButton(onClick = {
                            expanded = !expanded
                        }, content = {
                            Icon(
                                imageVector = Icons.Filled.ArrowDropDown,
                                contentDescription = null
                            )
                        })
                    },
                    colors = TextFieldDefaults.colors(
                        focusedLabelColor = textFieldFocusedLabelColor,
                        unfocusedLabelColor = textFieldLabelColor,
                        errorLabelColor = textFieldErrorLabelColor,
                        errorIndicatorColor = textFieldErrorLabelColor,
                        focusedIndicatorColor = textFieldFocusedLabelColor,
                        unfocusedIndicatorColor = textFieldUnFocusedBorerColor,
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White
                    )
                )
            }
            // A tap outside the menu or a back press calls `onDismissRequest`. Picking an item
            // does not, so the menu stays open.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                content = {
                    itemList.forEachIndexed { index, item ->
                        var isChecked by remember { mutableStateOf(value = item == defaultOption) }
                        // Recomputed on every recomposition, so the checked state always follows
                        // `textFieldData` rather than the local toggle. Matching is by substring: with
                        // `textFieldData` "Tea, Coffee", both "Tea" and "Coffee" are checked, and so would
                        // be an item "Cof".
                        isChecked = if (defaultOption != null && textFieldData.isBlank()) {
                            // With `defaultOption` "None" and blank text, only the "None" row is
                            // checked, even if the item is also a substring of "None".
                            item == defaultOption
                        } else textFieldData.contains(item)

                        // Rows are always enabled. The whole row area triggers `onClick` below,
                        // not just the checkbox content.
                        DropdownMenuItem(
                            enabled = true,
                            text = {
                                CompositionLocalProvider(
                                    LocalLayoutDirection provides getStringDirection(
                                        label + if (isRequired == true) " *" else ""
                                    )
                                ) {
                                    // This gets the checked value computed above and the same
                                    // `onItemClick` callback that the row's `onClick` also calls.
                                    CheckboxItemContent(
                                        item = item,
                                        defaultSelectedItem = defaultOption,
                                        onMenuItemClick = onItemClick,
                                        index = index,
                                        isChecked = isChecked
                                    )
                                }
                            },
                            onClick = {
                                // the default item always stays checked
                                isChecked = !isChecked
                                if (defaultOption != null && item == defaultOption) {
                                    // With `defaultOption` "None", clicking "None" flips the flag
                                    // to false and then forces it back to true. The callback still
                                    // receives ("None", index) either way.
                                    isChecked = true
                                }
                                onItemClick(
                                    item,
                                    index
                                )
                            }
                        )
                    }
                })
        }
        // Padding comes before `clickable`, so the top 10 dp strip is not part of the tap area.
        // The rest of the field, including the area above the arrow icon, opens or closes the menu
        // through this box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(R.dimen.text_field_height))
                .padding(top = 10.dp)
                .clickable(onClick = { expanded = !expanded })
        )

    }

}
