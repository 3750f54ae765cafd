/*
 * Builds the proposal-details form, reading every field from SabtProposalViewModel and writing
 * user edits straight back into it. Each composition also runs CheckButtonIsEnable, which
 * re-checks the inputs whenever a keyed view-model value changes, sets the per-field error texts
 * and decides whether Continue is enabled. Pressing Continue, or Retry in the error dialog, calls
 * writeProposalInfo. Its outcome arrives through writeProposalInfoResult, which CollectResponse
 * turns into loading, error-dialog, toast or success state. Hierarchical choices cascade: picking
 * a main field refills the field list and clears field and minor, and picking a field refills the
 * minor list.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.proposal

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.datePicker.ArticleDatePicker
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomMultiChoiceDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDropdownMenu
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.convertListToProperString
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writeProposalInfo
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel

/**
 * Every field value and option list lives in the view model; local state only holds loading,
 * button, dialog and per-field error flags. proposalId goes to writeProposalInfo as
 * articleId.
 */
@Composable
fun ProposalArticleForm(
    proposalId: Int,
    sabtProposalViewModel: SabtProposalViewModel,
    onSuccess: () -> Unit = {}
) {

    val owner: LifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // This flag and errorMessage are only set on Resource.Error, and only when errorMessageHandler
    // accepts the message; every other error goes to a toast.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // Two writers share this flag: the validation effect sets it from the inputs, and response
    // handling sets it false on Loading and true on Error.
    val isButtonEnable = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    // A null or empty string means no error. The fields use a non-empty value to switch on their
    // error styling.
    val persianTitleError = remember { mutableStateOf<String?>(null) }
    val latinTitleError = remember { mutableStateOf<String?>(null) }
    val defenceDateError = remember { mutableStateOf<String?>(null) }

    // This is called on every composition, but its LaunchedEffect reruns only when one of its keys
    // changes. It reports errors through the callbacks rather than writing these states directly.
    CheckButtonIsEnable(
        isButtonEnable = isButtonEnable,
        sabtProposalViewModel = sabtProposalViewModel,
        persianTitleError = persianTitleError.value,
        latinTitleError = latinTitleError.value,
        defenceDateError = defenceDateError.value,
        onPersianTitleError = { persianTitleError.value = it },
        onLatinTitleError = { latinTitleError.value = it },
        onDefenceDateError = { defenceDateError.value = it }
    )

    // This reacts to the results of writeProposalInfo, whether it was called from the button or
    // from the dialog's Retry.
    CollectResponse(
        flow = sabtProposalViewModel.writeProposalInfoResult,
        lifecycleOwner = owner,
        onEvent = {
            when (it) {
                is Resource.Error -> {
                    isLoading.value = false
                    isButtonEnable.value = true

                    // The !! assumes every Error carries a message. errorMessageHandler decides
                    // between the blocking dialog (true) and a short toast (false).
                    if (errorMessageHandler(it.message!!)) {
                        showErrorDialog.value = true
                        errorMessage.value = it.message!!
                    } else {
                        Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                    }
                }

                is Resource.Loading -> {
                    // Disabling the button during a request prevents a second submit. Hiding the
                    // dialog here also closes it when Retry starts a new request.
                    isButtonEnable.value = false
                    isLoading.value = true
                    showErrorDialog.value = false
                }

                is Resource.Success -> {
                    // Success resets only the spinner. The button stays disabled, and onSuccess
                    // decides what happens next.
                    isLoading.value = false
                    onSuccess()
                }
            }
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The language id is looked up by the picked index in languageList, whose order matches
        // the displayed faTitle list. A null id becomes -1, the file's marker for "nothing
        // chosen".
        CustomDropDownMenu(
            title = stringResource(id = SharedR.string.shared_article_language),
            selectedItem = sabtProposalViewModel.language.value,
            list = sabtProposalViewModel.languageList.map { it.faTitle },
            isRequired = true,
            onValueChange = { data, index ->
                sabtProposalViewModel.languageId.intValue =
                    sabtProposalViewModel.languageList[index].id ?: -1
                sabtProposalViewModel.language.value = data
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // The title's error text comes from CheckButtonIsEnable rather than from this field. It
        // appears after the effect runs on the changed persianTitle key.
        ArticleTextField(
            label = stringResource(id = R.string.sabt_enter_persian_title),
            height = dimensionResource(id = SharedR.dimen.article_title_field_height),
            value = sabtProposalViewModel.persianTitle.value,
            isError = if (persianTitleError.value?.isNotEmpty() == true) true else false,
            errorMessage = persianTitleError.value,
            onValueChange = {
                sabtProposalViewModel.persianTitle.value = it
            },
            isRequired = true
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        ArticleTextField(
            label = stringResource(id = R.string.sabt_enter_english_title),
            height = dimensionResource(id = SharedR.dimen.article_title_field_height),
            value = sabtProposalViewModel.latinTitle.value,
            isError = if (latinTitleError.value?.isNotEmpty() == true) true else false,
            errorMessage = latinTitleError.value,
            onValueChange = {
                sabtProposalViewModel.latinTitle.value = it
            },
            textDirection = TextDirection.Ltr,
            isRequired = true
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // The math-formula flag is only stored. It is not a key of the validation effect, so
        // toggling it never changes whether the button is enabled.
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_proposal_title_contain_math),
            selected = sabtProposalViewModel.containMathFormula.value,
            onClick = {
                sabtProposalViewModel.containMathFormula.value = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Every click clears the organization and both support-type lists, whatever the new value
        // is. So turning the option off and on again always starts from an empty selection.
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_requested_article),
            selected = sabtProposalViewModel.onDemandRequest.value,
            onClick = {
                sabtProposalViewModel.onDemandRequest.value = it
                sabtProposalViewModel.onDemandOrganizationId.intValue = -1
                sabtProposalViewModel.onDemandOrganization.value = ""
                sabtProposalViewModel.supportTypeIds.clear()
                sabtProposalViewModel.supportTypes.clear()
            }
        )
        // The organization and support-type inputs are composed only while onDemandRequest is
        // true. Their values are still checked in the effect, but only when the request flag is
        // set.
        AnimatedVisibility(visible = sabtProposalViewModel.onDemandRequest.value) {
            Column(horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                // An index of -1 means the text does not match a list entry, so the id is set to
                // -1. Typing also resets the id, so typed text is never paired with the id of an
                // earlier pick.
                TextFieldWithDropdownMenu(
                    title = stringResource(SharedR.string.shared_organization_name),
                    list = sabtProposalViewModel.onDemandOrganizationList.map { it.name ?: "" },
                    value = sabtProposalViewModel.onDemandOrganization.value,
                    isRequired = true,
                    onDropDownItemClickListener = { index, data ->
                        sabtProposalViewModel.onDemandOrganizationId.intValue =
                            if (index != -1) sabtProposalViewModel.onDemandOrganizationList[index].id else -1
                        sabtProposalViewModel.onDemandOrganization.value = data
                    },
                    onValueChange = {
                        sabtProposalViewModel.onDemandOrganizationId.intValue = -1
                        sabtProposalViewModel.onDemandOrganization.value = it
                    }
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                // The shown text is the list's toString form, for example "[A, B]", passed through
                // convertListToProperString. Each click toggles one title and its id together.
                CustomMultiChoiceDropDownMenu(
                    label = stringResource(id = R.string.sabt_back_up_kind),
                    textFieldData = sabtProposalViewModel.supportTypes.toList()
                        .toString().convertListToProperString(),
                    isRequired = true,
                    itemList = sabtProposalViewModel.supportTypeList.map { it.titleFa },
                    onItemClick = { data, _ ->
                        if (sabtProposalViewModel.supportTypes.contains(data)) {
                            // The id is found by matching titleFa in supportTypeList; if no entry
                            // matches, 0 is used. Adding and removing use the same lookup, so the
                            // two lists stay in step.
                            sabtProposalViewModel.supportTypes.remove(data)
                            sabtProposalViewModel.supportTypeIds.remove(
                                sabtProposalViewModel.supportTypeList.find { it.titleFa == data }?.id
                                    ?: 0
                            )
                        } else {
                            if (!sabtProposalViewModel.supportTypes.contains(data)) {
                                sabtProposalViewModel.supportTypes.add(data)
                                sabtProposalViewModel.supportTypeIds.add(
                                    sabtProposalViewModel.supportTypeList.find { it.titleFa == data }?.id
                                        ?: 0
                                )
                            }
                        }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // This works like the support-type menu, but it keeps proposalTypes and proposalTypeIds in
        // step by matching title. It is neither required nor validated here.
        CustomMultiChoiceDropDownMenu(
            label = stringResource(id = SharedR.string.shared_article_kind),
            textFieldData = sabtProposalViewModel.proposalTypes.toList().toString()
                .convertListToProperString(),
            itemList = sabtProposalViewModel.proposalTypeList.map { it.title },
            onItemClick = { prosType, _ ->
                if (sabtProposalViewModel.proposalTypes.contains(prosType)) {
                    sabtProposalViewModel.proposalTypes.remove(prosType)
                    sabtProposalViewModel.proposalTypeIds.remove(
                        sabtProposalViewModel.proposalTypeList.find { it.title == prosType }?.id
                            ?: 0
                    )
                } else {
                    if (!sabtProposalViewModel.proposalTypes.contains(prosType)) {
                        sabtProposalViewModel.proposalTypes.add(prosType)
                        sabtProposalViewModel.proposalTypeIds.add(
                            sabtProposalViewModel.proposalTypeList.find { it.title == prosType }?.id
                                ?: 0
                        )
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Choosing a main field rebuilds the cascade. fieldList is replaced with that entry's
        // children, or is left empty when they are null, and field and minor, along with their ids
        // and minorList, are cleared. That prevents stale lower choices from surviving a change
        // above them.
        CustomDropDownMenu(
            title = stringResource(id = SharedR.string.shared_main_field),
            selectedItem = sabtProposalViewModel.mainField.value,
            list = sabtProposalViewModel.mainFieldList.map { it.title },
            isRequired = true,
            onValueChange = { data, index ->
                sabtProposalViewModel.fieldList.clear()
                sabtProposalViewModel.fieldList.addAll(sabtProposalViewModel.mainFieldList[index].children.orEmpty())
                sabtProposalViewModel.mainField.value = data
                sabtProposalViewModel.mainFieldId.intValue =
                    sabtProposalViewModel.mainFieldList[index].id
                sabtProposalViewModel.field.value = ""
                sabtProposalViewModel.fieldId.intValue = -1
                sabtProposalViewModel.minorList.clear()
                sabtProposalViewModel.minor.value = ""
                sabtProposalViewModel.minorId.intValue = -1
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // A picked field refills minorList from its children and clears the minor. Typing only
        // resets fieldId and the text, leaving minorList and the minor as they were.
        TextFieldWithDropdownMenu(
            title = stringResource(SharedR.string.shared_field),
            list = sabtProposalViewModel.fieldList.map { it.title },
            value = sabtProposalViewModel.field.value,
            isRequired = true,
            onDropDownItemClickListener = { index, data ->
                sabtProposalViewModel.minorList.clear()
                if (index != -1) sabtProposalViewModel.minorList.addAll(sabtProposalViewModel.fieldList[index].children.orEmpty())
                sabtProposalViewModel.fieldId.intValue =
                    if (index != -1) sabtProposalViewModel.fieldList[index].id else -1
                sabtProposalViewModel.field.value = data
                sabtProposalViewModel.minor.value = ""
                sabtProposalViewModel.minorId.intValue = -1
            },
            onValueChange = {
                sabtProposalViewModel.fieldId.intValue = -1
                sabtProposalViewModel.field.value = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // The minor uses the same pattern: a picked index stores that entry's id, and -1 or typed
        // text stores -1.
        TextFieldWithDropdownMenu(
            title = stringResource(SharedR.string.shared_minor),
            list = sabtProposalViewModel.minorList.map { it.title },
            value = sabtProposalViewModel.minor.value,
            isRequired = true,
            onDropDownItemClickListener = { index, data ->
                sabtProposalViewModel.minorId.intValue =
                    if (index != -1) sabtProposalViewModel.minorList[index].id else -1
                sabtProposalViewModel.minor.value = data
            },
            onValueChange = {
                sabtProposalViewModel.minorId.intValue = -1
                sabtProposalViewModel.minor.value = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // This date has no error text of its own. It takes part in validation only as the lower
        // bound that the defence date must exceed.
        ArticleDatePicker(
            selectedDate = sabtProposalViewModel.acceptInUniDate.value,
            title = stringResource(id = SharedR.string.shared_proposal_accept_date_in_uni),
            isValid = true,
            onDateSelected = {
                sabtProposalViewModel.acceptInUniDate.value = it
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The defence date's error comes from the effect's comparison with acceptInUniDate.
        // Changing either date reruns that check, because both are keys.
        ArticleDatePicker(
            selectedDate = sabtProposalViewModel.defenceDate.value,
            title = stringResource(id = SharedR.string.shared_proposal_defence_date),
            isValid = true,
            errorMessage = defenceDateError.value,
            onDateSelected = {
                sabtProposalViewModel.defenceDate.value = it
            }
        )
        Spacer(modifier = Modifier.height(30.dp))
        // isButtonEnable and isLoading are driven both by validation and by the request's Resource
        // events.
        PrimaryButton(
            text = stringResource(id = SharedR.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = isLoading.value,
            onClick = {
                writeProposalInfo(articleId = proposalId, sabtProposalViewModel = sabtProposalViewModel)
            }
        )
    }
    if (showErrorDialog.value) {
        // Because the dialog is shown only while the flag is true, the toggling dismiss always
        // sets it to false. Retry resubmits with the same proposalId.
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { showErrorDialog.value = !showErrorDialog.value },
            onRetry = {
                writeProposalInfo(articleId = proposalId, sabtProposalViewModel = sabtProposalViewModel)
            }
        )
    }
}

/**
 * Validates the form inside a LaunchedEffect and writes the result into isButtonEnable. It reports
 * per-field messages through showError, which gets the previous error, the validity and emptiness
 * flags, and the resolved error text.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    sabtProposalViewModel: SabtProposalViewModel,
    persianTitleError: String?,
    latinTitleError: String?,
    defenceDateError: String?,
    onPersianTitleError: (String?) -> Unit,
    onLatinTitleError: (String?) -> Unit,
    onDefenceDateError: (String?) -> Unit
) {
    // The strings are resolved here, in composable scope, because stringResource cannot be called
    // inside the LaunchedEffect coroutine.
    val titleError = stringResource(id = R.string.title_error)
    val latinTitleErrorString = stringResource(id = R.string.latin_title_error)
    val defenceDateErrorString = stringResource(id = R.string.defence_data_error)

    // Using supportTypes.isEmpty() as a key reruns the check only when the selection switches
    // between empty and non-empty, not on every toggle. mainField, field and minor are keys, but
    // they do not feed into the result.
    LaunchedEffect(
        sabtProposalViewModel.language.value,
        sabtProposalViewModel.persianTitle.value,
        sabtProposalViewModel.latinTitle.value,
        sabtProposalViewModel.onDemandRequest.value,
        sabtProposalViewModel.onDemandOrganization.value,
        sabtProposalViewModel.supportTypes.isEmpty(),
        sabtProposalViewModel.mainField.value,
        sabtProposalViewModel.field.value,
        sabtProposalViewModel.minor.value,
        sabtProposalViewModel.acceptInUniDate.value,
        sabtProposalViewModel.defenceDate.value
    ) {

        // The double negation means the length must be in 10..500. A 9-character title gives
        // false, while 10 or 500 characters give true.
        val titleIsValid =
            !(sabtProposalViewModel.persianTitle.value.length !in 10..500)

        showError(
            previousError = persianTitleError,
            isValueValid = titleIsValid,
            isValueEmpty = sabtProposalViewModel.persianTitle.value.isEmpty(),
            errorText = titleError,
            onError = onPersianTitleError
        )

        val latinTitleIsValid =
            !(sabtProposalViewModel.latinTitle.value.length !in 10..500)

        showError(
            previousError = latinTitleError,
            isValueValid = latinTitleIsValid,
            isValueEmpty = sabtProposalViewModel.latinTitle.value.isEmpty(),
            errorText = latinTitleErrorString,
            onError = onLatinTitleError
        )

        // Valid only when both dates are set and the defence date is strictly later. For example,
        // "1402/5/1" and "1402/05/01" both normalise to "1402/05/01", so they compare equal and
        // the defence date is rejected.
        val defenceDateIsValid =
            !(sabtProposalViewModel.defenceDate.value.isEmpty()
                    || sabtProposalViewModel.acceptInUniDate.value.isEmpty()
                    || getStandardDate(sabtProposalViewModel.defenceDate.value) <= getStandardDate(
                sabtProposalViewModel.acceptInUniDate.value
            ))

        showError(
            previousError = defenceDateError,
            isValueValid = defenceDateIsValid,
            isValueEmpty = sabtProposalViewModel.defenceDate.value.isEmpty(),
            errorText = defenceDateErrorString,
            onError = onDefenceDateError
        )

        // This is true when the article is not on demand. Otherwise it needs organization text and
        // at least one support-type id. An organization typed without a matching list entry still
        // counts, because only the text is checked.
        val isSupportTypeSelected =
            !(sabtProposalViewModel.onDemandRequest.value && (sabtProposalViewModel.onDemandOrganization.value.isEmpty() || sabtProposalViewModel.supportTypeIds.isEmpty()))

        // The button enables only when a language is chosen and all four checks pass. A blank
        // language string blocks it even though every other field is valid.
        isButtonEnable.value = !(sabtProposalViewModel.language.value.isEmpty()
                || !titleIsValid
                || !latinTitleIsValid
                || !isSupportTypeSelected
                || !defenceDateIsValid
                )
    }
}

/**
 * Normalises a date split on "/" or "-" into year/MM/DD, so the effect can compare dates with
 * plain string ordering.
 */
fun getStandardDate(jalaliDateString: String): String {
    val parts = jalaliDateString.split(Regex("[/\\-]")) // پشتیبانی از / و -
    // It needs at least three parts and a numeric year. Fewer parts throw an index exception, and
    // a non-numeric year throws NumberFormatException.
    val year = parts[0].toInt()
    // Zero-padding makes the string ordering match calendar ordering within a year. For example,
    // "1402-3-5" becomes "1402/03/05", which sorts before "1402/11/01", whereas unpadded "3" would
    // sort after "11".
    val month = parts[1].padStart(2, '0')
    val day = parts[2].padStart(2, '0')

    return "$year/$month/$day"
}
