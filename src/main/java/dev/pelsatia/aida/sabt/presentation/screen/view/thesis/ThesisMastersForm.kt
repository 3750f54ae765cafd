/*
 * Shows the thesis's masters in a table and lets the user add a master or submit the list as
 * thesis contributors. On first composition the masters list is passed to addOrReplaceMaster along
 * with the NavController. CheckButtonIsEnable writes the shared enable flag each time the list
 * contents change, and the response collector also writes it. The collector turns the state of
 * writeContributorsResult into the loading flag, the enable flag, and either the error dialog or a
 * toast. Both the next-step button and the dialog's retry call writeThesisContributors.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.domain.utility.addOrReplaceMaster
import dev.pelsatia.aida.sabt.presentation.screen.SabtScreens
import dev.pelsatia.aida.sabt.presentation.screen.view.MasterTable
import dev.pelsatia.aida.sabt.presentation.utility.writeThesisContributors
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

@Composable
fun ThesisMastersForm(
    navController: NavController,
    thesisId: Int,
    sabtThesisViewModel: SabtThesisViewModel,
    onSuccess: () -> Unit = {}
) {
    // Kept as a MutableState rather than a delegated var because CheckButtonIsEnable receives the
    // state object itself and writes to it.
    val enable = remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    var showDialog by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf("") }


    // The Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        addOrReplaceMaster(sabtThesisViewModel.masters, navController)
    }


    CheckButtonIsEnable(
        isButtonEnable = enable,
        model = sabtThesisViewModel,
    )
    CollectResponse(
        flow = sabtThesisViewModel.writeContributorsResult,
        lifecycleOwner = lifecycleOwner,
    ) {
        // Loading disables the next-step button and hides any open dialog, so a retry from the
        // dialog closes it while the request runs.
        when (it) {
            is Resource.Loading -> {
                isLoading = true
                enable.value = false
                showDialog = false

            }

            is Resource.Success -> {
                isLoading = false
                // The enable flag is not set back here, so the next-step button stays disabled
                // unless CheckButtonIsEnable runs again after a change to the masters.
                onSuccess()
            }

            is Resource.Error -> {
                isLoading = false
                // The button is turned back on after an error so the user can send the list again.
                enable.value = true
                // If errorMessageHandler accepts the message, it is shown in the dialog, which
                // offers a retry; otherwise it appears only as a short toast.
                if (errorMessageHandler(it.message!!)) {
                    showDialog = true
                    message = it.message!!
                } else {
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        MasterTable(
            modifier = Modifier,
            mastersList = sabtThesisViewModel.masters,
            roleList = sabtThesisViewModel.roleList,
            navController = navController
        )
        Spacer(modifier = Modifier.height(10.dp))
        Column {
            // First clears any MasterModel stored under "masterInfo" on the current back stack
            // entry, then opens the add screen. Three flags go with it: whether the list is empty,
            // and whether role 1 and role 2 each already appear more than once.
            PrimaryButton(
                text = stringResource(id = R.string.shared_add),
                onClick = {
                    navController.currentBackStackEntry?.savedStateHandle?.remove<MasterModel>("masterInfo")
                    val isService =
                        sabtThesisViewModel.masters.isEmpty()
                    val isThesisGuide = sabtThesisViewModel.masters.filter {
                        // A count above one is needed, so a single role-1 master gives false and
                        // two give true.
                        it.roleId == 1
                    }.size > 1
                    val isThesisConsultant = sabtThesisViewModel.masters.filter {
                        it.roleId == 2
                    }.size > 1
                    navController.navigate(
                        SabtScreens.AddMasterScreen.createRoute(
                            isService, isThesisGuide, isThesisConsultant
                        )
                    )
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            PrimaryButton(
                text = stringResource(id = R.string.shared_next_step),
                enabled = enable.value,
                isLoading = isLoading,
                onClick = {
                    writeThesisContributors(
                        id = thesisId, sabtThesisViewModel = sabtThesisViewModel
                    )
                }
            )

        }
    }
    // The dialog stays open until it is dismissed or a new Loading state hides it.
    if (showDialog) {
        ErrorMessageDialog(
            errorMessage = message,
            onDismiss = {
                showDialog = false
            },
            onRetry = {
                writeThesisContributors(
                    id = thesisId, sabtThesisViewModel = sabtThesisViewModel
                )
            },
        )
    }
}


/**
 * Computes whether the next-step button may be enabled from the current masters and writes the
 * result into the shared state.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>, model: SabtThesisViewModel
) {
    // The key is a copy of the list, compared by equality. This restarts the check whenever the
    // contents change, even if the list object itself stays the same.
    LaunchedEffect(key1 = model.masters.toList()) {
        if (model.masters.isNotEmpty()) {
            // An id, roleId or genderId of -1, or a null or empty first or last name, makes the
            // check fail; every master must pass.
            isButtonEnable.value = model.masters.withIndex().all { (index, masterModel) ->
                // Only the first master must have an e-mail
                if (masterModel.id != -1 && masterModel.roleId != -1 && masterModel.firstName?.isNotEmpty() == true && masterModel.lastName?.isNotEmpty() == true && masterModel.genderId != -1) {
                    if (index == 0) {
                        // For example, if the first master has every other field valid but an
                        // empty e-mail, the whole check is false.
                        masterModel.email?.isNotEmpty() == true
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
        } else {
            // An empty list always disables the button.
            isButtonEnable.value = false
        }
    }
}
