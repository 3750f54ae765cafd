package dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

/**
 * The rows of CustomDropDownMenu: the list items, then the extra items, indexed on from the
 * list. A pick is remembered in selectedItem, closes the menu and is reported with its index.
 */
@Composable
fun DropdownMenuItems(
    items: List<String>,
    extraItems: List<String>,
    onItemSelected: (name: String, index: Int) -> Unit,
    selectedItem: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    (items + extraItems).forEachIndexed { index, item ->
        DropdownMenuItem(
            text = { Text(text = item, fontFamily = fontFamily) },
            onClick = {
                selectedItem.value = item
                expanded.value = false
                onItemSelected(item, index)
            }
        )
    }
}

/**
 * One row of CustomMultiChoiceDropDownMenu: a check box and the item. The default item cannot be
 * unchecked from its box; a tap on the box reports the item like a tap on the row.
 */
@Composable
fun CheckboxItemContent(
    item: String,
    defaultSelectedItem: String?,
    onMenuItemClick: (String, Int) -> Unit,
    index: Int,
    isChecked: Boolean
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = isChecked,
            onCheckedChange = { onMenuItemClick(item, index) },
            enabled = item != defaultSelectedItem
        )
        Text(text = item, modifier = Modifier.padding(start = 4.dp), fontFamily = fontFamily)
    }
}

/**
 * A menu of items with an icon each; a click reports the item's id and args.
 */
@Composable
fun DropdownMenuWithIcon(
    expanded: Boolean,
    items: List<DropDownWithIconItem>,
    onDismissRequest: () -> Unit,
    onItemClick: (id: String, args: List<String>) -> Unit = { _, _ -> }
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
        items.forEach { item ->
            DropdownMenuItem(
                text = { Text(text = item.title, fontFamily = fontFamily) },
                leadingIcon = { Icon(painter = painterResource(item.iconId), contentDescription = null) },
                onClick = { onItemClick(item.id, item.args) }
            )
        }
    }
}
