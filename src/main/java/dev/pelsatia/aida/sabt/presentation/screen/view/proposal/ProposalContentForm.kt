/*
 * Shows the proposal content step, with a summary, a math flag, Persian and Latin reference tables
 * and keyword pairs, each bound to state held in SabtProposalViewModel. CheckButtonEnable checks
 * those values again whenever any of them changes. It reports per-field errors through callbacks
 * and writes the shared isButtonEnable state. Pressing continue calls writeProposalDetail, and
 * CollectResponse reacts to writeProposalDetailResult by showing loading, calling onSuccess, or
 * handling the error. Errors that errorMessageHandler accepts open a dialog whose retry sends the
 * same request again; other errors show a toast.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.proposal

import android.widget.Toast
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
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.detectPersianLanguage
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writeProposalDetail
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel

@Composable
fun ProposalContentForm(
    proposalId: Int,
    sabtProposalViewModel: SabtProposalViewModel,
    onSuccess:()->Unit={}

) {

    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    var showErrorDialog by remember {
        mutableStateOf(false)
    }
    var errorMessage by remember {
        mutableStateOf("")
    }
    // Kept as a MutableState object rather than a delegated var so that CheckButtonEnable can
    // write it directly, and so can the Loading and Error branches below.
    val isButtonEnable = remember {
        mutableStateOf(false)
    }
    var isLoading by remember {
        mutableStateOf(false)
    }

    // The field error states are filled only through the callbacks given to CheckButtonEnable. A
    // text field is marked as an error only when its message is non-null and non-empty.
    var proposalSummaryError by remember {
        mutableStateOf<String?>(null)
    }

    // Unlike the text errors this is a flag, and the red keyword message below is shown only when
    // it is exactly true.
    var keywordNumberError by remember {
        mutableStateOf<Boolean?>(null)
    }
    var referenceError by remember {
        mutableStateOf<String?>(null)
    }
    var latinReferenceError by remember {
        mutableStateOf<String?>(null)
    }

    // Start with two empty keyword pairs
    LaunchedEffect(Unit) {
        // The keyword lists live in the view model, so this check stops the form from adding more
        // blank pairs when it is entered again with lists already filled. Two pairs match minSize
        // = 2 and the 2..7 size rule in CheckButtonEnable.
        if (sabtProposalViewModel.persianKeyWordsList.isEmpty()) {
            sabtProposalViewModel.persianKeyWordsList.add("")
            sabtProposalViewModel.englishKeyWordsList.add("")
            sabtProposalViewModel.persianKeyWordsList.add("")
            sabtProposalViewModel.englishKeyWordsList.add("")
        }
    }

    // Called on every recomposition, but it only checks values again when its LaunchedEffect keys
    // change.
    CheckButtonEnable(isButtonEnable, sabtProposalViewModel,
        proposalSummaryError,
        keywordNumberError,
        referenceError,
        latinReferenceError,
        onProposalSummaryError = { proposalSummaryError = it },
        onKeywordNumberError = { keywordNumberError = it },
        onReferenceError = { referenceError = it },
        onLatinReferenceError = { latinReferenceError = it }
    )



    // Loading disables the button and hides any open dialog, so a retry can't be sent twice. Error
    // turns the button back on so the user can submit again.
    CollectResponse(sabtProposalViewModel.writeProposalDetailResult, owner, { result ->
        when (result) {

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

                // Chooses how to show the failure: a blocking dialog with retry when
                // errorMessageHandler returns true, otherwise a short toast.
                if (errorMessageHandler(result.message!!)) {
                    showErrorDialog = true
                    errorMessage = result.message!!
                } else
                    Toast.makeText(context, result.message!!, Toast.LENGTH_SHORT).show()
            }
        }
    })



    Column(
        Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ArticleTextField(
            stringResource(R.string.sabt_proposal_summary),
            dimensionResource(SharedR.dimen.article_content_field_height),
            sabtProposalViewModel.proposalSummary.value,
            isError = proposalSummaryError?.isNotEmpty() ?: false,
            proposalSummaryError,
            onValueChange = {
                sabtProposalViewModel.proposalSummary.value = it
            }

        )

        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

        RadioButtonWithText(
            stringResource(R.string.sabt_proposal_summary_contain_math),
            sabtProposalViewModel.summaryContainMath.value,
            onClick = {
                sabtProposalViewModel.summaryContainMath.value = it
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))


        ArticleTextField(
            stringResource(SharedR.string.shared_persian_table_of_references),
            dimensionResource(SharedR.dimen.article_content_field_height),
            sabtProposalViewModel.persianReferences.value,
            isError = referenceError?.isNotEmpty() ?: false,
            referenceError,
            onValueChange = {
                sabtProposalViewModel.persianReferences.value = it
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

        // An edit is dropped, and the old text kept, whenever detectPersianLanguage flags the
        // whole new value. This keeps the Latin references field free of text it detects as
        // Persian.
        ArticleTextField(
            stringResource(SharedR.string.shared_english_table_of_references),
            dimensionResource(SharedR.dimen.article_content_field_height),
            sabtProposalViewModel.latinReferences.value,
            isError = latinReferenceError?.isNotEmpty() ?: false,
            latinReferenceError,
            onValueChange = {
                if (!detectPersianLanguage(it))
                    sabtProposalViewModel.latinReferences.value = it
            },
            textDirection = TextDirection.Ltr
        )

        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

        // Loops over the Persian list only, and Keyword is given both lists with the same index.
        // This relies on the two lists always growing together, as the initial setup and the add
        // button do.
        sabtProposalViewModel.persianKeyWordsList.forEachIndexed { index: Int, _: String ->
            if (sabtProposalViewModel.persianKeyWordsList.isNotEmpty()) {
                Keyword(
                    sabtProposalViewModel.persianKeyWordsList,
                    sabtProposalViewModel.englishKeyWordsList,
                    index, minSize = 2
                )
            }
        }


        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))


        // Adding is allowed while each list has at most 6 entries, so lists top out at 7, the
        // upper bound of the keyword rule. For example, size 6 allows an add and gives 7, after
        // which the button is disabled.
        AddAndDeleteButtons(
            onAddClick = {
                sabtProposalViewModel.persianKeyWordsList.add("")
                sabtProposalViewModel.englishKeyWordsList.add("")
            },
            showDelete = false,
            isAddEnabled = sabtProposalViewModel.persianKeyWordsList.size <= 6 && sabtProposalViewModel.englishKeyWordsList.size <= 6
        )
        Spacer(modifier = Modifier.height(30.dp))

        if (keywordNumberError == true) {
            Text(
                text = stringResource(R.string.sabt_keyword_number_error),
                color = Color.Red,
                style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Rtl),
            )
            Spacer(modifier = Modifier.height(30.dp))

        }

        // Enabled only when CheckButtonEnable finds every check passing, or after an Error result
        // turns it back on.
        PrimaryButton(
            text = stringResource(SharedR.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = isLoading,
            onClick = {
                writeProposalDetail(proposalId, sabtProposalViewModel)
            }
        )
    }
    if (showErrorDialog)
        // The dialog is only shown while the flag is true, so toggling it on dismiss closes the
        // dialog. The trailing lambda sends the same request again.
        ErrorMessageDialog(errorMessage, onDismiss = { showErrorDialog = !showErrorDialog }) {
            writeProposalDetail(proposalId, sabtProposalViewModel)
        }
}

/**
 * Checks the form's values and writes both the per-field errors and whether the continue button is
 * enabled.
 */
@Composable
private fun CheckButtonEnable(
    isButtonEnable: MutableState<Boolean>,
    model: SabtProposalViewModel,
    proposalSummaryError: String?,
    keywordNumberError: Boolean?,
    referenceError: String?,
    latinReferenceError: String?,
    onProposalSummaryError: (String?) -> Unit,
    onKeywordNumberError: (Boolean?) -> Unit,
    onReferenceError: (String?) -> Unit,
    onLatinReferenceError: (String?) -> Unit
) {
    // Messages are resolved here because stringResource is composable and can't be called inside
    // LaunchedEffect.
    val proposalSummaryText = stringResource(id = R.string.abstract_error)
    val referencesText = stringResource(id = R.string.references_error)
    val latinReferencesText = stringResource(id = R.string.latin_references_error)


    // Keys are the three text values plus every keyword entry spread into a vararg. Any edit to
    // one of them, or a change in the number of keywords, restarts the check. summaryContainMath
    // is not a key and plays no part in enabling the button.
    LaunchedEffect(
        *listOf(
            model.proposalSummary.value,
            model.persianReferences.value,
            model.latinReferences.value
        ).plus(model.persianKeyWordsList)
            .plus(model.englishKeyWordsList).toTypedArray()
    ) {

        // Inclusive bounds: a 19-character summary fails and a 20-character one passes.
        val proposalSummaryState = model.proposalSummary.value.length in 20..10000
        showError(
            proposalSummaryError,
            isValueValid = proposalSummaryState,
            isValueEmpty = model.proposalSummary.value.isEmpty(),
            proposalSummaryText, onProposalSummaryError
        )

        // Valid only if every Persian and English keyword is filled and both lists hold 2 to 7
        // entries. For example, two filled Persian keywords with one blank English keyword fail.
        val keywordState1 = model.persianKeyWordsList.all { it.isNotEmpty() }
                && model.englishKeyWordsList.all { it.isNotEmpty() }
                && model.persianKeyWordsList.size in 2..7
                && model.englishKeyWordsList.size in 2..7

        // All-empty keyword lists are reported separately from invalid ones, via isValueEmpty.
        val keywordState2 = model.persianKeyWordsList.all { it.isEmpty() }
                && model.englishKeyWordsList.all { it.isEmpty() }


        showError(
            keywordNumberError,
            isValueValid = keywordState1,
            isValueEmpty = keywordState2,
            onError = onKeywordNumberError
        )


        // The same 20-character minimum applies as for the summary, but the upper limit is 80000.
        val referencesState = model.persianReferences.value.length in 20..80000
        showError(
            referenceError,
            isValueValid = referencesState,
            isValueEmpty = model.persianReferences.value.isEmpty(),
            referencesText, onReferenceError
        )

        val latinReferencesState = model.latinReferences.value.length in 20..80000
        showError(
            latinReferenceError, isValueValid = latinReferencesState,
            isValueEmpty = model.latinReferences.value.isEmpty(),

            latinReferencesText, onLatinReferenceError
        )

        // Enabling depends only on the four validity checks. The all-empty keyword case changes
        // only what showError is told, not whether the button can be pressed.
        isButtonEnable.value =
            proposalSummaryState && referencesState && latinReferencesState && keywordState1
    }

}
