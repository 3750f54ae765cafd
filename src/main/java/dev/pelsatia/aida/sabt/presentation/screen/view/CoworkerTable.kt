/*
 * Renders a table of coworkers in Compose: a header with one name label, then one row per entry in
 * the caller's SnapshotStateList. Each row has an optional overflow menu and the person's full
 * name. All heights come from the screen width, so the table scales with the device. Choosing edit
 * stores the coworker in the current back stack entry's saved state and opens the add-coworker
 * screen. Choosing delete removes the coworker from the shared list, which recomposes the table
 * without that row.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view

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
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.DropdownMenuWithIcon
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.returnMastersDropDownItems
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.sabt.domain.model.CoworkerModel
import dev.pelsatia.aida.sabt.presentation.screen.SabtScreens

/**
 * Outer modifier goes to the root Column. The delete action mutates coworkersList in place, so the
 * caller sees the change. Setting showMenu to false hides the menu button in every row.
 */
@Composable
fun CoworkerTable(modifier: Modifier,
                  coworkersList: SnapshotStateList<CoworkerModel>,
                  navController: NavController,
                  showMenu: Boolean = true) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // The width stays an Int, so the next line uses integer division.
    val totalWidth = screenWidth - 40
    // Example: a 360 dp screen gives totalWidth 320, then 320 * 220 / 300 = 234 after truncation,
    // so itemHeight is 234.dp.
    val itemHeight = (totalWidth * 220 / 300).dp
    val rowCount = 9
    // With the example above, (234 - 4) / 9 is about 25.6 dp for the header. Each body row is
    // twice that, about 51.1 dp.
    val headerHeight = (itemHeight - 4.dp) / rowCount
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        //table header
        Box(modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, lightGray),
            contentAlignment = Alignment.TopStart){
            Row(
                modifier = Modifier.fillMaxWidth().height(headerHeight),
                horizontalArrangement =Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // This empty 0.3-weight cell matches the menu column in the body rows, so the name
                // label sits above the names.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.3f),
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .fillMaxHeight()
                        .weight(0.4f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(R.string.shared_first_name), fontSize = 12.sp)
                }
                // Trailing vertical divider; the header's outer Box border draws its other edges.
                Spacer(modifier = Modifier
                    .width(1.dp)
                    .background(lightGray)
                    .fillMaxHeight())
            } //end of row
        } // end of table header
        //table row
        coworkersList.forEach {
            // Rows use the same 0.3 and 0.4 weights as the header, so the columns line up.
            Row(
                modifier = Modifier.fillMaxWidth().height(headerHeight * 2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Leading divider; unlike the header, body rows have no Box border, so the left
                // edge comes from this Spacer.
                Spacer(modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(lightGray)
                )
                // When showMenu is false this column stays empty but still takes its 0.3 weight,
                // which keeps the alignment with the header.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 5.dp, vertical = 10.dp)
                        .weight(0.3f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The remembered state is tied to the row's position in this unkeyed loop, not
                    // to a particular coworker.
                    var expanded by remember { mutableStateOf(false) }
                    if (showMenu) {
                        IconButton(
                            onClick = { expanded = true },
                            modifier = Modifier
                                .width(20.dp)
                                .height(30.dp),
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_dots),
                                contentDescription = "edit and delete menu",
                            )
                            // The callback receives each item's id. Only "edit" and "delete" are
                            // handled; any other id does nothing and leaves the menu open.
                            val listItems = returnMastersDropDownItems(context)
                            DropdownMenuWithIcon(
                                expanded = expanded,
                                items = listItems,
                                onDismissRequest = { expanded = false }) { id, _ ->
                                if (id == "edit") {
                                    // Closing the menu first means no open dropdown remains after
                                    // navigating back.
                                    expanded = false
                                    // If there is no current entry, nothing is stored, but
                                    // navigation still goes ahead.
                                    navController.currentBackStackEntry?.savedStateHandle?.apply {
                                        set("coworkerInfo", it)
                                    }
                                    // The saved-state write must come before navigate, because
                                    // after navigating currentBackStackEntry refers to the new
                                    // destination.
                                    navController.navigate(SabtScreens.AddCoworkerScreen.route)
                                } else if (id == "delete") {
                                    expanded = false
                                    // List remove drops the first element equal to this coworker.
                                    // Because the list is snapshot state, the table recomposes
                                    // without that row.
                                    coworkersList.remove(it)
                                }
                            }
                        }
                    } //end of if (showMenu)
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.4f),
                    contentAlignment = Alignment.Center
                ) {
                    // A placeholder is shown only when both names are null or empty. If just one
                    // is set, it is shown alone.
                    val text:String = if (it.firstName.isNullOrEmpty() && it.lastName.isNullOrEmpty()){
                        "---------"
                    }else{
                        (it.firstName.orEmpty() + " " + it.lastName.orEmpty()).trim()
                    }
                    // Example: firstName "Ali" with a null lastName builds "Ali " and trims to
                    // "Ali". Long names are cut to a single line.
                    Text(text = text, maxLines = 1)
                }
                Spacer(modifier = Modifier
                    .width(1.dp)
                    .background(lightGray)
                    .fillMaxHeight())
            } //end of row
            // A full-width 1 dp line under each row separates it from the next.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(lightGray))
        } //end of item in coworkerList
    }
}
