/*
 * Collects a thesis's PDF, Word and optional extra file, plus a flag saying Word was not used, and
 * passes them with the thesis id to the view model's upload call when the submit button is
 * pressed. Progress and outcome come back through a collected state: success calls the caller's
 * callback, an error opens a dismissible dialog, and loading shows on the button. Per-file flags
 * from the view model show a hint for each file already uploaded. The picked URIs sit in
 * remembered state, so they survive recomposition but not the form leaving composition.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.others.UploadArticleFile
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.downloadHint
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel
import dev.pelsatia.aida.app.shared.R as SharedR

@Composable
fun LatinThesisUploadFilesForm(
    thesisId: Int,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
    onClickListener: () -> Unit = {}
) {

    val uploadFileState by sabtLatinThesisViewModel.uploadWordFilesResult.collectAsState()

    val pdfUri = remember { mutableStateOf<Uri?>(null) }
    // Null means the question is unanswered, which differs from false; the value is passed to the
    // upload call unchanged.
    val wordCreatedWithAnotherSoftware = remember { mutableStateOf<Boolean?>(null) }
    val wordUri = remember { mutableStateOf<Uri?>(null) }
    val otherFileUri = remember { mutableStateOf<Uri?>(null) }

    // These flags are read on each recomposition and drive both the success hints and whether the
    // button is enabled.
    val isWordUploaded = sabtLatinThesisViewModel.wordUploaded.value
    val isPdfUploaded = sabtLatinThesisViewModel.pdfUploaded.value
    val isOtherUploaded = sabtLatinThesisViewModel.otherFilesUploaded.value
    val isWholeUploaded = sabtLatinThesisViewModel.uploadStatus.value

    val showUploadErrorDialog = remember { mutableStateOf(false) }

    // Notify the caller once the upload reports success: once per state, reading the state the
    // effect is keyed on, not the live one, which may already be a later state with its own run.
    val uploadState = uploadFileState
    LaunchedEffect(uploadState) {
        if (uploadState.result) {
            onClickListener()
        }
    }

    // Runs again only when the error value changes, including through null, so the dialog reopens
    // for a new error rather than on every recomposition.
    LaunchedEffect(uploadFileState.error) {
        if (uploadFileState.error != null) {
            showUploadErrorDialog.value = true
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        Column {

            UploadArticleFile(pdfUri, wordCreatedWithAnotherSoftware, wordUri, otherFileUri)

            // An unanswered flag shows as unselected, though the stored value stays null until the
            // user taps.
            val checked = wordCreatedWithAnotherSoftware.value ?: false
            RadioButtonWithText(
                text = "برای تهیه فایل پایان‌نامه/ رساله، از نرم ‌افزار ورد استفاده نشده است ",
                selected = checked,
                onClick = {
                    wordCreatedWithAnotherSoftware.value = it
                }
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

            // Each hint is independent, so any mix of the three can show; the optional file's hint
            // needs its own flag.
            if (isWordUploaded) {
                downloadHint(R.string.word_uploaded_successfully)
            }
            if (isPdfUploaded) {
                downloadHint(R.string.pdf_uploaded_successfully)
            }
            if (isOtherUploaded) {
                downloadHint(R.string.other_uploaded_successfully)
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // Enabled when the whole upload is reported done, or when both a PDF and a Word file are
        // picked; for example, a PDF alone keeps it disabled, while the extra file never affects
        // it.
        PrimaryButton(text = stringResource(id = SharedR.string.shared_sabt),
            enabled = (isWholeUploaded || (pdfUri.value != null && wordUri.value != null)),
            isLoading = uploadFileState.loading,
            onClick = {
                sabtLatinThesisViewModel.uploadThesisFile(
                    thesisId,
                    wordCreatedWithAnotherSoftware.value,
                    pdfUri.value,
                    wordUri.value,
                    otherFileUri.value
                )
            })

        // If the error clears while the dialog is open, the message falls back to an empty string
        // rather than closing the dialog.
        if (showUploadErrorDialog.value) {
            ErrorMessageDialog(
                errorMessage = uploadFileState.error ?: "",
                onDismiss = { showUploadErrorDialog.value = false },
                false,
                onRetry = {}
            )
        }
    }
}
