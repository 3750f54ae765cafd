/*
 * Form for uploading a thesis's files. The user picks a PDF, a Word file and optional other files
 * through UploadArticleFile, which writes the choices into the remembered Uri holders. The button
 * passes them with thesisId to the view model's uploadThesisFile. The view model's upload state
 * flows back: its loading flag drives the button spinner, a true result calls onClickListener, and
 * a non-null error opens the dialog. The per-file success hints come from separate view model
 * flags.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.proposal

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
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.UploadArticleFile
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.downloadHint
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel

@Composable
fun ProposalUploadFilesForm(
    thesisId: Int,
    sabtProposalViewModel: SabtProposalViewModel,
    onClickListener: () -> Unit = {},
) {
    val uploadFileState = sabtProposalViewModel.uploadWordFilesResult.collectAsState()
    // The holders themselves, not their values, go to UploadArticleFile so it can write picks back
    // here. They survive recomposition but reset when the form leaves composition.
    val pdfUri = remember { mutableStateOf<Uri?>(null) }
    val wordUri = remember { mutableStateOf<Uri?>(null) }
    val otherFilesUri = remember { mutableStateOf<Uri?>(null) }
    // Null means the question is still unanswered, and it is passed to uploadThesisFile as is.
    val wordCreatedWithAnotherSoftware = remember { mutableStateOf<Boolean?>(null) }
    val wordUploaded = sabtProposalViewModel.wordUploaded
    val pdfUploaded = sabtProposalViewModel.pdfUploaded
    val otherFilesUploaded = sabtProposalViewModel.otherFilesUploaded
    val isUploadBtnEnable = sabtProposalViewModel.uploadStatus
    val showErrorDialog = remember { mutableStateOf(false) }
    // Keyed on the whole state, so this reruns for every new state value and calls onClickListener
    // each time result is true, not just once. It reads the state it is keyed on: the live value
    // may already be a later state, whose own run would call it a second time.
    val uploadState = uploadFileState.value
    LaunchedEffect(uploadState) {
        if (uploadState.result) {
            onClickListener()
        }
    }
    // Keyed on the error value alone, so a later state carrying the same error does not reopen the
    // dialog after it is dismissed. It opens again only once the error changes.
    LaunchedEffect(uploadFileState.value.error) {
        if (uploadFileState.value.error != null) {
            showErrorDialog.value = true
        }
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
            UploadArticleFile(pdfUri, wordCreatedWithAnotherSoftware, wordUri, otherFilesUri)
            // Each flag is checked on its own, so any mix of the three hints can show.
            if (wordUploaded.value) downloadHint(R.string.word_uploaded_successfully)
            if (pdfUploaded.value) downloadHint(R.string.pdf_uploaded_successfully)
            if (otherFilesUploaded.value) downloadHint(R.string.other_uploaded_successfully)
        }
        Spacer(modifier = Modifier.height(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
        PrimaryButton(
            text = stringResource(dev.pelsatia.aida.app.shared.R.string.shared_sabt),
            enabled = isUploadBtnEnable.value || (pdfUri.value != null && wordUri.value != null),
            isLoading = uploadFileState.value.loading,
            onClick = {
                sabtProposalViewModel.uploadThesisFile(
                    thesisId,
                    wordCreatedWithAnotherSoftware.value,
                    pdfUri.value,
                    wordUri.value,
                    otherFilesUri.value
                )
            }
        )
        if (showErrorDialog.value) {
            ErrorMessageDialog(errorMessage = uploadFileState.value.error ?: "",
                onDismiss = { showErrorDialog.value = false }, false) {

            }
        }
    }
}
