/*
 * Renders the options of a dropdown filter as a scrollable list, where each row shows a count, a
 * title and a checkbox. Each row keeps its own checked state, which starts from isItemChecked.
 * Clicking the row or its checkbox flips that state and then reports the option and its new value
 * through onCheckedChange. When itemList is empty, a single red icon item is shown instead, and
 * clicking it sets expanded to false.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoNotDisturbOn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.FacetOption

/**
 * itemList is read through value, so replacing its list recomposes the menu. expanded is only
 * written, and only by the empty-list item.
 */
@Composable
fun ColumnScope.AutocompleteMenuItems(
    itemList: MutableState<List<FacetOption>>,
    isItemChecked: (FacetOption) -> Boolean,
    onCheckedChange: (FacetOption, Boolean) -> Unit,
    expanded: MutableState<Boolean>
) {
    // The column's height is capped at 150 dp, and taller content scrolls with a remembered scroll
    // state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .heightIn(max = 150.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Options render in list order, and each one's checked state is remembered with the option
        // as its key.
        itemList.value.forEach { option ->
            val isChecked = remember(option) { mutableStateOf(isItemChecked(option)) }

            // isChecked is seeded from isItemChecked only when the remembered key changes. For
            // example, an option that starts unchecked becomes true after one click, and
            // onCheckedChange receives that option with true.
            DropdownMenuItem(
                text = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The count is the first element of the row and is passed through
                        // toPersian before it is displayed.
                        Text(
                            text = option.count.toString().toPersian(),
                            style = Fonts.Styles.body
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // Giving this inner row weight 1 lets it take the remaining width, so the
                        // title is pushed against the checkbox.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null title becomes an empty string before cleanString is applied.
                            Text(
                                text = cleanString(option.title?.toPersian() ?: ""),
                                modifier = Modifier
                                    .weight(1f),
                                textAlign = TextAlign.End,
                                style = Fonts.Styles.body,
                            )

                            Spacer(modifier = Modifier.width(10.dp))
                            // This callback ignores the value the Checkbox supplies and toggles
                            // the local state, matching the row's onClick.
                            Checkbox(
                                checked = isChecked.value,
                                onCheckedChange = {
                                    isChecked.value = !isChecked.value
                                    onCheckedChange(option, isChecked.value)
                                }
                            )
                        }
                    }

                },
                onClick = {
                    isChecked.value = !isChecked.value
                    onCheckedChange(option, isChecked.value)
                }
            )
        }
        // This placeholder item has an icon with no content description.
        if (itemList.value.isEmpty()) {
            DropdownMenuItem(text = {
                Icon(
                    imageVector = Icons.Outlined.DoNotDisturbOn,
                    contentDescription = null,
                    tint = Color.Red.copy(alpha = 0.6f)
                )
            }, onClick = {
                expanded.value = false
            })
        }
    }
}
