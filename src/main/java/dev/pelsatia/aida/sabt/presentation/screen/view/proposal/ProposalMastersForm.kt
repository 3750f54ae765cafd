/*
 * Shows a proposal's masters in a table, opens the add screen, and submits the list with
 * writeContributors for the given proposal id. The view model's masters list is the shared state:
 * the table, the add button's route flags and the Continue validation all read it. One effect runs
 * addOrReplaceMaster once, and another recomputes whether Continue is enabled whenever the list
 * changes. The submit result comes back through CollectResponse, which drives the spinner and
 * button state and shows either an error dialog with retry or a toast, calling onSuccess on
 * success.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.proposal

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import dev.pelsatia.aida.sabt.presentation.utility.writeContributors
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel

@Composable
fun ProposalMastersForm(
    navController: NavController,
    proposalId: Int,
    sabtProposalViewModel: SabtProposalViewModel,
    onSuccess: ()->Unit = {}
) {

    // Two places write this flag: CheckButtonIsEnable after each list change, and the response
    // collector during a submit. Whichever writes last decides the button state.
    val isButtonEnable = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }

    // The Unit key means this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        addOrReplaceMaster(sabtProposalViewModel.masters, navController)
    }
    CheckButtonIsEnable(isButtonEnable, sabtProposalViewModel)


    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The dialog only appears while this flag is true. errorMessage holds the text of the last
    // error that was routed to the dialog.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    // The dialog's retry resubmits the same proposal id with the view model's current masters.
    val retryFunction: () -> Unit = {
        writeContributors(proposalId, sabtProposalViewModel)
    }


    // Each submit result updates the screen state. Success clears the spinner but leaves the
    // button disabled from Loading, so Continue cannot be pressed again before onSuccess acts.
    CollectResponse(sabtProposalViewModel.writeContributorsResult, owner) {
        when (it) {
            is Resource.Success -> {
                isLoading.value = false
                onSuccess()
            }

            is Resource.Loading -> {
                // Loading also closes any open error dialog, so a retry starts with the dialog
                // hidden.
                isLoading.value = true
                isButtonEnable.value = false
                showErrorDialog.value = false
            }

            is Resource.Error -> {
                isLoading.value = false
                isButtonEnable.value = true
                // errorMessageHandler chooses the route for the error. True shows the dialog with
                // a retry option, and false shows only a short toast.
                if (errorMessageHandler(it.message!!)) {
                    showErrorDialog.value = true
                    errorMessage.value = it.message!!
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
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        MasterTable(
            modifier = Modifier,
            mastersList = sabtProposalViewModel.masters,
            roleList = sabtProposalViewModel.roleList,
            navController = navController
        )
        Spacer(modifier = Modifier.height(12.dp))
        Column {
            // Clears any earlier `masterInfo` value before opening the add screen. The route
            // gets three flags: whether the list is empty, and whether more than one master has
            // role 1 or role 2. For roles [1, 1, 2] that is false, true, false.
            PrimaryButton(
                onClick = {
                    navController.currentBackStackEntry?.savedStateHandle?.remove<MasterModel>("masterInfo")
                    navController.navigate(
                        SabtScreens.AddMasterScreen.createRoute(
                            sabtProposalViewModel.masters.isEmpty(),
                            sabtProposalViewModel.masters.filter { it.roleId == 1 }.size > 1,
                            sabtProposalViewModel.masters.filter { it.roleId == 2 }.size > 1
                        )
                    )
                },
                text = stringResource(id = R.string.shared_add)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Continue is enabled only by isButtonEnable, and isLoading shows progress while a
            // submit is in flight.
            PrimaryButton(
                onClick = {
                    writeContributors(proposalId, sabtProposalViewModel)
                },
                text = stringResource(id = R.string.shared_Continue),
                enabled = isButtonEnable.value,
                isLoading = isLoading.value
            )

        }
    }
    if (showErrorDialog.value) {
        // Dismissing only hides the dialog, while retry calls retryFunction and sends the submit
        // again.
        ErrorMessageDialog(errorMessage.value, { showErrorDialog.value = false }, onRetry = retryFunction)
    }
}

/**
 * Validates the masters list and writes the result into the caller's isButtonEnable state.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    model: SabtProposalViewModel
) {
    // Keyed on the masters themselves, so this effect reruns after every change to the list;
    // every master must pass.
    LaunchedEffect(key1 = model.masters.toList()) {
        // An empty list always disables Continue.
        if (model.masters.isNotEmpty())
            // all stops at the first failing master. With [master with email, master without
            // email] the result is true, but if the first master lacks an email it is false.
            isButtonEnable.value = model.masters.withIndex().all { (index, master) ->
                // Only the first master is required to have an email.
                when {
                    // A value of -1 in id, roleId or genderId counts as unset and fails the check,
                    // as does an empty first or last name.
                    master.id == -1 -> false
                    master.roleId == -1 -> false
                    master.firstName.isNullOrEmpty() -> false
                    master.lastName.isNullOrEmpty() -> false
                    master.genderId == -1 -> false
                    master.email.isNullOrEmpty() && index == 0 -> false
                    else -> true
                }

            }
        else isButtonEnable.value = false
    }
}
