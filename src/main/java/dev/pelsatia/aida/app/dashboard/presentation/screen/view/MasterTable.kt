/*
 * Draws a bordered table of masters in Compose: a header row with name and role headings, then one
 * row for each entry of mastersList showing an optional dots menu, the full name and a role title
 * looked up in roleList. Row height is derived from the screen width, so the table scales with the
 * device, and data rows are twice as tall as the header. Both inputs are snapshot state lists, so
 * adding or removing entries recomposes the table. The menu shows only when isEditable is true,
 * and each row keeps its own open/closed flag.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.dashboard.domain.model.MasterModel
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.DropdownMenuWithIcon
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.returnMastersDropDownItems
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto

/**
 * Header and data rows both split their width by weights 0.3, 0.4 and 0.3, which keeps the name
 * and role columns aligned. With isEditable false, the first column still takes its 0.3 share but
 * stays empty.
 */
@Composable
fun MasterTable(
    modifier: Modifier,
    mastersList: SnapshotStateList<MasterModel>,
    roleList: SnapshotStateList<BasicRoleDto>,
    isEditable: Boolean = true
) {
    // The context is read here, outside the row lambdas, because the dropdown item builder is
    // given a Context rather than reading a composition local.
    val context = LocalContext.current
    val confg = LocalConfiguration.current
    val screenWidth = confg.screenWidthDp
    // Integer arithmetic runs before the dp conversion, so the division truncates. For
    // screenWidthDp 360: (320 * 220) / 300 = 234, then 234dp - 4dp = 230dp, and 230 / 9 ≈ 25.6dp
    // per header row.
    val rowHeight = (((screenWidth - 40) * 220 / 300).dp - 4.dp) / 9
    Column(modifier = modifier) {
        // Only the header is wrapped in a full border. Data rows draw their edges with 1dp spacers
        // instead.
        Box(modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, lightGray)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight), verticalAlignment = Alignment.Top
            ) {
                // This empty cell sits above the menu column, so its weight must match the data
                // rows' 0.3.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.3f)
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .fillMaxHeight()
                        .weight(0.4f), contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(id = R.string.shared_first_name), fontSize = 12.sp)
                }
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .background(lightGray)
                        .fillMaxHeight()
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.3f), contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(id = R.string.shared_role), fontSize = 12.sp)
                }
            }
        }
        // One row is emitted per master, in list order. An empty list leaves only the header
        // visible.
        mastersList.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight * 2), verticalAlignment = Alignment.Top
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(lightGray)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 5.dp, vertical = 10.dp)
                        .weight(0.3f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The flag is remembered by its position inside this loop, so each row has its
                    // own menu state.
                    var expanded by remember {
                        mutableStateOf(false)
                    }
                    // Without edit rights, the button and the menu are not composed at all.
                    if (isEditable) IconButton(
                        onClick = {
                            expanded = true
                        },
                        modifier = Modifier
                            .width(20.dp)
                            .height(30.dp),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_dots),
                            contentDescription = "edit and delete menu"
                        )
                        // The menu is placed inside the button content so it is anchored to the
                        // dots icon. Dismissing it resets the flag and hides it again.
                        DropdownMenuWithIcon(
                            expanded = expanded,
                            items = returnMastersDropDownItems(context),
                            onDismissRequest = { expanded = false }
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.4f), contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (it.firstName.isNullOrEmpty() && it.lastName.isNullOrEmpty()) "---------" else (it.firstName.orEmpty() + " " + it.lastName.orEmpty()).trim(),
                        maxLines = 1
                    )
                }
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .background(lightGray)
                        .fillMaxHeight()
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.3f), contentAlignment = Alignment.Center
                ) {
                    Text(
                        if (it.roleId == null || it.roleId != -1) roleList.find { parent -> parent.id == if (it.roleId == null) 1 else it.roleId }?.faTitle
                            ?: stringResource(id = R.string.shared_unknown) else stringResource(
                            id = R.string.shared_unknown
                        ),
                        maxLines = 1
                    )
                }
                // This trailing spacer closes the right edge, matching the leading spacer before
                // the menu column.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(lightGray)
                )
            }
            // A 1dp line under every data row draws the horizontal grid lines, including the
            // bottom edge of the table.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(lightGray)
            )
        }
    }
}
