package dev.pelsatia.aida.app.dashboard.presentation.screen.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.DropdownMenuWithIcon

/**
 * The request's action menu, open while actionState is true. A click closes it and hands the item
 * to the request.
 */
@Composable
fun requestsItemActions(
    request: RequestModel,
    context: Context,
    actionState: MutableState<Boolean>,
    navController: NavController
) {
    DropdownMenuWithIcon(
        expanded = actionState.value,
        items = request.menuItems(context),
        onDismissRequest = { actionState.value = false },
        onItemClick = { id, args ->
            actionState.value = false
            request.onMenuClick(id, args, navController)
        }
    )
}
