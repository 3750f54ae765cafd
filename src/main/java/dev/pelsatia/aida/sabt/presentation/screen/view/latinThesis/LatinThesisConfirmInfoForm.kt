/*
 * Shows a read-only summary of the Latin thesis data held in SabtLatinThesisViewModel and submits
 * it for finalization once the user confirms it. The public composable stacks four collapsible
 * sections, a confirmation radio button and an accept button, and reads every value from the view
 * model. Pressing accept calls finalizeLatinThesis(id). The screen then follows
 * finalizeLatinThesisResult: Loading disables the button, Error re-enables it and shows a dialog
 * or a toast, and Success opens a dialog whose confirm action navigates back to the "sabt" route.
 * Each section keeps its own remembered expand flag and starts expanded.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ActionDialog
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.sabt.R as SabtR
import dev.pelsatia.aida.sabt.presentation.screen.view.MasterTable
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel

@Composable
fun LatinThesisConfirmInfoForm(
    id: Int,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
    navController: NavController
) {
    // CollectResponse needs the lifecycle owner to collect the finalize flow.
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Only the finalize result changes this: Loading sets it, and Success or Error clear it.
    // PrimaryButton shows it as its loading state.
    var isLoading by remember { mutableStateOf(false) }
    // showErrorDialog and errorMessage are set together, and only for messages that
    // errorMessageHandler accepts; other messages go to a toast and leave both unchanged.
    var showErrorDialog by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    // Starts from confirmInfo. Afterwards only the checkbox or a failed request turns it on.
    var isButtonEnable by remember { mutableStateOf(sabtLatinThesisViewModel.confirmInfo.value) }
    // Only a Success result sets this. The dialog's confirm and dismiss callbacks clear it again.
    var openDialog by remember { mutableStateOf(false) }
    // profileInfo supplies the name in the success dialog title. newArticleId and
    // latinThesisDetail supply the id placed in the registration message.
    val profileInfo by sabtLatinThesisViewModel.profileInfo.collectAsState()
    val newArticleId by sabtLatinThesisViewModel.id.collectAsState()
    val latinThesisDetail by sabtLatinThesisViewModel.latinThesisDetail.collectAsState()
    // Read through .value rather than collected. True selects the fixed edit-success text in the
    // dialog, and false selects the registration message that carries the id.
    val uploadStatus = sabtLatinThesisViewModel.uploadStatus.value

    // Keyed on Unit, so it runs once when the form enters composition and not on later
    // recompositions. It loads the user info that fills profileInfo for the dialog title.
    LaunchedEffect(Unit) {
        sabtLatinThesisViewModel.getUserInfo()
    }
    // Every Resource the finalize flow emits goes to onEvent, which only updates the local state
    // above. No navigation happens here; that waits for the user to confirm the dialog.
    CollectResponse(
        flow = sabtLatinThesisViewModel.finalizeLatinThesisResult,
        lifecycleOwner = lifecycleOwner,
        onEvent = {
            when (it) {
                is Resource.Success -> {
                    // isButtonEnable is not restored here. The button stays disabled from the
                    // Loading step after a success, unless the radio button is toggled again.
                    isLoading = false
                    openDialog = true
                }
                is Resource.Loading -> {
                    isLoading = true
                    // Disabling during the request stops repeated presses from sending
                    // finalizeLatinThesis again while one is still running.
                    isButtonEnable = false
                }
                is Resource.Error -> {
                    isLoading = false
                    // The button comes back on after a failure even if the radio button was not
                    // touched again, so the user can resubmit at once.
                    isButtonEnable = true
                    // Every Error reaching this branch must carry a message, because the !! throws
                    // on null.
                    val message = it.message!!
                    // errorMessageHandler chooses how to report the error: true opens
                    // ErrorMessageDialog with a retry option, false shows a short toast.
                    if (errorMessageHandler(message)) {
                        showErrorDialog = true
                        errorMessage = message
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The four sections are drawn in this order: personal, masters, thesis information, thesis
        // content.
        ConfirmPersonalForm(sabtLatinThesisViewModel)
        ConfirmMasterInfo(sabtLatinThesisViewModel, navController)
        ConfirmArticleInfo(sabtLatinThesisViewModel)
        ConfirmArticleContent(sabtLatinThesisViewModel)
        // The click writes the new value both to the view model's confirmInfo and to the local
        // isButtonEnable. The view model copy is what seeds isButtonEnable the next time this form
        // is composed.
        RadioButtonWithText(
            stringResource(SabtR.string.sabt_confirm_entered_info),
            selected = sabtLatinThesisViewModel.confirmInfo.value,
            onClick = {
                sabtLatinThesisViewModel.confirmInfo.value = it
                isButtonEnable = it
            }
        )
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(R.dimen.spacer_height)
                )
        )
        // The id parameter is the one sent on each finalize call, here and in the retry below.
        // newArticleId is used only for the message text.
        PrimaryButton(
            text = stringResource(R.string.shared_accept),
            enabled = isButtonEnable,
            isLoading = isLoading,
            onClick = {
                sabtLatinThesisViewModel.finalizeLatinThesis(id)
            }
        )

    }
    // Retry closes the dialog and calls finalizeLatinThesis(id) again, so the flow goes back
    // through Loading and the error handling above.
    if (showErrorDialog) {
        ErrorMessageDialog(
            errorMessage = errorMessage,
            onDismiss = { showErrorDialog = !showErrorDialog },
            onRetry = {
                showErrorDialog = !showErrorDialog
                sabtLatinThesisViewModel.finalizeLatinThesis(id)
            }
        )
    }
    if (openDialog) {
        Dialog(
            onDismissRequest = {
                openDialog = false
            }
        ) {
            // If profileInfo has not loaded yet, or has no name, an empty string goes into the
            // title.
            ActionDialog(
                title = stringResource(
                    R.string.shared_dear,
                    profileInfo?.name ?: ""
                ),
                description =
                if (!uploadStatus) stringResource(
                    SabtR.string.sabt_latin_thesis_register_message,

                    // Prefer the newly created id, otherwise the id of the loaded thesis
                    when (newArticleId.result!! != -1) {
                        // Worked cases: a new id of 57 shows 57; a new id of -1 with a loaded
                        // detail whose articleId is 12 shows 12; a new id of -1 with no detail
                        // shows -1. newArticleId.result must not be null, because of the !!.
                        true -> newArticleId.result!!
                        else -> when (latinThesisDetail.result != null) {
                            // A detail result with no info or no articleId also falls back to -1.
                            true -> latinThesisDetail.result?.info?.articleId ?: -1
                            else -> -1
                        }
                    }
                )
                else "ویرایش مدرک شما با موفقیت انجام شد.",
                buttonText = stringResource(SabtR.string.sabt_aknowledged),
                onConfirm = {
                    navController.navigate("sabt") {
                        // popUpTo("MainScreen") without inclusive clears everything above
                        // MainScreen from the back stack but keeps MainScreen. Pressing back from
                        // "sabt" therefore returns to MainScreen, not to this form.
                        popUpTo("MainScreen")
                    }

                    openDialog = false
                },
                onDismiss = {
                    openDialog = false
                }
            )
        }
    }
}

/**
 * Shows the stage, country and educational institute from the view model's grade, country and
 * university values. The section collapses and expands when its header is clicked, through a flag
 * remembered only for this composable that starts as true.
 */
@Composable
private fun ConfirmPersonalForm(sabtLatinThesisViewModel: SabtLatinThesisViewModel) {
    var showPersonalForm by remember { mutableStateOf(true) }
    Column(horizontalAlignment = Alignment.Start) {
        InfoHeader(
            title = stringResource(R.string.shared_personal_information),
            show = showPersonalForm,
            onClick = {
                showPersonalForm = !showPersonalForm
            }
        )
        AnimatedVisibility(visible = showPersonalForm) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                InfoItem(
                    title = stringResource(R.string.shared_stage),
                    value = sabtLatinThesisViewModel.grade.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_country),
                    value = sabtLatinThesisViewModel.country.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_educational_institute),
                    value = sabtLatinThesisViewModel.university.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
            }
        }
    }
}

/**
 * Shows the masters list with the view model's roleList in a MasterTable, passing the
 * NavController through and false as the last argument. Like the other sections, it has its own
 * remembered expand flag that starts as true.
 */
@Composable
private fun ConfirmMasterInfo(
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
    navController: NavController
) {
    var showMasters by remember { mutableStateOf(true) }

    Column(horizontalAlignment = Alignment.Start) {
        InfoHeader(
            title = stringResource(R.string.shared_masters_coworkers_information),
            show = showMasters,
            onClick = {
                showMasters = !showMasters
            }
        )
        AnimatedVisibility(visible = showMasters) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                MasterTable(
                    Modifier,
                    sabtLatinThesisViewModel.masters,
                    sabtLatinThesisViewModel.roleList,
                    navController, false
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )

            }
        }
    }
}

/**
 * Lists the language, the defence date and the main field, field, minor and their Latin forms as
 * InfoItem rows. The Persian, Latin and native titles use TextFieldInfoItem instead, and every
 * entry is followed by a spacer. The section's visibility is a remembered flag that starts as true
 * and is toggled from the header.
 */
@Composable
private fun ConfirmArticleInfo(sabtLatinThesisViewModel: SabtLatinThesisViewModel) {
    var showArticleInfo by remember { mutableStateOf(true) }
    Column(horizontalAlignment = Alignment.Start) {
        InfoHeader(
            title = stringResource(R.string.shared_thesis_information),
            show = showArticleInfo,
            onClick = {
                showArticleInfo = !showArticleInfo
            }
        )
        AnimatedVisibility(visible = showArticleInfo) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                InfoItem(
                    title = stringResource(R.string.shared_article_language),
                    value = sabtLatinThesisViewModel.language.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_persian_title),
                    value = sabtLatinThesisViewModel.persianTitle.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_latin_title),
                    value = sabtLatinThesisViewModel.latinTitle.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_native_title),
                    value = sabtLatinThesisViewModel.nativeTitle.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_main_field),
                    value = sabtLatinThesisViewModel.mainField.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_field),
                    value = sabtLatinThesisViewModel.field.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_minor),
                    value = sabtLatinThesisViewModel.minor.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_latin_field),
                    value = sabtLatinThesisViewModel.latinField.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_latin_minor),
                    value = sabtLatinThesisViewModel.latinMinor.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                InfoItem(
                    title = stringResource(R.string.shared_thesis_defence_date),
                    value = sabtLatinThesisViewModel.defenceDate.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
            }
        }
    }
}

/**
 * Shows the three summaries, the table of contents and the references as TextFieldInfoItem rows,
 * followed by the keyword pairs. The whole block collapses through its own remembered flag.
 */
@Composable
private fun ConfirmArticleContent(sabtLatinThesisViewModel: SabtLatinThesisViewModel) {
    var showArticleDetail by remember { mutableStateOf(true) }
    Column(horizontalAlignment = Alignment.Start) {
        InfoHeader(
            title = stringResource(R.string.shared_thesis_content),
            show = showArticleDetail,
            onClick = {
                showArticleDetail = !showArticleDetail
            }
        )
        AnimatedVisibility(visible = showArticleDetail) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_persian_summary),
                    value = sabtLatinThesisViewModel.summary.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_english_summary),
                    value = sabtLatinThesisViewModel.latinSummary.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_native_summary),
                    value = sabtLatinThesisViewModel.nativeSummary.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_table_of_content),
                    value = sabtLatinThesisViewModel.tableOfContent.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                TextFieldInfoItem(
                    title = stringResource(R.string.shared_table_of_references),
                    value = sabtLatinThesisViewModel.tableOfReferences.value
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
                // Draws one Keyword row for each entry of persianKeyWordsList. Both keyword lists
                // are passed in whole, and index picks the entry, so the Persian list decides how
                // many rows appear. An empty Persian list draws no keywords. Each row is passed as
                // not deletable and read-only.
                sabtLatinThesisViewModel.persianKeyWordsList.forEachIndexed { index, _ ->
                    if (sabtLatinThesisViewModel.persianKeyWordsList.isNotEmpty()) {
                        Keyword(
                            persianKeyWordsList = sabtLatinThesisViewModel.persianKeyWordsList,
                            englishKeyWords = sabtLatinThesisViewModel.englishKeyWordsList,
                            index = index,
                            canDelete = false,
                            readOnly = true
                        )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacer_height))
                )
            }
        }
    }
}
