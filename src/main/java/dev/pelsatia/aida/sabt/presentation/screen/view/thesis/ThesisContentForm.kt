/*
 * Builds the content step of a thesis registration form: a Persian summary, a Latin summary, a
 * table of contents, Persian and non-Persian references, thesis kinds and paired keywords. The
 * fields read and write SabtThesisViewModel state directly. ThesisContentForm lays out the fields
 * and reacts to writeThesisDetailResult. CheckButtonEnable re-runs length and keyword checks
 * whenever a watched value changes; it sends error text back through callbacks and sets the shared
 * isButtonEnable flag. Continue or Retry calls writeThesisDetail, and the Loading, Success and
 * Error results that follow drive the spinner, the button, the error dialog or a toast.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.AddAndDeleteButtons
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomMultiChoiceDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.convertListToProperString
import dev.pelsatia.aida.app.shared.presentation.utility.detectPersianLanguage
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writeThesisDetail
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

/**
 * Passes thesisId unchanged to every writeThesisDetail call. onSuccess runs once for each Success
 * result received, after the spinner is turned off.
 */
@Composable
fun ThesisContentForm(
    thesisId: Int,
    sabtThesisViewModel: SabtThesisViewModel,
    onSuccess: () -> Unit = {}
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The dialog is shown only for errors that errorMessageHandler accepts; other errors become a
    // toast, so errorMessage is filled only on the dialog path.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    // Written from two places: CheckButtonEnable sets it from validation, and the response handler
    // forces it off while loading and back on after an error. It starts false, so Continue stays
    // disabled until the first validation run passes.
    val isButtonEnable = remember { mutableStateOf(false) }

    val isLoading = remember {
        mutableStateOf(false)
    }

    // A null value and an empty string both count as no error, because each field checks
    // isNullOrEmpty. These values go to CheckButtonEnable as the previous error and are replaced
    // only through its callbacks.
    val summaryError = remember { mutableStateOf<String?>(null) } // Holds the error message for the input
    val latinSummaryError = remember { mutableStateOf<String?>(null) } // Holds the error message for the input
    // Unlike the other errors this one carries no text; a true value shows the fixed red message
    // above Continue, and null or false hide it.
    val keywordNumberError = remember { mutableStateOf<Boolean?>(null) } // Whether the keyword count is invalid
    val tableOfContentError = remember { mutableStateOf<String?>(null) } // Holds the error message for the input

    val referenceError =
        remember { mutableStateOf<String?>(null) } // Holds the error message for the input
    val latinReferenceError =
        remember { mutableStateOf<String?>(null) } // Holds the error message for the input


    // Runs once each time the form enters composition. It seeds two blank keyword pairs only when
    // the Persian list is empty, matching minSize = 2 and the 2..7 size check. Because the lists
    // live in the ViewModel, keywords entered earlier are kept when the form is shown again.
    LaunchedEffect(Unit) {
        if (sabtThesisViewModel.persianKeyWordsList.isEmpty()) {
            sabtThesisViewModel.persianKeyWordsList.add("")
            sabtThesisViewModel.englishKeyWordsList.add("")

            sabtThesisViewModel.persianKeyWordsList.add("")
            sabtThesisViewModel.englishKeyWordsList.add("")
        }
    }

    // Called on every recomposition, but its inner effect restarts only when one of its keys
    // changes, so validation follows edits rather than redraws.
    CheckButtonEnable(
        isButtonEnable = isButtonEnable,
        model = sabtThesisViewModel,
        summaryError = summaryError.value,
        latinSummaryError = latinSummaryError.value,
        keywordNumberError = keywordNumberError.value,
        referenceError = referenceError.value,
        latinReferenceError = latinReferenceError.value,
        tableOfContentError = tableOfContentError.value,
        onSummaryError = { summaryError.value = it },
        onLatinSummaryError = { latinSummaryError.value = it },
        onKeywordNumberError = { keywordNumberError.value = it },
        onReferenceError = { referenceError.value = it },
        onLatinReferenceError = { latinReferenceError.value = it },
        onTableOfContentError = { tableOfContentError.value = it }
    )

    // Each Resource emitted for the detail write is handled here; the three branches set the
    // loading, button and dialog states for that stage.
    CollectResponse(sabtThesisViewModel.writeThesisDetailResult, lifecycleOwner) {
        when (it) {
            is Resource.Success -> {
                isLoading.value = false
                onSuccess()
            }

            is Resource.Loading -> {
                // Disabling on Loading keeps a second submit from starting while the first is in
                // flight. Hiding the dialog here means a Retry from the dialog closes it as soon
                // as loading begins.
                isButtonEnable.value = false // disable button while loading
                isLoading.value = true
                showErrorDialog.value =
                    false // hide error dialog if it's shown
            }

            is Resource.Error -> {
                isLoading.value = false
                // The button is re-enabled without re-running validation, so the same values can
                // be sent again.
                isButtonEnable.value = true

                // Assumes every Error carries a message; a null message would throw at the !!
                // before either branch runs.
                if (errorMessageHandler(it.message!!)) {
                    showErrorDialog.value = true
                    errorMessage.value = it.message!!
                } else {
                    // Errors that errorMessageHandler rejects are shown only as a short toast,
                    // with no retry option.
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Each keystroke replaces the ViewModel value directly; the field's error outline and text
        // come from summaryError, which CheckButtonEnable updates after the change.
        ArticleTextField(
            label = stringResource(SharedR.string.shared_persian_summary),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            value = sabtThesisViewModel.summary.value,
            isError = !summaryError.value.isNullOrEmpty(),
            errorMessage = summaryError.value,
            onValueChange = { input ->
                sabtThesisViewModel.summary.value = input
            }
        )

        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // Stores whatever selection value the radio button reports. This flag is not a key of the
        // validation effect and does not affect whether Continue is enabled.
        RadioButtonWithText(
            text = stringResource(R.string.sabt_thesis_summary_contain_math),
            selected = sabtThesisViewModel.summaryContainMath.value,
            onClick = {
                sabtThesisViewModel.summaryContainMath.value =
                    it
            }
        )

        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Forced left-to-right because this field holds non-Persian text.
        ArticleTextField(
            label = stringResource(SharedR.string.shared_english_summary),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            value = sabtThesisViewModel.latinSummary.value,
            isError = !latinSummaryError.value.isNullOrEmpty(),
            errorMessage = latinSummaryError.value,
            textDirection = TextDirection.Ltr,
            onValueChange = { input ->
                val isFarsi: Boolean =
                    detectPersianLanguage(input)

                if (!isFarsi) {
                    // The new text is kept only when detectPersianLanguage returns false for the
                    // whole input. Otherwise the edit is dropped and the field keeps its previous
                    // value.
                    sabtThesisViewModel.latinSummary.value = input
                }

            }
        )

        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        ArticleTextField(
            label = stringResource(SharedR.string.shared_table_of_content),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            value = sabtThesisViewModel.tableOfContent.value,
            isError = !tableOfContentError.value.isNullOrEmpty(),
            errorMessage = tableOfContentError.value,
            onValueChange = { input ->
                sabtThesisViewModel.tableOfContent.value = input
            }
        )


        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        ArticleTextField(
            label = stringResource(SharedR.string.shared_persian_table_of_references),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            value = sabtThesisViewModel.references.value,
            isError = !referenceError.value.isNullOrEmpty(),
            errorMessage = referenceError.value,
            onValueChange = { input ->
                sabtThesisViewModel.references.value = input
            }
        )
        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Also left-to-right, but unlike the Latin summary this field applies no language filter
        // to input.
        ArticleTextField(
            label = stringResource(SharedR.string.shared_non_persian_table_of_references),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            value = sabtThesisViewModel.latinReferences.value,
            isError = !latinReferenceError.value.isNullOrEmpty(),
            errorMessage = latinReferenceError.value,
            textDirection = TextDirection.Ltr,
            onValueChange = { input ->
                sabtThesisViewModel.latinReferences.value = input
            }
        )

        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Shows the selected titles as the list's toString form, passed through
        // convertListToProperString. A click toggles the title: if selected, it is removed,
        // otherwise added. Its id is removed or added in the same step, so thesisTypes and
        // thesisTypeIds change together.
        CustomMultiChoiceDropDownMenu(
            label = stringResource(SharedR.string.shared_article_kind),
            textFieldData = sabtThesisViewModel.thesisTypes.toList().toString().convertListToProperString(),
            itemList = sabtThesisViewModel.thesisTypeList.map { it.title },
            onItemClick = { selectedItem, _ ->
                if (sabtThesisViewModel.thesisTypes.contains(selectedItem)) {
                    // The id is found by matching the title in thesisTypeList; find takes the
                    // first match, and a title with no match uses id 0.
                    sabtThesisViewModel.thesisTypes.remove(selectedItem)
                    sabtThesisViewModel.thesisTypeIds.remove(
                        sabtThesisViewModel.thesisTypeList.find { it.title == selectedItem }?.id ?: 0
                    )
                } else if (!sabtThesisViewModel.thesisTypes.contains(selectedItem)) {
                    sabtThesisViewModel.thesisTypes.add(selectedItem)
                    sabtThesisViewModel.thesisTypeIds.add(
                        sabtThesisViewModel.thesisTypeList.find { it.title == selectedItem }?.id ?: 0
                    )
                }
            }
        )

        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Draws one Keyword row per index of the Persian list; each row gets both lists and its
        // index, and minSize = 2.
        sabtThesisViewModel.persianKeyWordsList.forEachIndexed { index, _ ->
            if (sabtThesisViewModel.persianKeyWordsList.isNotEmpty()
            ) {
                Keyword(
                    persianKeyWordsList = sabtThesisViewModel.persianKeyWordsList,
                    englishKeyWords = sabtThesisViewModel.englishKeyWordsList,
                    index,
                    minSize = 2
                )
            }

        }

        Spacer(Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // Add stays enabled while both lists hold at most 6 entries. For example, a tap at size 6
        // makes both lists 7 long, which disables Add and matches the 2..7 upper bound used in
        // validation.
        AddAndDeleteButtons(
            showDelete = false,
            isAddEnabled = sabtThesisViewModel.persianKeyWordsList.size <= 6 && sabtThesisViewModel.englishKeyWordsList.size <= 6,
            onAddClick = {
                sabtThesisViewModel.persianKeyWordsList.add("")
                sabtThesisViewModel.englishKeyWordsList.add("")
            },
        )

        Spacer(Modifier.height(30.dp))

        // Uses right-to-left direction for the Persian message whatever the layout direction is.
        if (keywordNumberError.value == true) {
            Text(
                text = stringResource(R.string.sabt_keyword_number_error),
                color = Color.Red,
                style = MaterialTheme.typography.bodyMedium.copy(
                    textDirection = TextDirection.Rtl
                ),
            )
        }
        // The trailing lambda is the click action; it sends the current ViewModel values under
        // thesisId.
        PrimaryButton(
            text = stringResource(id = SharedR.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = isLoading.value
        ) {
            writeThesisDetail(
                id = thesisId,
                sabtThesisViewModel = sabtThesisViewModel
            )
        }
    }

    // show error dialog
    if (showErrorDialog.value) {
        // Composed outside the Column, so it sits above the form. Since it is shown only while the
        // flag is true, toggling in onDismiss always sets it to false. onRetry sends the same
        // write as Continue.
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { showErrorDialog.value = !showErrorDialog.value },
            onRetry = {
                writeThesisDetail(
                    id = thesisId,
                    sabtThesisViewModel = sabtThesisViewModel
                )
            }
        )
    }
}

/**
 * Draws nothing; it only validates the form and reports errors through the callbacks. It writes
 * isButtonEnable, which ThesisContentForm passes to PrimaryButton.
 */
@Composable
private fun CheckButtonEnable(
    isButtonEnable: MutableState<Boolean>,
    model: SabtThesisViewModel,
    summaryError: String?,
    latinSummaryError: String?,
    keywordNumberError: Boolean?,
    referenceError: String?,
    latinReferenceError: String?,
    tableOfContentError: String?,
    onSummaryError: (String?) -> Unit,
    onLatinSummaryError: (String?) -> Unit,
    onKeywordNumberError: (Boolean?) -> Unit,
    onReferenceError: (String?) -> Unit,
    onLatinReferenceError: (String?) -> Unit,
    onTableOfContentError: (String?) -> Unit
) {
    // Message strings are resolved here during composition, because stringResource is composable
    // and cannot be called inside the LaunchedEffect coroutine.
    val summaryErrorMessage = stringResource(R.string.thesis_summary_error)
    val latinSummaryErrorMessage = stringResource(R.string.thesis_latin_summary_error)
    val referencesErrorMessage = stringResource(R.string.references_error)
    val latinReferencesErrorMessage = stringResource(R.string.latin_references_error)
    val tableOfContentErrorMessage = stringResource(R.string.table_of_content_error)

    // Every keyword string is spread as its own key, so editing one keyword or changing the list
    // length restarts the checks. Thesis kinds and the math flag are not keys, so they never
    // affect enablement.
    LaunchedEffect(
        model.summary.value,
        model.latinSummary.value,
        model.references.value,
        model.latinReferences.value,
        model.tableOfContent.value,
        *model.persianKeyWordsList.toTypedArray(),
        *model.englishKeyWordsList.toTypedArray()
    ) {
        // Check summary
        val summaryIsValid = (model.summary.value.length in 20..10_000)
        // Valid lengths run from 20 to 10,000 characters inclusive. A 19-character summary fails
        // and one of exactly 10,000 passes. Emptiness is passed separately from validity, so
        // showError can treat a blank field apart from a too-short one.
        showError(
            previousError = summaryError,
            isValueValid = summaryIsValid,
            isValueEmpty = model.summary.value.isEmpty(),
            errorText = summaryErrorMessage,
            onError = onSummaryError
        )

        // Check latin summary
        val latinSummaryIsValid = (model.latinSummary.value.length in 20..10_000)
        // Uses the same 20 to 10,000 range as the Persian summary.
        showError(
            previousError = latinSummaryError,
            isValueValid = latinSummaryIsValid,
            isValueEmpty = model.latinSummary.value.isEmpty(),
            errorText = latinSummaryErrorMessage,
            onError = onLatinSummaryError
        )

        // Check keywords
        val keyWordNumberIsValid =
            model.persianKeyWordsList.all { it.isNotEmpty() } && model.englishKeyWordsList.all { it.isNotEmpty() }
                    && model.persianKeyWordsList.size in 2..7 && model.englishKeyWordsList.size in 2..7
        // Validity needs every entry in both lists to be non-empty and each list size to be within
        // 2..7. For example, two pairs with one blank English keyword are invalid but not empty.
        // Empty is true only when all entries in both lists are blank, as after the initial
        // seeding.
        val keyWordNumberIsEmpty =
            model.persianKeyWordsList.all { it.isEmpty() } && model.englishKeyWordsList.all { it.isEmpty() }
        // No errorText is passed because the keyword error is a Boolean and its message is drawn
        // by ThesisContentForm.
        showError(
            previousError = keywordNumberError,
            isValueValid = keyWordNumberIsValid,
            isValueEmpty = keyWordNumberIsEmpty,
            onError = onKeywordNumberError
        )

        // Check references
        val referencesIsValid = (model.references.value.length in 20..80_000)
        // References allow from 20 up to 80,000 characters, the widest range in this check.
        showError(
            previousError = referenceError,
            isValueValid = referencesIsValid,
            isValueEmpty = model.references.value.isEmpty(),
            errorText = referencesErrorMessage,
            onError = onReferenceError
        )

        // Check latin references
        val latinReferencesIsValid = (model.latinReferences.value.length in 20..80_000)
        // The Latin references use the same 20 to 80,000 range as the Persian ones.
        showError(
            previousError = latinReferenceError,
            isValueValid = latinReferencesIsValid,
            isValueEmpty = model.latinReferences.value.isEmpty(),
            errorText = latinReferencesErrorMessage,
            onError = onLatinReferenceError
        )

        // Check table of content
        val tableOfContentIsValid = (model.tableOfContent.value.length in 20..40_000)
        // The table of contents allows 20 to 40,000 characters. After this check the button flag
        // is set from all six validity values together, so one failing check keeps Continue
        // disabled.
        showError(
            previousError = tableOfContentError,
            isValueValid = tableOfContentIsValid,
            isValueEmpty = model.tableOfContent.value.isEmpty(),
            errorText = tableOfContentErrorMessage,
            onError = onTableOfContentError
        )

        // Enable button if all fields are valid
        isButtonEnable.value = summaryIsValid &&
                latinSummaryIsValid &&
                keyWordNumberIsValid &&
                referencesIsValid &&
                latinReferencesIsValid &&
                tableOfContentIsValid

    }
}
