/*
 * Runs a six-step proposal wizard whose pages share one view model, which holds the current page
 * in pageNumber and the furthest page reached in registerStepId. Forms move forward by raising
 * pageNumber; the step bar, the back arrow and system back move it back. On entry, reference lists
 * that are still empty are requested, and their results are collected into the view model's lists.
 * For an existing article, the full detail is read once the checked lists are filled, and it is
 * then applied to the model. List or detail failures share one error dialog whose retry requests
 * the missing data again.
 */
package dev.pelsatia.aida.sabt.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.flowView.FlowSteps
import dev.pelsatia.aida.app.shared.presentation.component.flowView.returnSabtProposalContent
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.sabt.presentation.screen.view.proposal.ProposalArticleForm
import dev.pelsatia.aida.sabt.presentation.screen.view.proposal.ProposalConfirmInfoForm
import dev.pelsatia.aida.sabt.presentation.screen.view.proposal.ProposalContentForm
import dev.pelsatia.aida.sabt.presentation.screen.view.proposal.ProposalMastersForm
import dev.pelsatia.aida.sabt.presentation.screen.view.proposal.ProposalPersonalForm
import dev.pelsatia.aida.sabt.presentation.screen.view.proposal.ProposalUploadFilesForm
import dev.pelsatia.aida.sabt.presentation.utility.readAllProposalInformation
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel

/**
 * articleId is null for a new proposal; otherwise it names the article whose saved steps are read
 * and shown.
 */
@Composable
fun SabtProposalFlowScreen(
    navController: NavController, articleId: Int?
) {

    // Every page form gets this same instance, so values entered on one step stay available to the
    // others and to the retry logic.
    val model = hiltViewModel<SabtProposalViewModel>()

    val context = LocalContext.current

    // Shared by the detail-error effect below and by every list collector, so whichever fails
    // first sets the text shown in the single dialog.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMsg = remember { mutableStateOf("") }

    /* region: status states */

    val proposalResult by model.id.collectAsState()
    // For a new proposal, pages after the first take their id from the result of model.id, since
    // articleId is null there.
    val proposalDetailResult by model.proposalDetail.collectAsState()

    /* endregion */

    /* region: initialize lists */

    LaunchedEffect(key1 = Unit) { initializeLists(model) }

    /* endregion */

    /* region: read proposal information */

    if (articleId != null)
        // This check runs on every recomposition, but the read starts only after the required
        // lists have been filled.
        ReadProposalDetailAfterListsFetched(model, articleId)

    // Keyed on the result, so the information is applied again whenever a new result object
    // arrives. It is skipped while loading or when an error text is present; a new proposal has no
    // result and keeps its defaults.
    LaunchedEffect(key1 = proposalDetailResult.result) {
        if (proposalDetailResult.result != null && !proposalDetailResult.loading && proposalDetailResult.error.isNullOrEmpty())
            readAllProposalInformation(
                proposalDetailResult.result ?: ArticleReadAllStepsDto(), model
            )
    }

    // Keyed on whether an error exists, not on its text. Going from no error to "timeout" runs
    // this block, but a later change from "timeout" to another text keeps the key true and leaves
    // the old message shown.
    LaunchedEffect(key1 = proposalDetailResult.error.isNullOrEmpty()) {
        if (!proposalDetailResult.error.isNullOrEmpty()) {
            showErrorDialog.value = true
            errorMsg.value = proposalDetailResult.error ?: ""
        } else showErrorDialog.value = false
    }

    /* endregion */

    CollectProposalLists(
        model = model,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMsg,
    )

    // Intercepts system back so it steps through the pages the same way the title bar's back arrow
    // does.
    BackHandler { handleBackButton(model.pageNumber, navController) }
    // Every page reached counts as registered, so the steps before it can be opened again.
    LaunchedEffect(model.pageNumber.intValue) {
        // For example, moving from page 0 to 1 to 2 leaves registerStepId at 2, and going back to
        // page 0 keeps it at 2.
        model.registerStepId.intValue = maxOf(model.registerStepId.intValue, model.pageNumber.intValue)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(R.dimen.screen_padding)
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TitleView(title = stringResource(R.string.shared_proposal),
            onBackClick = { handleBackButton(model.pageNumber, navController) })

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))

        FlowSteps(
            currentStep = model.pageNumber.intValue,
            selectedStep = model.registerStepId.intValue,
            titles = returnSabtProposalContent(context)
        ) {
            // Only steps strictly below registerStepId can be tapped. With registerStepId 3, taps
            // on steps 0 to 2 switch pages, while taps on 3 and above are ignored.
            if (it < model.registerStepId.intValue)
                model.pageNumber.intValue = it
        }

        // A single list state is shared by all pages, so pages that want to start at the top must
        // scroll there themselves when they appear.
        val scrollState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.screen_padding)), state = scrollState
        ) {
            item {

                Spacer(modifier = Modifier.height(10.dp))

                // The content is keyed on pageNumber and cross-fades between pages. Each page's
                // LaunchedEffect(Unit) runs again every time that page enters composition, not
                // just the first time.
                AnimatedContent(targetState = model.pageNumber.intValue, label = "Animated Content",
                    transitionSpec = { fadeIn() togetherWith fadeOut() }) { screen ->
                    when (screen) {

                        0 -> {
                            LaunchedEffect(key1 = Unit) {
                                scrollState.animateScrollToItem(0)
                            }
                            // This page gets articleId as it is, possibly null. A new proposal has
                            // no id until this step creates one.
                            ProposalPersonalForm(
                                proposalId = articleId, sabtProposalViewModel = model
                            ) {
                                model.pageNumber.intValue += 1
                            }
                        }

                        1 -> {
                            LaunchedEffect(key1 = Unit) {
                                scrollState.animateScrollToItem(0)
                            }
                            ProposalArticleForm(
                                proposalId = articleId ?: proposalResult.result as Int, sabtProposalViewModel = model
                            ) {
                                model.pageNumber.intValue += 1
                            }
                        }

                        // Pages 2 and 4 fill the height of the lazy list's viewport and do not
                        // scroll to the top on entry, unlike pages 0, 1, 3 and 5.
                        2 -> {
                            Box(
                                modifier = Modifier.fillParentMaxHeight(), contentAlignment = Alignment.TopStart
                            ) {
                                ProposalMastersForm(
                                    navController = navController,
                                    proposalId = articleId ?: proposalResult.result as Int,
                                    sabtProposalViewModel = model
                                ) {
                                    model.pageNumber.intValue += 1
                                }
                            }
                        }

                        3 -> {
                            LaunchedEffect(key1 = Unit) {
                                scrollState.animateScrollToItem(0)
                            }
                            ProposalContentForm(
                                proposalId = articleId ?: proposalResult.result as Int, sabtProposalViewModel = model
                            ) {
                                model.pageNumber.intValue += 1
                            }
                        }

                        4 -> {
                            Box(
                                modifier = Modifier.fillParentMaxHeight(), contentAlignment = Alignment.TopStart
                            ) {
                                ProposalUploadFilesForm(
                                    thesisId = articleId ?: proposalResult.result as Int,
                                    sabtProposalViewModel = model
                                ) {
                                    model.pageNumber.intValue += 1
                                }
                            }
                        }

                        5 -> {
                            LaunchedEffect(key1 = Unit) {
                                scrollState.animateScrollToItem(0)
                            }
                            // This is the last page. It takes no advance callback and gets
                            // navController so it can leave the flow itself.
                            ProposalConfirmInfoForm(
                                proposalId = articleId ?: proposalResult.result as Int,
                                sabtProposalViewModel = model,
                                navController = navController
                            )
                        }
                    }
                }
            }
        }
    }

    // The dialog is shown for both a new proposal and an existing article. Retry fetches the
    // lists that are still empty, and the detail again when its read failed.
    if (showErrorDialog.value)
        // On dismiss, the app navigates to "sabt" and pops the back stack up to "MainScreen". The
        // "MainScreen" entry stays because popUpTo is not inclusive by default.
        ErrorMessageDialog(
            errorMessage = errorMsg.value,
            onDismiss = {
                navController.navigate("sabt") {
                    popUpTo("MainScreen")
                }
            },
            onRetry = {
                initializeLists(model)
                if (articleId != null && !proposalDetailResult.error.isNullOrEmpty())
                    model.readProposalAllDetail(articleId)
                showErrorDialog.value = false
            },
        )
}

/**
 * Pairs each of the view model's eight result flows with the list that receives its data. The
 * dialog state goes to each collector so any of them can report a failure.
 */
@Composable
private fun CollectProposalLists(
    model: SabtProposalViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>
) {
    val proposalGradeListResult by model.grades.collectAsState()
    CollectList(proposalGradeListResult, model.gradeList, showErrorDialog, errorMessage)

    val proposalOrganizationListResult by model.organizations.collectAsState()
    CollectList(proposalOrganizationListResult, model.organizationList, showErrorDialog, errorMessage)

    val proposalOnDemandOrganizationListResult by model.onDemandOrganizations.collectAsState()
    CollectList(proposalOnDemandOrganizationListResult, model.onDemandOrganizationList, showErrorDialog, errorMessage)

    val proposalMainFieldListResult by model.mainFields.collectAsState()
    CollectList(proposalMainFieldListResult, model.mainFieldList, showErrorDialog, errorMessage)

    val proposalLanguageListResult by model.languages.collectAsState()
    CollectList(proposalLanguageListResult, model.languageList, showErrorDialog, errorMessage)

    val proposalSupportTypeListResult by model.supportTypesResult.collectAsState()
    CollectList(proposalSupportTypeListResult, model.supportTypeList, showErrorDialog, errorMessage)

    val proposalTypeListResult by model.types.collectAsState()
    CollectList(proposalTypeListResult, model.proposalTypeList, showErrorDialog, errorMessage)

    val proposalRoleListResult by model.roles.collectAsState()
    CollectList(proposalRoleListResult, model.roleList, showErrorDialog, errorMessage)
}

/**
 * Only lists that are still empty are requested. This lets the first launch and the dialog's retry
 * share this function, and on retry only the missing lists are requested again.
 */
private fun initializeLists(sabtProposalViewModel: SabtProposalViewModel) {

    /* region: collect grades list */

    if (sabtProposalViewModel.gradeList.isEmpty())
        sabtProposalViewModel.getGrades()

    /* endregion */

    /* region: collect organizations list */

    if (sabtProposalViewModel.organizationList.isEmpty())
        sabtProposalViewModel.getOrganizations()

    /* endregion */

    /* region: load on demand organizations list */

    if (sabtProposalViewModel.onDemandOrganizationList.isEmpty())
        sabtProposalViewModel.getOnDemandOrganizations()

    /* endregion */

    /* region: load years */

    if (sabtProposalViewModel.yearsList.isEmpty()) {
        // The range is inclusive, so it yields 64 entries. These are built locally, with no
        // request.
        for (i in 1340..1403)
            if (!sabtProposalViewModel.yearsList.add(i.toString()))
                break

        // After reversing, the list runs from 1403 down to 1340.
        sabtProposalViewModel.yearsList.reverse()
    }

    /* endregion */

    /* region: load main fields */

    if (sabtProposalViewModel.mainFieldList.isEmpty())
        sabtProposalViewModel.getFields()

    /* endregion */

    /* region: load languages */

    if (sabtProposalViewModel.languageList.isEmpty())
        sabtProposalViewModel.getLanguages()

    /* endregion */

    /* region: load support types */

    if (sabtProposalViewModel.supportTypeList.isEmpty())
        sabtProposalViewModel.getSupportTypes()

    /* endregion */

    /* region: load proposal types */

    if (sabtProposalViewModel.proposalTypeList.isEmpty())
        sabtProposalViewModel.getProposalTypes()

    /* endregion */

    /* region: load roles */

    if (sabtProposalViewModel.roleList.isEmpty())
        sabtProposalViewModel.getRoles()

    /* endregion */
}

// Goes back one step of the flow, or leaves the screen from the first step.
private fun handleBackButton(pageNumber: MutableIntState, navController: NavController) {
    // Page 0 is the first step, so back from there leaves the flow instead of going to page -1.
    if (pageNumber.intValue > 0) {
        pageNumber.intValue -= 1
    } else {
        navController.navigateUp()
    }
}

/**
 * Waits on eight lists so the detail is applied only after the choices it refers to are present.
 * onDemandOrganizationList is not part of this check.
 */
@Composable
private fun ReadProposalDetailAfterListsFetched(
    model: SabtProposalViewModel,
    articleId: Int
) {
    if (model.gradeList.isNotEmpty()
        && model.organizationList.isNotEmpty()
        && model.yearsList.isNotEmpty()
        && model.mainFieldList.isNotEmpty()
        && model.languageList.isNotEmpty()
        && model.supportTypeList.isNotEmpty()
        && model.proposalTypeList.isNotEmpty()
        && model.roleList.isNotEmpty()
    )
        // This effect enters composition when the condition first holds, so the read runs once for
        // as long as the lists stay filled.
        LaunchedEffect(key1 = Unit) {
            model.readProposalAllDetail(articleId)
        }
}

@Preview(showSystemUi = false)
@Composable
fun SabtProposalFlowPreview() {
    // articleId 0 is not null, so the preview takes the existing-article path and reads detail for
    // id 0.
    SabtProposalFlowScreen(navController = rememberNavController(), articleId = 0)
}
