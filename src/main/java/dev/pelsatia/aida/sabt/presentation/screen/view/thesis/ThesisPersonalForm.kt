/*
 * Renders the personal-information step of a thesis form and submits it through writePersonalInfo.
 * Every field reads and writes state held in SabtThesisViewModel, so edits go straight into the
 * model. CheckButtonIsEnable re-checks the inputs after each change and toggles the Continue
 * button. With a thesisId, the form observes writePersonalInfoResult through CollectResponse;
 * without one, it watches createdId's result and error instead. In both paths, errors that
 * errorMessageHandler accepts open a retry dialog, and any other error shows as a short toast.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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

import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDropdownMenu
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writePersonalInfo
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

/**
 * The caller passes a thesisId to edit an existing thesis, or null to create one; onSuccess fires
 * once the matching save result reports success.
 */
@Composable
fun ThesisPersonalForm(
    thesisId : Int?,
    sabtThesisViewModel: SabtThesisViewModel,
    onSuccess: () -> Unit = {}
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // This dialog flag and errorMessage serve only the edit path; createErrorMessage and
    // showCreateErrorMessage below play the same role for the create path.
    val showErrorDialog = remember {
        mutableStateOf(false)
    }
    val errorMessage = remember {
        mutableStateOf("")
    }

    // Two parts write this flag: the validation effect in CheckButtonIsEnable, and the Loading and
    // Error branches of the edit path.
    val isButtonEnable = remember {
        mutableStateOf(true)
    }
    val createErrorMessage = remember {
        mutableStateOf("")
    }
    val isLoading = remember {
        mutableStateOf(false)
    }
    val showCreateErrorMessage = remember {
        mutableStateOf(false)
    }

    // Null or empty means the student number has no error to show; CheckButtonIsEnable sets it
    // through its callback.
    val studentNumberError = remember {
        mutableStateOf<String?>(null)
    }

    val thesisDetail: State<BackgroundTaskResult<ArticleReadAllStepsDto?>> =
        sabtThesisViewModel.thesisDetail.collectAsState()

    val isActivity = thesisId != null

    // Only the edit path can show loading: with thesisId = 5 and no detail yet, this is true and
    // every input is read-only; with thesisId null it is always false.
    val shouldShowLoading = isActivity &&
            (thesisDetail.value.loading || thesisDetail.value.result == null)

    val createdId: State<BackgroundTaskResult<Int>> =
        sabtThesisViewModel.createdId.collectAsState()


    // The current error is passed in so showError can compare it with the new result, and the
    // lambda writes any new value back into studentNumberError.
    CheckButtonIsEnable(isButtonEnable, sabtThesisViewModel, studentNumberError.value) {
        studentNumberError.value = it
    }

    if (thesisId != null) {
        CollectResponse(sabtThesisViewModel.writePersonalInfoResult, lifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    isLoading.value = false
                    onSuccess()
                }

                is Resource.Loading -> {
                    // While a save is in flight the button is disabled and shows its spinner;
                    // Success and Error both clear the spinner.
                    isButtonEnable.value = false
                    isLoading.value = true
                }

                is Resource.Error -> {
                    isLoading.value = false
                    isButtonEnable.value = true
                    // errorMessageHandler picks how the message is shown: true opens the retry
                    // dialog with that text, false shows a toast.
                    if (errorMessageHandler(it.message!!)) {
                        showErrorDialog.value = true
                        errorMessage.value = it.message!!
                    } else {
                        Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    } else {
        // The effect reruns each time the result value changes; -1 counts as no created id, and
        // any other id advances the flow.
        LaunchedEffect(createdId.value.result) {
            if (createdId.value.result!! != -1) {
                onSuccess()
            }
        }

        // The effect is keyed on the error string, so the same message arriving twice in a row
        // does not run it again.
        LaunchedEffect(createdId.value.error) {
            if (createdId.value.error != null) {
                if (errorMessageHandler(createdId.value.error!!)) {
                    showCreateErrorMessage.value = true
                    createErrorMessage.value = createdId.value.error!!
                } else {
                    Toast.makeText(context, createdId.value.error!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fully qualified so the plain overload is used instead of the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(visible = shouldShowLoading) {
            LineProgressAnimation(modifier = Modifier)
        }
        TextFieldWithDirection(
            value = sabtThesisViewModel.studentNumber.value,
            label = stringResource(dev.pelsatia.aida.app.shared.R.string.shared_student_id),
            isEditable = !shouldShowLoading,
            isError = !studentNumberError.value.isNullOrEmpty(),
            errorMessage = studentNumberError.value,
            keyboardType = KeyboardType.Number,
            isRequired = true
        ) {
            // Writing the new value into the view model's state restarts the validation effect,
            // which is keyed on this value.
            sabtThesisViewModel.studentNumber.value = it
        }
        Spacer(modifier = Modifier.height(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))

        // The chosen grade's id is looked up by list position; a null id is stored as -1.
        CustomDropDownMenu(
            title = stringResource(dev.pelsatia.aida.app.shared.R.string.shared_stage),
            selectedItem = sabtThesisViewModel.grade.value,
            list = sabtThesisViewModel.gradeList.map { it.name },
            !shouldShowLoading,
            isRequired = true
        ) { value, position ->
            sabtThesisViewModel.gradeId.intValue =
                sabtThesisViewModel.gradeList[position].id ?: -1
            sabtThesisViewModel.grade.value = value
        }

        Spacer(modifier = Modifier.height(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))

        // A new organization resets the fields that depend on it: the university and college names
        // are cleared, universityList is refilled from that organization's children, and
        // collegeList is emptied until a university is chosen.
        CustomDropDownMenu(
            title = stringResource(dev.pelsatia.aida.app.shared.R.string.shared_organization_dependency),
            selectedItem = sabtThesisViewModel.universityType.value,
            list = sabtThesisViewModel.organizationList.map { it.name ?: "" },
            !shouldShowLoading,
            isRequired = true
        ) { value, position ->
            sabtThesisViewModel.university.value = ""
            sabtThesisViewModel.college.value = ""
            sabtThesisViewModel.universityList.clear()
            sabtThesisViewModel.organizationList[position].children?.let {
                sabtThesisViewModel.universityList.addAll(
                    it
                )
            }
            sabtThesisViewModel.collegeList.clear()
            sabtThesisViewModel.universityTypeId.intValue =
                sabtThesisViewModel.organizationList[position].id!!
            sabtThesisViewModel.universityType.value = value
        }

        Spacer(modifier = Modifier.height(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))

        // Choosing a university clears the college text and refills collegeList from that
        // university's children, so the college options always match the current university.
        CustomDropDownMenu(
            title = stringResource(dev.pelsatia.aida.app.shared.R.string.shared_educational_institute),
            selectedItem = sabtThesisViewModel.university.value,
            list = sabtThesisViewModel.universityList.map { it.name ?: "" },
            !shouldShowLoading,
            isRequired = true
        ) { value, position ->
            sabtThesisViewModel.college.value = ""
            sabtThesisViewModel.collegeList.clear()
            sabtThesisViewModel.universityList[position].children?.let {
                sabtThesisViewModel.collegeList.addAll(
                    it
                )
            }
            sabtThesisViewModel.universityId.intValue =
                sabtThesisViewModel.universityList[position].id!!
            sabtThesisViewModel.university.value = value
        }

        Spacer(modifier = Modifier.height(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))

        // The college accepts either a list pick or free text: a pick stores the item's id, while
        // typing or a position of -1 stores -1.
        TextFieldWithDropdownMenu(
            title = stringResource(dev.pelsatia.aida.app.shared.R.string.shared_college),
            list = sabtThesisViewModel.collegeList.map { it.name ?: "" },
            value = sabtThesisViewModel.college.value,
            true,
            !shouldShowLoading,
            onDropDownItemClickListener = { position, value ->
                sabtThesisViewModel.collegeId.intValue = if (position == -1) {
                    -1
                } else {
                    sabtThesisViewModel.collegeList[position].id
                }
                sabtThesisViewModel.college.value = value

            },
            onValueChange = { value ->
                sabtThesisViewModel.collegeId.intValue = -1
                sabtThesisViewModel.college.value = value
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))

        // Toggles showInGanj. Validation does not watch this value, so changing it does not change
        // whether the button is enabled.
        RadioButtonWithText(
            stringResource(dev.pelsatia.aida.sabt.R.string.sabt_show_contact_info_in_ganj),
            sabtThesisViewModel.showInGanj.value
        ) {
            sabtThesisViewModel.showInGanj.value = it
        }

        Spacer(modifier = Modifier.height(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))


        // The button spinner turns on only through the edit path's Loading branch; the create path
        // never sets isLoading.
        PrimaryButton(
            text = stringResource(dev.pelsatia.aida.app.shared.R.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = isLoading.value
        ) {
            // The same submit call runs from this button and from the retry button of both error
            // dialogs.
            writePersonalInfo(thesisId, sabtThesisViewModel)
        }
    }
    // Dismiss and retry both flip the flag to close the dialog; retry then submits again with the
    // current view model values.
    if (showErrorDialog.value)
        ErrorMessageDialog(
            onDismiss = { showErrorDialog.value = !showErrorDialog.value },
            onRetry = {
                showErrorDialog.value = !showErrorDialog.value
                writePersonalInfo(thesisId, sabtThesisViewModel)
            },
            errorMessage = errorMessage.value
        )
    // Same as the dialog above, but for errors from the create path reported through createdId.
    if (showCreateErrorMessage.value)
        ErrorMessageDialog(
            onDismiss = { showCreateErrorMessage.value = !showCreateErrorMessage.value },
            onRetry = {
                showCreateErrorMessage.value = !showCreateErrorMessage.value
                writePersonalInfo(thesisId, sabtThesisViewModel)
            },
            errorMessage = createErrorMessage.value
        )
}

/**
 * Validates the student number and decides whether Continue is enabled. The effect restarts when
 * the student number, grade, organization, university or college text changes, but not when ids or
 * showInGanj change.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    model: SabtThesisViewModel,
    studentNumberError: String?,
    onStudentNumberError: (String?) -> Unit
) {
    // The message is read here, during composition, because stringResource is a composable call
    // and cannot run inside the LaunchedEffect coroutine.
    val studentNumberErrorMessage = stringResource(id = dev.pelsatia.aida.sabt.R.string.student_number_error)
    LaunchedEffect(
        model.studentNumber.value, model.grade.value,model.universityType.value,model.university.value,model.college.value
    ) {
        // A length from 4 to 10 counts as valid: "123" gives false and "12345" gives true. The
        // empty flag is passed too, so showError can handle an empty field on its own.
        showError(
            studentNumberError,
            model.studentNumber.value.length in 4..10,
            model.studentNumber.value.isEmpty(),
            studentNumberErrorMessage,
            onStudentNumberError
        )
        // Enabling the button needs only the five text values to be non-empty, not a valid length:
        // "12" with every selection made still enables Continue.
        isButtonEnable.value =
            (model.studentNumber.value.isNotEmpty() && model.grade.value.isNotEmpty() && model.universityType.value.isNotEmpty() && model.university.value.isNotEmpty() && model.college.value.isNotEmpty())
    }
}
