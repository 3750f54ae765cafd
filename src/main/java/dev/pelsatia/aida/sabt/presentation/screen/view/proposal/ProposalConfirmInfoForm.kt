/*
 * Shows a read-only summary of a proposal held in SabtProposalViewModel and lets the user finalize
 * it. ProposalConfirmInfoForm loads the user's info once and stacks four collapsible sections
 * built from the view model's state: personal, proposal, masters and content. Below them come a
 * confirmation radio and an accept button that calls finalizeProposal. The finalizeProposalResult
 * flow is collected to drive the loading state, an error dialog or toast, and finally a success
 * dialog. Confirming that dialog navigates to the "sabt" route. Each section keeps its own expand
 * flag, which starts expanded and resets when the section leaves composition.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.proposal

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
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
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ActionDialog
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.utility.convertListToProperString
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.MasterTable
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel

/**
 * proposalId is used only as the argument to finalizeProposal, both from the accept button and
 * from the error dialog's retry, so both paths submit the same proposal.
 */
@Composable
fun ProposalConfirmInfoForm(proposalId: Int, sabtProposalViewModel: SabtProposalViewModel, navController: NavController) {
    // The lifecycle owner is handed to CollectResponse together with the result flow; the owner
    // and context are read here because composition locals cannot be read inside the collector
    // lambda.
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // True from a Loading emission until the next Success or Error, and passed to PrimaryButton as
    // its loading state.
    var isLoading by remember { mutableStateOf(false) }
    // showErrorDialog and errorMessage are set together, and only in the Error branch when
    // errorMessageHandler returns true; the dialog's own callbacks clear the flag.
    var showErrorDialog by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    // Starts from confirmInfo, so the accept button stays disabled until the confirmation radio is
    // set. Later only a loading response turns it off again and only an error turns it on again.
    var isButtonEnable by remember { mutableStateOf(sabtProposalViewModel.confirmInfo.value) }
    // Set only by a Success emission; dismissing or confirming the success dialog clears it.
    var openDialog by remember { mutableStateOf(false) }
    // These three collected states are read only inside the success dialog, to build the greeting
    // and the article id.
    val userProfile by sabtProposalViewModel.profileInfo.collectAsState()
    val articleId by sabtProposalViewModel.id.collectAsState()
    val proposalDetail by sabtProposalViewModel.proposalDetail.collectAsState()
    // Read once per composition through .value rather than collected; it only chooses which
    // success message the dialog shows.
    val isUpdate = sabtProposalViewModel.uploadStatus.value
    // Keyed on Unit, so getUserInfo runs once when this composable enters composition and not on
    // every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        sabtProposalViewModel.getUserInfo()
    })
    // Each Resource emission from finalizeProposalResult is mapped onto the local UI flags
    // declared above.
    dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse(sabtProposalViewModel.finalizeProposalResult, owner) {
        when (it) {
            is Resource.Success -> {
                // On success the loading indicator stops and the success dialog opens;
                // isButtonEnable stays false, so the accept button remains disabled behind the
                // dialog.
                isLoading = false
                openDialog = true
            }

            is Resource.Loading -> {
                // Disabling the button while the request is in flight stops a second tap from
                // calling finalizeProposal again until an Error or Success arrives.
                isLoading = true
                isButtonEnable = false
            }

            is Resource.Error -> {
                // After an error the button is re-enabled so the user can resubmit.
                isLoading = false
                isButtonEnable = true
                // The Error branch relies on message being non-null; a null message would throw
                // here before any dialog or toast is shown.
                val errorMsg = it.message!!
                // errorMessageHandler sorts errors into two kinds: true shows the modal
                // ErrorMessageDialog with a retry, false shows only a short toast with the same
                // text.
                if (errorMessageHandler(errorMsg)) {
                    showErrorDialog = true
                    errorMessage = it.message!!
                } else {
                    Toast.makeText(
                        context,
                        errorMsg,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
    // Full-width column that stacks the four review sections, the confirmation radio and the
    // accept button.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The sections render in a fixed order and all read from the same view model instance, so
        // they show whatever state earlier steps stored there.
        ConfirmPersonalForm(sabtProposalViewModel)
        ConfirmArticleInfo(sabtProposalViewModel)
        ConfirmMasterInfo(sabtProposalViewModel, navController)
        ConfirmArticleContent(sabtProposalViewModel)
        // The radio writes both the view model's confirmInfo and the local isButtonEnable. The
        // choice is kept in the view model beyond this screen's remembered state, and the button
        // follows the radio at once.
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_confirm_entered_info),
            selected = sabtProposalViewModel.confirmInfo.value,
            onClick = {
                sabtProposalViewModel.confirmInfo.value = it
                isButtonEnable = it
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
        // onClick only starts the request. Loading, error and success effects arrive through the
        // CollectResponse handler above, not through this callback.
        PrimaryButton(
            text = stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_accept),
            enabled = isButtonEnable,
            isLoading = isLoading,
            onClick = { sabtProposalViewModel.finalizeProposal(proposalId) },
        )
    }
    // Dismiss and Retry both turn the flag off by toggling it. Retry also calls finalizeProposal
    // again with the same proposalId, which feeds new emissions into the same collector.
    if (showErrorDialog) {
        ErrorMessageDialog(
            errorMessage = errorMessage,
            onDismiss = {
                showErrorDialog = !showErrorDialog
            },
            onRetry = {
                showErrorDialog = !showErrorDialog
                sabtProposalViewModel.finalizeProposal(proposalId)
            }
        )
    }
    if (openDialog) {
        // Tapping outside or pressing back closes the dialog without navigating; only the
        // ActionDialog confirm button navigates.
        Dialog(onDismissRequest = { openDialog = false }) {
            // A null profile gives an empty name, so the greeting is still formatted with an empty
            // string.
            val name = userProfile?.name ?: ""
            // Prefer the newly created article id, fall back to the one in the loaded proposal
            val id = if (articleId.result != -1) articleId.result else (proposalDetail.result?.info?.articleId ?: -1)
            // Example for the id chosen below: articleId.result = -1 and a loaded proposal with
            // articleId 57 gives 57. If neither source has an id, -1 is formatted into the
            // message.
            val title = stringResource(
                id = dev.pelsatia.aida.app.shared.R.string.shared_dear,
                name
            )
            // When uploadStatus is false, the register message from resources is formatted with
            // the chosen id. When it is true, a fixed edit-success text written inline is shown
            // instead, and the id is not used.
            val message = if (!isUpdate) {
                stringResource(
                    id = R.string.sabt_proposal_register_message,
                    id
                )
            } else {
                "ویرایش مدرک شما با موفقیت انجام شد."
            }
            // The user acknowledges the message here; onConfirm navigates away first and then
            // closes the dialog.
            ActionDialog(
                title = title,
                description = message,
                buttonText = stringResource(id = R.string.sabt_aknowledged),
                onConfirm = {
                    navController.navigate("sabt") {
                        // popUpTo without inclusive removes back stack entries above "MainScreen"
                        // but keeps MainScreen itself, so going back from "sabt" returns there
                        // rather than to this form.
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
 * Collapsible block of the student's personal data. Each InfoItem shows one view model state value
 * exactly as stored, and each is followed by a standard spacer.
 */
@Composable
private fun ConfirmPersonalForm(sabtProposalViewModel: SabtProposalViewModel) {
    // Expand state is local and remembered, so toggling one section does not affect the others.
    var showPersonalForm by remember { mutableStateOf(true) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_personal_information),
            show = showPersonalForm,
            onClick = { showPersonalForm = !showPersonalForm }
        )
        // AnimatedVisibility animates the rows in and out when the header toggles the flag,
        // instead of removing them instantly.
        AnimatedVisibility(visible = showPersonalForm) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_student_id),
                    sabtProposalViewModel.studentNumber.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_stage),
                    sabtProposalViewModel.grade.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_entered_year),
                    sabtProposalViewModel.enteredYear.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_organization_dependency),
                    sabtProposalViewModel.universityType.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_educational_institute),
                    sabtProposalViewModel.university.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_college),
                    sabtProposalViewModel.college.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Collapsible block of the proposal's descriptive data: language, Persian and Latin titles,
 * optional on-demand details, types, fields, and acceptance and defence dates.
 */
@Composable
private fun ConfirmArticleInfo(sabtProposalViewModel: SabtProposalViewModel) {
    var showArticleInfo by remember { mutableStateOf(true) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_proposal_personal_information),
            show = showArticleInfo,
            onClick = { showArticleInfo = !showArticleInfo }
        )
        AnimatedVisibility(visible = showArticleInfo) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_article_language),
                    sabtProposalViewModel.language.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                // Titles use TextFieldInfoItem rather than InfoItem, as do the summary and
                // reference lists in the content section.
                TextFieldInfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_persian_title),
                    sabtProposalViewModel.persianTitle.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                TextFieldInfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_latin_title),
                    sabtProposalViewModel.latinTitle.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                // The organization name and support types appear only when onDemandRequest is
                // true; otherwise the block, including its spacers, is skipped.
                if (sabtProposalViewModel.onDemandRequest.value) {
                    InfoItem(
                        stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_organization_name),
                        sabtProposalViewModel.onDemandOrganization.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                    // Kotlin's List.toString gives text such as "[A, B]" for a two-item list, and
                    // that string is then passed to convertListToProperString for display.
                    InfoItem(
                        stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_back_up_kind),
                        sabtProposalViewModel.supportTypes.toList().toString()
                            .convertListToProperString()
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                }
                // Proposal types go through the same toList, toString and
                // convertListToProperString chain, but are shown whether or not the request is on
                // demand.
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_kind),
                    sabtProposalViewModel.proposalTypes.toList().toString()
                        .convertListToProperString()
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                // Main field, field, minor and the two dates also appear in ConfirmArticleContent,
                // which reads the same view model states.
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_main_field),
                    sabtProposalViewModel.mainField.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_field),
                    sabtProposalViewModel.field.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_minor),
                    sabtProposalViewModel.minor.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_accept_date),
                    sabtProposalViewModel.acceptInUniDate.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_predict_defence_date),
                    sabtProposalViewModel.defenceDate.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Collapsible block that shows the proposal's masters through MasterTable, passing the view
 * model's masters and roleList along with the navController.
 */
@Composable
private fun ConfirmMasterInfo(sabtProposalViewModel: SabtProposalViewModel, navController: NavController) {
    var showMasters by remember { mutableStateOf(true) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_masters_information),
            show = showMasters,
            onClick = { showMasters = !showMasters }
        )
        AnimatedVisibility(visible = showMasters) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The last argument is positional false and the modifier is plain Modifier; the
                // list and role arguments are the view model's own collections, not copies made
                // here.
                MasterTable(
                    Modifier,
                    mastersList = sabtProposalViewModel.masters,
                    roleList = sabtProposalViewModel.roleList,
                    navController = navController,
                    false
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Collapsible block of the proposal's content: summary, Persian and Latin reference lists,
 * repeated field and date rows, and the keyword pairs.
 */
@Composable
private fun ConfirmArticleContent(sabtProposalViewModel: SabtProposalViewModel) {
    var showArticleDetail by remember { mutableStateOf(true) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_proposal_content),
            show = showArticleDetail,
            onClick = { showArticleDetail = !showArticleDetail }
        )
        AnimatedVisibility(visible = showArticleDetail) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long free-text values use TextFieldInfoItem. The summary and both reference
                // lists are shown as stored in the view model.
                TextFieldInfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_persian_summary),
                    sabtProposalViewModel.proposalSummary.value,
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                TextFieldInfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_persian_table_of_references),
                    sabtProposalViewModel.persianReferences.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                TextFieldInfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_english_table_of_references),
                    sabtProposalViewModel.latinReferences.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_main_field),
                    sabtProposalViewModel.mainField.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_field),
                    sabtProposalViewModel.field.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_minor),
                    sabtProposalViewModel.minor.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_accept_date),
                    sabtProposalViewModel.acceptInUniDate.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                InfoItem(
                    stringResource(id = dev.pelsatia.aida.app.shared.R.string.shared_predict_defence_date),
                    sabtProposalViewModel.defenceDate.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
                // Emits one Keyword row per index of persianKeyWordsList. Each row gets both
                // keyword lists and its index, with deletion off and read-only on. An empty
                // Persian list emits no rows.
                sabtProposalViewModel.persianKeyWordsList.forEachIndexed { index, _ ->
                    if (sabtProposalViewModel.persianKeyWordsList.isNotEmpty())
                        Keyword(
                            persianKeyWordsList = sabtProposalViewModel.persianKeyWordsList,
                            englishKeyWords = sabtProposalViewModel.englishKeyWordsList,
                            index = index,
                            canDelete = false, readOnly = true
                        )
                }
                // The trailing spacer is drawn even when there are no keywords, so the section
                // always ends with the same gap.
                Spacer(modifier = Modifier.height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.spacer_height)))
            }
        }
    }

}
