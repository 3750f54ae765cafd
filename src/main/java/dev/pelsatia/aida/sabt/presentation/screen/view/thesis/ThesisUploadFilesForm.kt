/*
 * Collects a thesis's PDF, Word and optional extra file, plus a flag saying no Word software was
 * used, and submits them through the view model's uploadThesisFile. The picked URIs and the flag
 * live in local remembered state that UploadArticleFile and the radio button write into. The view
 * model's upload result flow drives the outcome: loading shows on the button, a true result calls
 * onClickListener, and an error opens a dialog. Separate view model flags show a success hint for
 * each file kind.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.others.UploadArticleFile
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.downloadHint
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

/**
 * type is passed to the upload as articleId, and onClickListener runs after an upload result comes
 * back true.
 */
@Composable
fun ThesisUploadFilesForm(
    type: Int,
    sabtThesisViewModel: SabtThesisViewModel,
    onClickListener: () -> Unit = {}
) {
    val uploadFileState = sabtThesisViewModel.uploadWordFilesResult.collectAsState()
    // These holders are passed to UploadArticleFile as MutableState so the picker can set them;
    // remember keeps them across recompositions only.
    val fileUri = remember { mutableStateOf<Uri?>(null) }
    val fileUriWord = remember { mutableStateOf<Uri?>(null) }
    val otherFile = remember { mutableStateOf<Uri?>(null) }
    // Null means the radio was never touched: it is drawn as unselected, but null rather than
    // false is what reaches uploadThesisFile.
    val wordPanel = remember { mutableStateOf<Boolean?>(null) }
    val wordUploaded = sabtThesisViewModel.wordUploaded
    val pdfUploaded = sabtThesisViewModel.pdfUploaded
    val otherUploaded = sabtThesisViewModel.otherFilesUploaded
    val status = sabtThesisViewModel.uploadStatus
    val errorMessageDialog = remember { mutableStateOf(false) }

    // Keyed on the whole state value, so this reruns on every state change and calls
    // onClickListener each time a new state has result set. It reads the state it is keyed on:
    // the live value may already be a later state, whose own run would call it a second time.
    val uploadState = uploadFileState.value
    LaunchedEffect(uploadState) {
        if (uploadState.result == true)
            onClickListener.invoke()
    }
    // Keyed only on the error text, so the same message arriving twice in a row does not reopen
    // the dialog, and a cleared error does not close it.
    LaunchedEffect(uploadFileState.value.error) {
        if (uploadFileState.value.error != null)
            errorMessageDialog.value = true
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UploadArticleFile(
                pdfUri = fileUri,
                panel = wordPanel,
                wordUri = fileUriWord,
                otherUri = otherFile
            )
            RadioButtonWithText(
                text = "برای تهیه فایل پایان\u200cنامه/ رساله، از نرم \u200cافزار ورد استفاده نشده است ",
                selected = wordPanel.value ?: false,
                onClick = { wordPanel.value = it }
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
            // Each hint depends on its own flag, so any combination of the three can show.
            if (wordUploaded.value)
                downloadHint(R.string.word_uploaded_successfully)
            if (pdfUploaded.value)
                downloadHint(R.string.pdf_uploaded_successfully)
            if (otherUploaded.value)
                downloadHint(R.string.other_uploaded_successfully)
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
        // status true enables the button whatever was picked; otherwise PDF and Word are both
        // required, e.g. a PDF with no Word file leaves it disabled, even with the radio selected.
        PrimaryButton(
            text = stringResource(id = SharedR.string.shared_sabt),
            enabled = status.value || (
                    fileUri.value != null &&
                            fileUriWord.value != null),
            isLoading = uploadFileState.value.loading
        ) {
            // Reads the holders at click time; the extra file may be null.
            sabtThesisViewModel.uploadThesisFile(
                articleId = type,
                wordCreatedWithAnotherSoftware = wordPanel.value,
                pdfUri = fileUri.value,
                wordUri = fileUriWord.value,
                etcUri = otherFile.value
            )
        }
    }

    // The dialog is drawn after the Column; if the error is cleared while it is open, the ?:
    // fallback shows empty text, and the retry button is hidden.
    if (errorMessageDialog.value)
        ErrorMessageDialog(
            errorMessage = uploadFileState.value.error ?: "",
            onDismiss = {
                errorMessageDialog.value = false
            },
            onRetry = {},
            showTryAgainButton = false
        )
}
