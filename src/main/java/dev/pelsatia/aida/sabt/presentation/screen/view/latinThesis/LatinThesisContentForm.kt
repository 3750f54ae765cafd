/*
 * Renders the content step of a Latin thesis registration as a Compose form whose fields read and
 * write state held in SabtLatinThesisViewModel, so the values outlive recomposition and are the
 * same ones the submit call sends. Every change to those values re-runs the checks in
 * CheckButtonIsEnable, which pushes per-field error text back through callbacks and decides
 * whether Continue is enabled. Pressing Continue, or Retry in the error dialog, calls
 * writeLatinThesisDetail with the thesis id. The outcome arrives through
 * writeLatinThesisDetailResult, and CollectResponse turns it into the loading state, a dialog or
 * toast, or the onSuccess callback.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField
import dev.pelsatia.aida.app.shared.presentation.utility.detectPersianLanguage
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writeLatinThesisDetail
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel

/**
 * The id is passed unchanged to writeLatinThesisDetail, and onSuccess defaults to a no-op so
 * callers may leave it out.
 */
@Composable
fun LatinThesisContentForm(
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
    id: Int,
    onSuccess: () -> Unit = {}
) {
    val lifeCycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The dialog flag and its text are set together only in the Error branch, and only when
    // errorMessageHandler returns true; the Loading branch hides the dialog again.
    var showErrorDialog by remember {
        mutableStateOf(false)
    }
    var errorMessage by remember {
        mutableStateOf("")
    }
    // This is kept as a MutableState object, not a delegated var, because CheckButtonIsEnable
    // writes to it directly; the response collector also writes to it while a request is in
    // flight.
    val isButtonEnable = remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }

    // Each error holder starts as null. showError gets the current value plus a callback that
    // replaces it, and a field is drawn red only while its string is non-empty.
    var summaryError by remember { mutableStateOf<String?>(null) }
    var latinSummaryError by remember { mutableStateOf<String?>(null) }
    var nativeSummaryError by remember { mutableStateOf<String?>(null) }
    // Unlike the other holders this is a Boolean; the red message under the keyword rows appears
    // only when it is true.
    var keywordNumberError by remember { mutableStateOf<Boolean?>(null) }
    var referenceError by remember { mutableStateOf<String?>(null) }
    var tableOfContentError by remember { mutableStateOf<String?>(null) }

    // Start with two empty keyword pairs
    LaunchedEffect(key1 = Unit) {
        // This effect runs once each time the form enters composition. The isEmpty check stops a
        // return to the screen from adding extra rows, so a fresh form shows exactly two pairs,
        // matching minSize 2 and the lower bound of 2 in the keyword check.
        if (sabtLatinThesisViewModel.persianKeyWordsList.isEmpty()) {
            sabtLatinThesisViewModel.persianKeyWordsList.add("")
            sabtLatinThesisViewModel.englishKeyWordsList.add("")
            sabtLatinThesisViewModel.persianKeyWordsList.add("")
            sabtLatinThesisViewModel.englishKeyWordsList.add("")
        }
    }
    // This call is made on every recomposition. It uses the current field values as effect keys,
    // so validation re-runs only when one of them changes.
    CheckButtonIsEnable(
        isButtonEnable,
        sabtLatinThesisViewModel,
        summaryError,
        latinSummaryError,
        nativeSummaryError,
        keywordNumberError,
        referenceError,
        tableOfContentError,
        onSummaryError = { summaryError = it },
        onLatinSummaryError = { latinSummaryError = it },
        onNativeSummaryError = { nativeSummaryError = it },
        onKeywordNumberError = { keywordNumberError = it },
        onReferenceError = { referenceError = it },
        onTableOfContentError = { tableOfContentError = it }
    )

    // Loading disables the button and shows progress. Success only clears loading, so the button
    // stays disabled until a field change re-validates. Error re-enables the button so the user
    // can resend, then shows the message in a retry dialog if errorMessageHandler accepts it,
    // otherwise as a short toast.
    CollectResponse(sabtLatinThesisViewModel.writeLatinThesisDetailResult, lifeCycleOwner) {
        when (it) {
            is Resource.Success -> {
                isLoading = false
                onSuccess()
            }
            is Resource.Loading -> {
                isButtonEnable.value = false
                isLoading = true
                showErrorDialog = false
            }
            is Resource.Error -> {
                isLoading = false
                isButtonEnable.value = true
                if (errorMessageHandler(it.message!!)){
                    showErrorDialog=true
                    errorMessage= it.message!!
                }else{
                    Toast.makeText(context , it.message!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Persian summary field accepts any text; its length limits are enforced only through
        // the validation effect.
        ArticleTextField(
            value = sabtLatinThesisViewModel.summary.value,
            label = stringResource(id = SharedR.string.shared_persian_summary),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            isError = summaryError?.isNotEmpty() == true,
            errorMessage = summaryError,
    onValueChange = {
        sabtLatinThesisViewModel.summary.value = it
    }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // This field is forced left-to-right. Any edit for which detectPersianLanguage returns
        // true is dropped, so the stored value stays at the last accepted text.
        ArticleTextField(
            value = sabtLatinThesisViewModel.latinSummary.value,
            label = stringResource(id = SharedR.string.shared_english_summary),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            isError = latinSummaryError?.isNotEmpty() == true,
            errorMessage = latinSummaryError,
            textDirection = TextDirection.Ltr,
            onValueChange = {
                if (!detectPersianLanguage(it))
                    sabtLatinThesisViewModel.latinSummary.value = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        ArticleTextField(
            value = sabtLatinThesisViewModel.nativeSummary.value,
            label = stringResource(id = SharedR.string.shared_native_summary),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            isError = nativeSummaryError?.isNotEmpty() == true,
            errorMessage = nativeSummaryError,
            onValueChange = {
                sabtLatinThesisViewModel.nativeSummary.value = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // The math flag is written straight to the view model. It is not among the validation keys
        // and does not affect whether Continue is enabled.
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_thesis_summary_contain_math),
            selected = sabtLatinThesisViewModel.summaryContainMath.value
        ) {
            sabtLatinThesisViewModel.summaryContainMath.value = it

        }
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        ArticleTextField(
            value = sabtLatinThesisViewModel.tableOfContent.value,
            label = stringResource(id = SharedR.string.shared_table_of_content),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            isError = tableOfContentError?.isNotEmpty() == true,
            errorMessage = tableOfContentError,
            onValueChange = {
                sabtLatinThesisViewModel.tableOfContent.value = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        ArticleTextField(
            value = sabtLatinThesisViewModel.tableOfReferences.value,
            label = stringResource(id = SharedR.string.shared_table_of_references),
            height = dimensionResource(id = SharedR.dimen.article_content_field_height),
            isError = referenceError?.isNotEmpty() == true,
            errorMessage = referenceError,
            onValueChange = {
                sabtLatinThesisViewModel.tableOfReferences.value = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // One Keyword row is drawn per English entry, and its index points into both lists. The
        // lists line up only because every add appends to both.
        if (sabtLatinThesisViewModel.englishKeyWordsList.isNotEmpty()) {
            sabtLatinThesisViewModel.englishKeyWordsList.forEachIndexed() { i, _ ->
                Keyword(
                    persianKeyWordsList = sabtLatinThesisViewModel.persianKeyWordsList,
                    englishKeyWords = sabtLatinThesisViewModel.englishKeyWordsList,
                    index = i,
                    minSize = 2
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // Add appends one empty pair. It stays enabled while both lists hold at most 6 entries, so
        // the sixth-to-seventh add is the last one allowed (size 7 disables it), matching the
        // upper bound of 7 in the keyword check.
        AddAndDeleteButtons(
            onAddClick = {
                sabtLatinThesisViewModel.persianKeyWordsList.add("")
                sabtLatinThesisViewModel.englishKeyWordsList.add("")
            },
            showDelete = false,
            isAddEnabled = sabtLatinThesisViewModel.persianKeyWordsList.size<=6 && sabtLatinThesisViewModel.englishKeyWordsList.size<=6,
        )
        Spacer(modifier = Modifier.height(30.dp))

        // The error holder is null until the first validation pass, so the message cannot appear
        // before the keyword check has run.
        if (keywordNumberError == true) {
            Text(
                text = stringResource(id = R.string.sabt_keyword_number_error),
                color = Color.Red,
                style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Rtl)
            )
        }

        // Enablement comes only from validation and the response handler; isLoading lets the
        // button show progress while a request runs.
        PrimaryButton(
            text = stringResource(id = SharedR.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = isLoading,
            onClick = { writeLatinThesisDetail(id, sabtLatinThesisViewModel) })
    }

    // Dismiss flips a flag that is true here, which closes the dialog. Retry sends the same
    // request again with the current view model values.
    if (showErrorDialog) {
        ErrorMessageDialog(
            errorMessage = errorMessage,
            onDismiss = { showErrorDialog = !showErrorDialog },
            onRetry = {writeLatinThesisDetail(id, sabtLatinThesisViewModel)}
        )
    }
}

/**
 * Validates every field whenever any value changes. It reports each field's error through its
 * callback and sets isButtonEnable to the combined result; the current error values are passed in
 * only so showError can compare against them.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
    summaryError: String?,
    latinSummaryError: String?,
    nativeSummaryError: String?,
    keywordNumberError: Boolean?,
    referenceError: String?,
    tableOfContentError: String?,
    onSummaryError: (String?) -> Unit,
    onLatinSummaryError: (String?) -> Unit,
    onNativeSummaryError: (String?) -> Unit,
    onKeywordNumberError: (Boolean?) -> Unit,
    onReferenceError: (String?) -> Unit,
    onTableOfContentError: (String?) -> Unit,
)   {
    // Strings are resolved here in composition because stringResource cannot be called inside the
    // LaunchedEffect coroutine below.
    val summaryErrorText = stringResource(id = R.string.thesis_summary_error)
    val latinSummaryErrorText = stringResource(id = R.string.thesis_latin_summary_error)
    val nativeSummaryErrorText = stringResource(id = R.string.thesis_native_summary_error)
    val referenceErrorText = stringResource(id = R.string.references_error)
    val tableOfContentErrorText = stringResource(id = R.string.table_of_content_error)


    // The key array holds the five text values followed by every keyword. Changing any value, or
    // adding a pair, changes the keys and restarts the effect; with two pairs the array has 9
    // entries, and after one add it has 11.
    val array :MutableList<String> = mutableListOf(sabtLatinThesisViewModel.summary.value,
        sabtLatinThesisViewModel.latinSummary.value,
        sabtLatinThesisViewModel.nativeSummary.value,
        sabtLatinThesisViewModel.tableOfReferences.value,
        sabtLatinThesisViewModel.tableOfContent.value)

    array.addAll(sabtLatinThesisViewModel.persianKeyWordsList)
    array.addAll(sabtLatinThesisViewModel.englishKeyWordsList)
    LaunchedEffect(*array.toTypedArray()) {
        // Ranges are inclusive: a 19-character summary fails and a 20-character one passes. The
        // isEmpty flag goes to showError alongside the result.
        val summaryValidator = sabtLatinThesisViewModel.summary.value.length in 20..10000
        showError(summaryError,summaryValidator,sabtLatinThesisViewModel.summary.value.isEmpty(),
            summaryErrorText,onSummaryError)
        val latinSummaryValidator= sabtLatinThesisViewModel.latinSummary.value.length in 20..10000
        showError(latinSummaryError,latinSummaryValidator,sabtLatinThesisViewModel.latinSummary.value.isEmpty(),
            latinSummaryErrorText,onLatinSummaryError)

        // The native summary has a lower upper bound, 3000, than the 10000 allowed for the Persian
        // and English summaries.
        val nativeSummaryValidator= sabtLatinThesisViewModel.nativeSummary.value.length in 20..3000
        showError(nativeSummaryError,nativeSummaryValidator,sabtLatinThesisViewModel.nativeSummary.value.isEmpty(),
            nativeSummaryErrorText,onNativeSummaryError)

        // Keywords pass only if every entry in both lists is non-empty and each list has 2 to 7
        // entries. The two starting blank pairs therefore fail this check while keywordEmpty is
        // true. showError is called here without an error text.
        val keywordValidator = sabtLatinThesisViewModel.persianKeyWordsList.all { it.isNotEmpty() } &&
                sabtLatinThesisViewModel.englishKeyWordsList.all{ it.isNotEmpty() } &&
                sabtLatinThesisViewModel.persianKeyWordsList.size in 2..7 &&
                sabtLatinThesisViewModel.englishKeyWordsList.size in 2..7
                val keywordEmpty = sabtLatinThesisViewModel.persianKeyWordsList.all { it.isEmpty() } && sabtLatinThesisViewModel.englishKeyWordsList.all{ it.isEmpty() }
        showError(keywordNumberError,keywordValidator,keywordEmpty,onKeywordNumberError)

        // References allow 20 to 80000 characters, and the table of content below allows 20 to
        // 40000.
        val referenceValidator = sabtLatinThesisViewModel.tableOfReferences.value.length in 20..80000
        showError(referenceError,referenceValidator ,sabtLatinThesisViewModel.tableOfReferences.value.isEmpty(),
            referenceErrorText,onReferenceError)
        val contentValidator = sabtLatinThesisViewModel.tableOfContent.value.length in 20..40000
        showError(tableOfContentError,contentValidator,sabtLatinThesisViewModel.tableOfContent.value.isEmpty(),
            tableOfContentErrorText,onTableOfContentError)

        // Continue is enabled only when all six checks pass. Each re-run of the effect overwrites
        // any earlier value, including the true set by the Error branch.
        isButtonEnable.value= (summaryValidator && latinSummaryValidator && nativeSummaryValidator && referenceValidator && contentValidator && keywordValidator)

    }
}
