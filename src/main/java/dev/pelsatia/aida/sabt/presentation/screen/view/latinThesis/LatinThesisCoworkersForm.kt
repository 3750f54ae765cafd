/*
 * Shows a thesis's coworkers in a table, lets the user open the add-master screen, and submits the
 * list with Continue. On first composition the view model's masters and the nav controller are
 * passed once to addOrReplaceMaster. CheckButtonIsEnable then re-validates the masters whenever
 * they change. CollectResponse turns writeContributorsResult into loading, error and success UI.
 * The validation effect and the response collector both write the shared isButtonEnable state, so
 * whichever runs last decides whether Continue is enabled.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis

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
import androidx.compose.runtime.getValue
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
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.domain.utility.addOrReplaceMaster
import dev.pelsatia.aida.sabt.presentation.screen.SabtScreens
import dev.pelsatia.aida.sabt.presentation.screen.view.MasterTable
import dev.pelsatia.aida.sabt.presentation.utility.writeLatinThesisContributors
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel

@Composable
fun LatinThesisCoworkersForm(
    navController: NavController, thesisId: Int, sabtLatinThesisViewModel: SabtLatinThesisViewModel, onSuccess: () -> Unit = {}
) {
    // Kept as a MutableState rather than a delegated var so the same holder can be handed to
    // CheckButtonIsEnable and written there.
    val isButtonEnable = remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(false) }
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    var showDialogError by remember { mutableStateOf(false) }
    var messageError by remember { mutableStateOf("") }

    // Keyed on Unit, so this runs once each time the form enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        addOrReplaceMaster(sabtLatinThesisViewModel.masters, navController)
    }
    CheckButtonIsEnable(isButtonEnable, sabtLatinThesisViewModel)

    // Loading disables Continue. Success clears only isLoading, so the button stays disabled until
    // an Error or a change to the masters re-enables it.
    CollectResponse(sabtLatinThesisViewModel.writeContributorsResult, owner, {
        when (it) {
            is Resource.Success -> {
                isLoading = false
                onSuccess()
            }

            is Resource.Loading -> {
                isLoading = true
                isButtonEnable.value = false
                showDialogError = false
            }

            is Resource.Error -> {
                isLoading = false
                isButtonEnable.value = true
                // An Error is expected to carry a message; a null message throws here.
                val message = it.message!!
                // errorMessageHandler decides the presentation: when it returns true, the error
                // goes to a dialog that offers a retry; otherwise it is shown as a short toast.
                if (errorMessageHandler(message)) {
                    showDialogError = true
                    messageError = message
                } else {
                    Toast.makeText(
                        context,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    })
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        MasterTable(
            Modifier,
            mastersList = sabtLatinThesisViewModel.masters,
            roleList = sabtLatinThesisViewModel.roleList,
            navController = navController
        )
        Spacer(modifier = Modifier.height(10.dp))
        Column {
            PrimaryButton(
                text = stringResource(id = R.string.shared_add)
            ) {
                // Removes any MasterModel left under "masterInfo" in this entry's saved state
                // before the add screen opens.
                navController.currentBackStackEntry?.savedStateHandle?.remove<MasterModel>("masterInfo")

                // Each flag is derived by counting roles in the current list. For masters with
                // roleIds [1, 1, 2], mainMentor is false, hasTwoMainMentors is true (count 2 > 1)
                // and hasTwoAdvisor is false (count 1). mainMentor is true only when the list is
                // empty.
                val firstAuthorLocked = sabtLatinThesisViewModel.masters.isEmpty()
                val secondAuthorLocked = sabtLatinThesisViewModel.masters.count { it.roleId == 1 } > 1
                val supervisorLocked = sabtLatinThesisViewModel.masters.count { it.roleId == 2 } > 1
                navController.navigate(
                    SabtScreens.AddMasterScreen.createRoute(
                        mainMentor = firstAuthorLocked,
                        hasTwoMainMentors = secondAuthorLocked,
                        hasTwoAdvisor = supervisorLocked
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            PrimaryButton(
                text = stringResource(R.string.shared_Continue),
                enabled = isButtonEnable.value,
                isLoading = isLoading,
            ) {
                // The outcome of this call comes back through writeContributorsResult, which the
                // collector above handles.
                writeLatinThesisContributors(
                    thesisId, sabtLatinThesisViewModel
                )
            }
        }
    }

    if (showDialogError) {
        // Dismissing only hides the dialog, while the retry action resends the same thesisId and
        // masters.
        ErrorMessageDialog(errorMessage = messageError, onDismiss = { showDialogError = false }) {
            writeLatinThesisContributors(thesisId, sabtLatinThesisViewModel)
        }
    }
}

/**
 * Derives whether Continue is enabled from the masters list, treating -1 ids as unset.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    model: SabtLatinThesisViewModel
) {
    // Restarts whenever the masters change, so the Continue state is recomputed after the list
    // changes; every master must pass.
    LaunchedEffect(model.masters.toList()) {
        // An empty list always disables Continue. For a non-empty list, a missing email on the
        // second master still passes, but a missing email on the first master fails.
        if (model.masters.isNotEmpty()) {
            // Only the first master is required to have an email.
            isButtonEnable.value = model.masters.withIndex().all { (index, master) ->
                master.id != -1 &&
                        master.roleId != -1 &&
                        !master.firstName.isNullOrEmpty() &&
                        !master.lastName.isNullOrEmpty() &&
                        master.genderId != -1 &&
                        !(master.email.isNullOrEmpty() && index == 0)
            }
        } else {
            isButtonEnable.value = false
        }
    }
}
