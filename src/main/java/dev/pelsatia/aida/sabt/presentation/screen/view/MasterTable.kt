/*
 * Draws a bordered table of masters with a header row and one row per entry in mastersList, made
 * of an action column, a full-name column and a role title looked up in roleList. Each row's three
 * columns use the weights 0.3, 0.4 and 0.3 so that they line up under the header. When editable is
 * true, each row gets a dots button that opens a dropdown. The "edit" item stores that master in
 * the current back stack entry and navigates to the add-master route. The "delete" item removes
 * the master from the shared list, and the table then redraws because the list is snapshot state.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view

import android.os.Parcelable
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
import androidx.compose.ui.unit.times
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.DropdownMenuWithIcon
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.returnMastersDropDownItems
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.presentation.screen.SabtScreens

@Composable
fun MasterTable(
    modifier: Modifier,
    mastersList: SnapshotStateList<MasterModel>,
    roleList: SnapshotStateList<BasicRoleDto>,
    navController: NavController,
    editable: Boolean = true
) {
    val context = LocalContext.current
    // This is the screen width in dp, read as an Int, so the arithmetic in rowSize below is
    // integer arithmetic until it is converted with .dp.
    val scrWh = LocalConfiguration.current.screenWidthDp
    // Header row height, derived from the screen width
    val rowSize =
        (((scrWh - 40) * 220 / 300).dp - 4.dp) / 9
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets a full border, while the data rows below draw their edges with 1dp
        // spacers and a bottom divider.
        Box(modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, lightGray), contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowSize),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This empty cell holds the place of the action column so that the header titles
                // sit above the name and role columns.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(.3f)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(.9f)
                        .fillMaxHeight()
                        .weight(.4f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.shared_first_name),
                        fontSize = 12.sp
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
                        .weight(.3f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.shared_role),
                        fontSize = 12.sp
                    )
                }
            }
        }
        // Each master becomes a row twice the header height, followed by a 1dp divider. A snapshot
        // mutation of mastersList, such as the delete below, causes this loop to run again.
        mastersList.forEachIndexed { index, master ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2 * rowSize),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(lightGray)
                )
                // This is the action column. It keeps its 0.3 weight even when editable is false,
                // so the name and role columns stay the same width with or without the menu.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 5.dp, vertical = 10.dp)
                        .weight(.3f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The remember here is positional inside the loop, so this flag belongs to the
                    // row slot, not to the master. Each branch below resets it to false before the
                    // list changes or the screen navigates away.
                    var isExpanded by remember { mutableStateOf(false) }

                    if (editable) {
                        IconButton(
                            onClick = { isExpanded = true }, modifier = Modifier
                                .width(20.dp)
                                .height(30.dp)
                        ) {
                            Icon(
                                painterResource(id = R.drawable.ic_dots),
                                contentDescription = "edit and delete menu"
                            )
                            DropdownMenuWithIcon(
                                expanded = isExpanded,
                                items = returnMastersDropDownItems(context),
                                onDismissRequest = { isExpanded = false },
                                onItemClick = { id, _ ->
                                    when (id) {
                                        "edit" -> {
                                            isExpanded = false
                                            // The master has to be put into the current entry's
                                            // saved state before navigating. If there is no back
                                            // stack entry, nothing is stored.
                                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                                "masterInfo",
                                                master as Parcelable
                                            )
                                            // The two flags are true when more than one master in
                                            // the whole list has roleId 1 or roleId 2
                                            // respectively. For example, two entries with roleId 1
                                            // give groupHas2President = true. The first flag
                                            // passed to the route is true only for the row at
                                            // index 0.
                                            val groupHas2President =
                                                mastersList.filter { it.roleId == 1 }.size > 1
                                            val groupHas2Secretary =
                                                mastersList.filter { it.roleId == 2 }.size > 1
                                            navController.navigate(
                                                SabtScreens.AddMasterScreen.createRoute(
                                                    index == 0,
                                                    groupHas2President,
                                                    groupHas2Secretary
                                                )
                                            )
                                        }

                                        "delete" -> {
                                            isExpanded = false
                                            // This removes the first element equal to master.
                                            // Removing it from the SnapshotStateList makes the
                                            // table and any other reader of the same list update.
                                            mastersList.remove(master)
                                        }
                                    }
                                }
                            )
                        }
                    }

                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(.4f),
                    contentAlignment = Alignment.Center
                ) {
                    val firstName = master.firstName
                    val lastName = master.lastName
                    // If both parts are null or empty, the cell shows the dash placeholder.
                    // Otherwise the parts are joined with a space and trimmed, so a first name "X"
                    // with a null last name shows as "X" and has no trailing space.
                    val name =
                        if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty())
                            "---------"
                        else "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
                    // The single line limit keeps a long name from growing past the fixed row
                    // height.
                    Text(
                        text = name,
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
                        .weight(.3f),
                    contentAlignment = Alignment.Center
                ) {
                    // A roleId of -1 shows the unknown label directly. A null roleId is looked up
                    // as 1. An id with no match in roleList, or a match with a null faTitle, also
                    // falls back to the unknown label.
                    val text =
                        if (master.roleId == -1) stringResource(R.string.shared_unknown)
                        else roleList.find { it.id == (master.roleId ?: 1) }?.faTitle
                            ?: stringResource(R.string.shared_unknown)
                    Text(
                        text = text,
                        maxLines = 1
                    )
                }
                // This is the right edge of the row. The spacer at the start of the row and the
                // one between the name and role columns complete the vertical borders.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(lightGray)
                )
            }
            // This full-width line is the bottom border of each data row. Together with the
            // header's border it closes the grid.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(lightGray))
        }
    }
}
