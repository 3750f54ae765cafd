/*
 * Builds the thesis article registration form in Compose. Every field reads from
 * SabtThesisViewModel state and writes each edit back into it, so the view model holds the whole
 * draft. CheckButtonIsEnable re-runs validation whenever a watched field changes, then sets the
 * shared isButtonEnable flag and the two title error messages. Picking a parent option (on-demand
 * request, regional scope, main field, field) resets its dependent child values to empty text and
 * id -1, so an old child cannot pass validation. Submitting calls writeThesisInfo, and
 * CollectResponse turns the resulting Resource stream into loading state, an error dialog or
 * toast, or the onSuccess callback.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.datePicker.ArticleDatePicker
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomMultiChoiceDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.ChangeableSizeText
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDropdownMenu
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writeThesisInfo
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

/**
 * Create form for thesis article
 *
 * @param registrationId identifier of registration for thesis article
 * @param sabtThesisViewModel input information for thesis
 * @param onSuccess callback called when submit articles is success
 */
@Composable
fun ThesisArticleForm(
    registrationId: Int,
    sabtThesisViewModel: SabtThesisViewModel,
    onSuccess: () -> Unit = {}
) {
    // The lifecycle owner scopes CollectResponse's collection of the write result flow; the
    // context is used only for the error toast.
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    //error handling state
    var showErrorDialog by remember { mutableStateOf(false) }
    // Text shown in ErrorMessageDialog, set together with showErrorDialog from a Resource.Error
    // message.
    var errorMessage by remember { mutableStateOf("") }
    // Kept as a MutableState object rather than a delegated var so CheckButtonIsEnable can write
    // to it directly; both the validation effect and the response handler below set this flag, and
    // whichever runs last wins.
    val isButtonEnable = remember { mutableStateOf(true) }
    // Drives the spinner in PrimaryButton; it is set true only on Loading and back to false on
    // Success or Error.
    var isLoading by remember { mutableStateOf(false) }
    // Null means no error; the text field's isError is true only for a non-empty message, so an
    // empty string also hides the error state.
    var persianTitleError by remember { mutableStateOf<String?>(null) }
    var latinTitleError by remember { mutableStateOf<String?>(null) }

    // Runs validation as part of this composition; the two lambdas hoist the computed title errors
    // back into this function's state so the text fields below can show them.
    CheckButtonIsEnable(
        isButtonEnable = isButtonEnable,
        sabtThesisViewModel = sabtThesisViewModel,
        persianTitleError = persianTitleError,
        latinTitleError = latinTitleError,
        onPersianTitleError = { persianTitleError = it },
        onLatinTitleError = { latinTitleError = it }
    )

    // show province / city selection according to the selected geographical scope
    LaunchedEffect(sabtThesisViewModel.geographicalScopeId.intValue) {
        // Derives the province and city switches from the selected scope id; any id other than 1
        // to 4, including -1 after a reset, leaves both flags as they were, which is why the
        // regional radio clears them itself when turned off.
        when (sabtThesisViewModel.geographicalScopeId.intValue) {
            1, 2 -> {
                sabtThesisViewModel.isProvincial.value = false
                sabtThesisViewModel.isUrban.value = false
            }

            // Scope 3 opens only the province section; validation then also requires a provinceId.
            3 -> {
                sabtThesisViewModel.isProvincial.value = true
                sabtThesisViewModel.isUrban.value = false
            }

            // Scope 4 opens both the province and city sections; validation then requires both a
            // provinceId and a cityId.
            4 -> {
                sabtThesisViewModel.isProvincial.value = true
                sabtThesisViewModel.isUrban.value = true
            }
        }
    }

    //collect repository response
    CollectResponse(
        flow = sabtThesisViewModel.writeThesisInfoResult,
        lifecycleOwner = lifecycleOwner
    ) {
        // Loading disables the button, Success hands control to onSuccess, and Error re-enables
        // the button so the user can retry.
        when (it) {
            is Resource.Success -> {
                isLoading = false
                onSuccess()
            }

            is Resource.Error -> {
                isLoading = false
                isButtonEnable.value = true

                // The message is unwrapped with !!, so an Error must carry one;
                // errorMessageHandler picks the presentation, true opening the dialog with a retry
                // action and false showing only a short toast.
                if (errorMessageHandler(it.message!!)) {

                    showErrorDialog = true
                    errorMessage = it.message!!
                } else {
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                }

            }

            is Resource.Loading -> {
                // Disabling here blocks repeated submits while the request runs; besides Error,
                // only a re-run of the validation effect, after one of its keys changes, sets the
                // flag again.
                isButtonEnable.value = false
                isLoading = true
                // Hides a dialog left from an earlier failure, including when that dialog's retry
                // action started this request.
                showErrorDialog = false
            }
        }
    }

    // Fields follow the order the draft is filled in; each parent selection below resets the
    // children that depend on it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //article language dropDownMenu
        CustomDropDownMenu(
            title = stringResource(id = SharedR.string.shared_article_language),
            selectedItem = sabtThesisViewModel.language.value,
            list = sabtThesisViewModel.languageList.map { it.faTitle },
            isRequired = true
        ) { title, index ->
            sabtThesisViewModel.languageId.intValue = sabtThesisViewModel.languageList[index].id ?: -1
            // The id falls back to -1 when the list item has none, but validation checks only the
            // language title, so such a choice still counts as filled.
            sabtThesisViewModel.language.value = title
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // Validity is not computed here; persianTitleError comes from CheckButtonIsEnable, which
        // re-evaluates it on each change of the title text.
        ArticleTextField(
            value = sabtThesisViewModel.persianTitle.value,
            label = stringResource(id = R.string.sabt_enter_persian_title),
            height = dimensionResource(id = SharedR.dimen.article_title_field_height),
            isError = persianTitleError?.isNotEmpty() ?: false,
            onValueChange = { sabtThesisViewModel.persianTitle.value = it },
            errorMessage = persianTitleError,
            isRequired = true
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Same as the Persian title, but forced left-to-right so Latin text lays out correctly on
        // a right-to-left screen.
        ArticleTextField(
            value = sabtThesisViewModel.latinTitle.value,
            label = stringResource(id = R.string.sabt_enter_english_title),
            height = dimensionResource(id = SharedR.dimen.article_title_field_height),
            isError = latinTitleError?.isNotEmpty() ?: false,
            onValueChange = { sabtThesisViewModel.latinTitle.value = it },
            textDirection = TextDirection.Ltr,
            errorMessage = latinTitleError,
            isRequired = true
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Only the flag is stored; validation below does not check it, so it never affects whether
        // the button is enabled.
        RadioButtonWithText(
            text = stringResource(id = SharedR.string.shared_thesis_title_contain_math),
            selected = sabtThesisViewModel.titleContainMathFormula.value
        ) {
            sabtThesisViewModel.titleContainMathFormula.value = it
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_requested_article),
            selected = sabtThesisViewModel.onDemandRequest.value
        ) {
            // Toggling on-demand either way wipes the organization, support and usage answers, so
            // a closed section leaves no values behind and a reopened one starts fresh.
            sabtThesisViewModel.onDemandRequest.value = it
            sabtThesisViewModel.onDemandOrganizationId.intValue = -1
            sabtThesisViewModel.onDemandOrganization.value = ""
            sabtThesisViewModel.isSupported.value = false
            sabtThesisViewModel.supportTypeIds.clear()
            sabtThesisViewModel.supportTypes.clear()
            // Same literal as usedList[2] below, so the usage dropdown starts on its default
            // option.
            sabtThesisViewModel.isUsedInOrganization.value = "نمی‌دانم"
        }
        // Organization, support and usage questions exist only for an on-demand article;
        // validation checks them only while onDemandRequest is true.
        AnimatedVisibility(visible = sabtThesisViewModel.onDemandRequest.value) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                // Typing free text sets the id to -1 so the text is not paired with an earlier
                // selection's id; choosing from the menu stores the chosen entry's id, or -1 when
                // the component reports index -1.
                TextFieldWithDropdownMenu(
                    title = stringResource(id = SharedR.string.shared_organization_name),
                    list = sabtThesisViewModel.onDemandOrganizationList.map { it.name ?: "" },
                    value = sabtThesisViewModel.onDemandOrganization.value,
                    isRequired = true,
                    onValueChange = {
                        sabtThesisViewModel.onDemandOrganizationId.intValue = -1
                        sabtThesisViewModel.onDemandOrganization.value = it
                    },
                    onDropDownItemClickListener = { index, title ->
                        sabtThesisViewModel.onDemandOrganizationId.intValue =
                            if (index != -1 )
                            sabtThesisViewModel.onDemandOrganizationList[index].id!!
                        else -1
                        sabtThesisViewModel.onDemandOrganization.value = title
                    }
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                // Changing the support answer clears the chosen support types, so the details
                // start empty each time; validation then needs at least one type while isSupported
                // is true.
                RadioButtonWithText(
                    text = stringResource(id = R.string.sabt_back_up_by_organization),
                    selected = sabtThesisViewModel.isSupported.value,
                    onClick = {
                        sabtThesisViewModel.isSupported.value = it
                        sabtThesisViewModel.supportTypeIds.clear()
                        sabtThesisViewModel.supportTypes.clear()
                    }
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Support details are nested inside the on-demand section and shown only while
                // isSupported is true.
                AnimatedVisibility(
                    visible = sabtThesisViewModel.isSupported.value
                ) {
                    ThesisArticleFormSupportDetails(sabtThesisViewModel = sabtThesisViewModel)
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                // The third entry is the default, and it is also the value reset to when on-demand
                // is toggled.
                val usedList = listOf("بله", "خیر", "نمی‌دانم")
                CustomMultiChoiceDropDownMenu(
                    label = stringResource(id = R.string.sabt_is_used_in_organization),
                    textFieldData = sabtThesisViewModel.isUsedInOrganization.value,
                    isRequired = true,
                    itemList = usedList,
                    defaultOption = usedList[2]
                ) { item, _ ->
                    sabtThesisViewModel.apply {
                        // Picking the item already selected falls back to the default: with
                        // usedList[0] selected, picking it again sets usedList[2], while picking
                        // any other item selects that item.
                        isUsedInOrganization.value =
                            if (isUsedInOrganization.value == item) {
                                usedList[2]
                            } else {
                                item
                            }
                    }
                }
            }

        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_is_thesis_regional),
            selected = sabtThesisViewModel.isRegional.value
        ) {
            sabtThesisViewModel.isRegional.value = it
            // Toggling regional on or off resets scope, province, city and the city list to empty
            // or -1, so a new scope never inherits an old location.
            sabtThesisViewModel.geographicalScopeId.intValue = -1
            sabtThesisViewModel.geographicalScopeTitle.value = ""
            sabtThesisViewModel.provinceName.value = ""
            sabtThesisViewModel.provinceId.intValue = -1
            sabtThesisViewModel.cityList.clear()
            sabtThesisViewModel.cityName.value = ""
            sabtThesisViewModel.cityId.intValue = -1
            // Turning regional off must also hide the province and city sections; the scope effect
            // above would not clear them, because the scope id is now -1.
            if (!sabtThesisViewModel.isRegional.value){
                sabtThesisViewModel.isProvincial.value = false
                sabtThesisViewModel.isUrban.value = false

            }
        }
        // The region description, scope menu and province and city sections appear only while
        // isRegional is true.
        AnimatedVisibility(
            visible = sabtThesisViewModel.isRegional.value
        ) {
            Column {
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                ChangeableSizeText(text = stringResource(id = R.string.sabt_region_description))
                Spacer(modifier = Modifier.height(10.dp))
                // Picking a scope stores its id, which re-runs the scope effect above, and resets
                // province and city, since the old ones may not fit the new scope.
                CustomDropDownMenu(
                    title = stringResource(id = SharedR.string.shared_proposal_thesis_region),
                    selectedItem = sabtThesisViewModel.geographicalScopeTitle.value,
                    list = sabtThesisViewModel.geographicalScopeList.map { it.title },
                    onValueChange = { title, selectedIndex ->
                        sabtThesisViewModel.geographicalScopeTitle.value = title
                        sabtThesisViewModel.geographicalScopeId.intValue =
                            sabtThesisViewModel.geographicalScopeList[selectedIndex].id
                        sabtThesisViewModel.provinceName.value = ""
                        sabtThesisViewModel.provinceId.intValue = -1
                        sabtThesisViewModel.cityList.clear()
                        sabtThesisViewModel.cityName.value = ""
                        sabtThesisViewModel.cityId.intValue = -1
                    }
                )
                // These two sections open only through the isProvincial and isUrban flags set by
                // the scope effect or cleared by the regional toggle.
                AnimatedVisibility(visible = sabtThesisViewModel.isProvincial.value) {
                    ThesisArticleFormProvinceDetails(sabtThesisViewModel = sabtThesisViewModel)
                }
                AnimatedVisibility(visible = sabtThesisViewModel.isUrban.value) {
                    ThesisArticleFormUrbanDetails(sabtThesisViewModel = sabtThesisViewModel)
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                ChangeableSizeText(text = stringResource(id = R.string.sabt_region_example))
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //main field dropDownMenu
        CustomDropDownMenu(
            title = stringResource(id = SharedR.string.shared_main_field),
            selectedItem = sabtThesisViewModel.mainField.value,
            list = sabtThesisViewModel.mainFieldList.map { it.title },
            isRequired = true
        ) { title, index ->

            sabtThesisViewModel.fieldList.let {
                // Refills fieldList from the chosen main field's children; when children is null,
                // return@let leaves the list empty rather than keeping the previous main field's
                // entries.
                it.clear()
                it.addAll(sabtThesisViewModel.mainFieldList[index].children ?: return@let)
            }
            sabtThesisViewModel.mainField.value = title
            // Field and minor are then reset to empty text and -1, so a field chosen under another
            // main field cannot pass validation.
            sabtThesisViewModel.mainFieldId.intValue = sabtThesisViewModel.mainFieldList[index].id
            sabtThesisViewModel.fieldId.intValue = -1
            sabtThesisViewModel.field.value = ""
            sabtThesisViewModel.minorList.clear()
            sabtThesisViewModel.minorId.intValue = -1
            sabtThesisViewModel.minor.value = ""
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //field text field dropDownMenu
        TextFieldWithDropdownMenu(
            title = stringResource(id = SharedR.string.shared_field),
            list = sabtThesisViewModel.fieldList.map { it.title },
            value = sabtThesisViewModel.field.value,
            isRequired = true,
            onValueChange = {
                sabtThesisViewModel.fieldId.intValue = -1
                sabtThesisViewModel.field.value = it
            },
            onDropDownItemClickListener = { index, title ->
                sabtThesisViewModel.minorList.let {
                    // Index -1 from the component only clears minorList; otherwise the list is
                    // refilled from the chosen field's children and stays empty when those are
                    // null.
                    it.clear()
                    if (index != -1){
                        it.addAll(sabtThesisViewModel.fieldList[index].children ?: return@let)
                    }
                }
                sabtThesisViewModel.fieldId.intValue = if (index != -1) sabtThesisViewModel.fieldList[index].id!! else -1
                sabtThesisViewModel.field.value = title
                sabtThesisViewModel.minorId.intValue = -1
                sabtThesisViewModel.minor.value = ""
            }
        )

        // Minor options come from minorList, which the field selection above fills; typing free
        // text sets minorId to -1, as the other text dropdowns do.
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //minor text field with dropDownMenu
        TextFieldWithDropdownMenu(
            title = stringResource(id = SharedR.string.shared_minor),
            list = sabtThesisViewModel.minorList.map { it.title },
            value = sabtThesisViewModel.minor.value,
            isRequired = true,
            onValueChange = {
                sabtThesisViewModel.minorId.intValue = -1
                sabtThesisViewModel.minor.value = it
            },
            onDropDownItemClickListener = { index, title ->
                sabtThesisViewModel.minorId.intValue =
                    if (index != -1) sabtThesisViewModel.minorList[index].id!! else -1
                sabtThesisViewModel.minor.value = title
            }
        )

        Spacer(modifier = Modifier.height(10.dp))

        // isValid is fixed to true, so the picker never shows an error state, but validation still
        // requires a non-empty defenceDate.
        ArticleDatePicker(
            selectedDate = sabtThesisViewModel.defenceDate.value,
            title = stringResource(id = SharedR.string.shared_thesis_defence_date),
            isValid = true
        ) {
            sabtThesisViewModel.defenceDate.value = it
        }

        Spacer(modifier = Modifier.height(30.dp))

        // The button only starts the request; the outcome arrives through the CollectResponse
        // handler above, which also drives enabled and isLoading.
        PrimaryButton(
            onClick = {
                writeThesisInfo(registrationId, sabtThesisViewModel)
            },
            text = stringResource(id = SharedR.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = isLoading
        )

        if (showErrorDialog) {
            // Dismissing flips showErrorDialog, which closes the dialog because it is shown only
            // while the flag is true; the trailing lambda resubmits the same draft.
            ErrorMessageDialog(
                errorMessage = errorMessage,
                onDismiss = {
                    showErrorDialog = !showErrorDialog
                }
            ) {
                writeThesisInfo(registrationId, sabtThesisViewModel)
            }
        }
    }
}

/**
 * Validates the draft and decides whether the submit button is enabled. A LaunchedEffect keyed on
 * the watched field values re-runs whenever any of them changes. It checks both title lengths,
 * passes the title error state through showError and the two callbacks, and writes the combined
 * result into isButtonEnable. Changes to state outside the key list, such as languageId or fieldId
 * alone, do not re-run it.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    sabtThesisViewModel: SabtThesisViewModel,
    persianTitleError: String?,
    latinTitleError: String?,
    onPersianTitleError: (String?) -> Unit,
    onLatinTitleError: (String?) -> Unit,
) {
    // Resolved here in composable scope because stringResource is a composable call and cannot run
    // inside the LaunchedEffect coroutine.
    val titleError = stringResource(id = R.string.title_error)
    val latinTitleErrorText = stringResource(id = R.string.latin_title_error)

    //enable button
    LaunchedEffect(
        keys = arrayOf(
            sabtThesisViewModel.language.value,
            sabtThesisViewModel.persianTitle.value,
            sabtThesisViewModel.latinTitle.value,
            sabtThesisViewModel.onDemandRequest.value,
            sabtThesisViewModel.onDemandOrganization.value,
            sabtThesisViewModel.supportTypes.isNotEmpty(),
            sabtThesisViewModel.isUsedInOrganization.value,
            sabtThesisViewModel.isSupported.value,
            sabtThesisViewModel.supportTypes.isNotEmpty(),
            sabtThesisViewModel.isRegional.value,
            sabtThesisViewModel.geographicalScopeId.intValue,
            sabtThesisViewModel.provinceId.intValue,
            sabtThesisViewModel.cityId.intValue,
            sabtThesisViewModel.mainField.value,
            sabtThesisViewModel.field.value,
            sabtThesisViewModel.minor.value,
            sabtThesisViewModel.defenceDate.value
        )
    ) {
        // A title is valid only with 10 to 500 characters inclusive: 9 fails, 10 and 500 pass, and
        // 501 fails. showError also receives the previous error and an emptiness flag separate
        // from validity.
        val isPersianTitle = sabtThesisViewModel.persianTitle.value.length in 10..500
        showError(
            previousError = persianTitleError,
            isValueValid = isPersianTitle,
            isValueEmpty = sabtThesisViewModel.persianTitle.value.isEmpty(),
            errorText = titleError,
            onError = onPersianTitleError
        )

        val isLatinTitle = sabtThesisViewModel.latinTitle.value.length in 10..500
        showError(
            previousError = latinTitleError,
            isValueValid = isLatinTitle,
            isValueEmpty = sabtThesisViewModel.latinTitle.value.isEmpty(),
            errorText = latinTitleErrorText,
            onError = onLatinTitleError
        )

        // With regional off, the location part passes. With regional on, a scope must be chosen;
        // scope 3 also needs a province, and scope 4 needs both a province and a city. For
        // example, scope 4 with provinceId 12 and cityId -1 gives false, which disables the
        // button.
        val isRegional = if (sabtThesisViewModel.isRegional.value) {
            sabtThesisViewModel.geographicalScopeId.intValue != -1 &&
                    !(sabtThesisViewModel.geographicalScopeId.intValue == 3 && sabtThesisViewModel.provinceId.intValue == -1) &&
                    !(sabtThesisViewModel.geographicalScopeId.intValue == 4 && (sabtThesisViewModel.provinceId.intValue == -1 || sabtThesisViewModel.cityId.intValue == -1))
        } else true

        // Every part must hold: language, both titles, location, main field, field, minor and
        // defence date. On-demand articles also need an organization name and a usage answer, and
        // supported ones need at least one support type. The field chain is checked by text only,
        // so a typed field name with id -1 still enables the button.
        isButtonEnable.value =
            sabtThesisViewModel.language.value.isNotEmpty() &&
                    isPersianTitle &&
                    isLatinTitle &&
                    isRegional &&
                    sabtThesisViewModel.mainField.value.isNotEmpty() &&
                    sabtThesisViewModel.field.value.isNotEmpty() &&
                    sabtThesisViewModel.minor.value.isNotEmpty() &&
                    sabtThesisViewModel.defenceDate.value.isNotEmpty() &&
                    (
                            !sabtThesisViewModel.onDemandRequest.value ||
                                    (
                                            sabtThesisViewModel.onDemandOrganization.value.isNotEmpty() &&
                                                    sabtThesisViewModel.isUsedInOrganization.value.isNotEmpty()
                                            )
                            ) &&
                    (
                            !sabtThesisViewModel.isSupported.value ||
                                    sabtThesisViewModel.supportTypes.isNotEmpty()
                            )
    }
}
