/*
 * Renders the personal-information step of a proposal as a Compose form whose fields read and
 * write mutable state held on SabtProposalViewModel, and submits it through
 * writeProposalPersonalInfo. The outcome is observed in one of two ways: with a proposalId, it
 * collects writePersonalInfoResult events to drive the loading spinner, the button and error
 * display; without one, it watches the view model's id state and error text. CheckButtonIsEnable
 * runs beside the form, re-checking the fields whenever one changes and writing the shared button
 * flag and the student number error. The organization, university and college pickers cascade,
 * each choice refilling the next list and clearing everything below it.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.proposal

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.LocalLifecycleOwner
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDropdownMenu
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.sabt.R as SabtR
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writeProposalPersonalInfo
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel

@Composable
fun ProposalPersonalForm(
    proposalId: Int?,
    sabtProposalViewModel: SabtProposalViewModel,
    onSuccessResult: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The first dialog flag and message pair serves the update path (non-null proposalId), and the
    // pair below serves the creation path.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val showCreateErrorMessage = remember { mutableStateOf(false) }
    val createErrorMessage = remember { mutableStateOf("") }
    val loading = remember {
        mutableStateOf(false)
    }
    // Written both by CheckButtonIsEnable from field completeness and by the Loading/Error
    // branches below, so whichever writes last decides whether the button is enabled.
    val isButtonEnable = remember {
        mutableStateOf(true)
    }
    // Null or empty means no error to show; only the callback handed to CheckButtonIsEnable
    // changes it.
    val studentNumberErrorRemember = remember {
        mutableStateOf<String?>(null)
    }

    val detailState = sabtProposalViewModel.proposalDetail.collectAsState()

    // True only when editing an existing proposal whose details are still loading or not yet
    // present; it makes every input read-only. With a null proposalId it is always false.
    val loadingState = proposalId != null && (detailState.value.loading || detailState.value.result == null)

    // Read only on the creation path below, where a result other than -1 counts as the created
    // proposal's id.
    val state = sabtProposalViewModel.id.collectAsState()
    CheckButtonIsEnable(
        isButtonEnable,
        sabtProposalViewModel,
        studentNumberErrorRemember.value,
        {
            studentNumberErrorRemember.value = it
        }
    )
    // A non-null proposalId means the submit updates an existing proposal, and its outcome arrives
    // as Resource events on writePersonalInfoResult.
    if (proposalId != null) {
        CollectResponse(
            sabtProposalViewModel.writePersonalInfoResult, lifecycleOwner,
            onEvent = { response ->
                when (response) {
                    is Resource.Loading -> {
                        loading.value = true
                        isButtonEnable.value = false
                    }

                    is Resource.Error -> {
                        loading.value = false
                        isButtonEnable.value = true
                        // errorMessageHandler picks a dialog or a toast for the message. The
                        // message is force-unwrapped, so an Error event with a null message throws
                        // here.
                        if (errorMessageHandler(response.message!!)) {
                            showErrorDialog.value = true
                            errorMessage.value = response.message!!
                        } else {
                            Toast.makeText(context, response.message!!, Toast.LENGTH_SHORT).show()
                        }
                    }

                    is Resource.Success -> {
                        // The button flag is left as Loading set it (false) and changes again only
                        // when a field edit reruns CheckButtonIsEnable.
                        loading.value = false
                        onSuccessResult()
                    }
                }
            })
    } else {
        // Keyed on the result value, so it reruns only when the id changes. Any value other than
        // -1 calls onSuccessResult, including one already present when the form first appears.
        LaunchedEffect(state.value.result) {
            if (state.value.result != -1) {
                onSuccessResult()
            }
        }
        // Keyed on the error text, so an identical message reported twice in a row does not
        // trigger the dialog or toast again.
        LaunchedEffect(state.value.error) {
            if (state.value.error != null) {
                if (errorMessageHandler(state.value.error!!)) {
                    showCreateErrorMessage.value = true
                    createErrorMessage.value = state.value.error!!
                } else {
                    Toast.makeText(context, state.value.error!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        AnimatedVisibility(loadingState) {
        }
        // The text goes straight into view model state, which is one of the keys of
        // CheckButtonIsEnable's effect, so validation reruns on every keystroke.
        TextFieldWithDirection(
            value = sabtProposalViewModel.studentNumber.value,
            label = stringResource(id = R.string.shared_student_id),
            isEditable = !loadingState,
            keyboardType = KeyboardType.Number,
            isError = !studentNumberErrorRemember.value.isNullOrEmpty(),
            errorMessage = studentNumberErrorRemember.value,
            isRequired = true,
            onTextChanged = {
                sabtProposalViewModel.studentNumber.value = it
            })

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

        CustomDropDownMenu(
            stringResource(id = R.string.shared_stage),
            sabtProposalViewModel.grade.value,
            sabtProposalViewModel.gradeList.map { it.name },
            enable = !loadingState,
            isRequired = true
        ) { item, index ->
            sabtProposalViewModel.gradeId.intValue =
                sabtProposalViewModel.gradeList[index].id ?: -1
            sabtProposalViewModel.grade.value = item
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))
        // The shown value goes through toPersian, while the stored value is the raw item picked
        // from yearsList.
        CustomDropDownMenu(
            stringResource(id = R.string.shared_entered_year),
            sabtProposalViewModel.enteredYear.value.toPersian(),
            sabtProposalViewModel.yearsList,
            enable = !loadingState,
            isRequired = true
        ) { item, _ ->
            sabtProposalViewModel.enteredYear.value = item
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))
        CustomDropDownMenu(
            stringResource(id = R.string.shared_organization_dependency),
            sabtProposalViewModel.universityType.value,
            sabtProposalViewModel.organizationList.map { it.name ?: "" },
            enable = !loadingState,
            isRequired = true
        ) { item, index ->
            sabtProposalViewModel.university.value = ""
            sabtProposalViewModel.college.value = ""
            sabtProposalViewModel.universityList.clear()
            sabtProposalViewModel.organizationList[index].children?.let {
                sabtProposalViewModel.universityList.addAll(
                    it,
                )
            }
            // The college list stays empty until a university is picked, because its entries come
            // from the university's children.
            sabtProposalViewModel.collegeList.clear()
            sabtProposalViewModel.universityTypeId.intValue =
                sabtProposalViewModel.organizationList[index].id
            sabtProposalViewModel.universityType.value = item
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))
        CustomDropDownMenu(
            stringResource(id = R.string.shared_educational_institute),
            sabtProposalViewModel.university.value,
            sabtProposalViewModel.universityList.map { it.name ?: "" },
            enable = !loadingState,
            isRequired = true
        ) { item, index ->
            sabtProposalViewModel.college.value = ""
            sabtProposalViewModel.collegeList.clear()
            sabtProposalViewModel.universityList[index].children?.let {
                sabtProposalViewModel.collegeList.addAll(
                    it,
                )
            }
            sabtProposalViewModel.universityId.intValue =
                sabtProposalViewModel.universityList[index].id
            sabtProposalViewModel.university.value =
                item
        }


        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))
        TextFieldWithDropdownMenu(
            stringResource(id = R.string.shared_college),
            sabtProposalViewModel.collegeList.map { it.name ?: "" },
            sabtProposalViewModel.college.value,
            isRequired = true,
            isEnable = !loadingState,
            onDropDownItemClickListener = { itemInfo, item ->
                sabtProposalViewModel.collegeId.intValue =
                    if (itemInfo != -1) sabtProposalViewModel.collegeList[itemInfo].id else -1
                sabtProposalViewModel.college.value = item
            },
            onValueChange = {
                sabtProposalViewModel.collegeId.intValue = -1
                sabtProposalViewModel.college.value = it
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))
        RadioButtonWithText(
            stringResource(id = SabtR.string.sabt_show_contact_info_in_ganj),
            sabtProposalViewModel.showInGanj.value,
            {
                // The toggle writes its new value directly to showInGanj; this field takes no part
                // in the button check.
                sabtProposalViewModel.showInGanj.value = it
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

        // Both the update and creation paths submit through the same call; which observer above
        // reports the outcome depends only on proposalId.
        PrimaryButton(
            text = stringResource(id = R.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = loading.value,
            onClick = {
                writeProposalPersonalInfo(proposalId, sabtProposalViewModel)
            }
        )

    }

    // Both buttons close the dialog by flipping the flag; confirming also resubmits the current
    // field values unchanged.
    if (showErrorDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { showErrorDialog.value = !showErrorDialog.value }
        ) {
            showErrorDialog.value = !showErrorDialog.value
            // retry action
            writeProposalPersonalInfo(proposalId, sabtProposalViewModel)
        }
    }
    // The creation-path dialog behaves the same way, including the resubmit on confirm.
    if (showCreateErrorMessage.value) {
        ErrorMessageDialog(
            errorMessage = createErrorMessage.value,
            onDismiss = { showCreateErrorMessage.value = !showCreateErrorMessage.value }
        ) {
            showCreateErrorMessage.value = !showCreateErrorMessage.value
            // retry action
            writeProposalPersonalInfo(proposalId, sabtProposalViewModel)
        }
    }
}

/**
 * Validates the form as a side effect, writing the results into the caller's button flag and,
 * through onStudentNumberError, into the student number error.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    model: SabtProposalViewModel,
    studentNumberError: String?,
    onStudentNumberError: (String?) -> Unit,
) {
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect body.
    val errorMessage = stringResource(
        id = SabtR.string.student_number_error
    )

    // The six field values are the keys, so any edit cancels and restarts the effect. Fields
    // outside this list, such as showInGanj or the ids, never retrigger it.
    LaunchedEffect(
        model.studentNumber.value,
        model.grade.value,
        model.enteredYear.value,
        model.universityType.value,
        model.university.value,
        model.college.value
    ) {
        // It is passed the current error, whether the length falls in 4..10 (for example "123" has
        // length 3 and does not), and whether the text is empty.
        showError(
            studentNumberError,
            model.studentNumber.value.length in 4..10,
            model.studentNumber.value.isEmpty(),
            errorMessage,
            onStudentNumberError
        )
        // Enabled only when all six text values are non-empty. The 4..10 length range is not part
        // of this test, so "123" with every other field filled still enables the button.
        isButtonEnable.value =
            model.studentNumber.value.isNotEmpty() && model.grade.value.isNotEmpty()
                    && model.enteredYear.value.isNotEmpty() && model.universityType.value.isNotEmpty() &&
                    model.university.value.isNotEmpty() && model.college.value.isNotEmpty()
    }
}
