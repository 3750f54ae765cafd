/*
 * Runs a six-page thesis submission wizard whose state lives in SabtThesisViewModel. On entry it
 * requests every lookup list that is still empty. For an existing article, it reads the saved
 * detail only after eight of those lists are loaded, then copies that detail into the view model
 * through readAllThesisInformation. The view model's pageNumber holds the current page and
 * registerStepId holds the highest page reached. Forms advance pageNumber through their callbacks,
 * while the system back press and the title's back action step it down, leaving the screen from
 * page 0. A failed list load or detail read raises one shared error dialog, whose retry repeats
 * only the requests still needed.
 */
package dev.pelsatia.aida.sabt.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.flowView.returnSabtThesisContent
import dev.pelsatia.aida.app.shared.presentation.component.flowView.FlowSteps
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.sabt.presentation.screen.view.thesis.ThesisArticleForm
import dev.pelsatia.aida.sabt.presentation.screen.view.thesis.ThesisConfirmInfoForm
import dev.pelsatia.aida.sabt.presentation.screen.view.thesis.ThesisContentForm
import dev.pelsatia.aida.sabt.presentation.screen.view.thesis.ThesisMastersForm
import dev.pelsatia.aida.sabt.presentation.screen.view.thesis.ThesisPersonalForm
import dev.pelsatia.aida.sabt.presentation.screen.view.thesis.ThesisUploadFilesForm
import dev.pelsatia.aida.sabt.presentation.utility.readAllThesisInformation
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

/** Sabt thesis submission flow. */
@Composable
fun SabtThesisFlowScreen(
    navController: NavController,
    articleId: Int?,
) {
    val sabtThesisViewModel: SabtThesisViewModel = hiltViewModel()
    val context = LocalContext.current
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // Pages 1 to 5 take articleId or else createdId's result with a non-null assertion, so for a
    // new thesis that result must be set before page 0 advances, or those pages throw.
    val createdId = sabtThesisViewModel.createdId.collectAsState()

    // Keyed on Unit, so the list requests start once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { initializeLists(sabtThesisViewModel) }
    // This is evaluated on every recomposition, but the detail read inside is launched only once
    // the lists are present, and then only once while it stays in composition.
    if (articleId != null) ReadThesisDetailAfterListsFetched(sabtThesisViewModel, articleId)

    val thesisDetail = sabtThesisViewModel.thesisDetail.collectAsState()
    // Re-runs whenever the result changes; a new thesis has no result and keeps its defaults.
    LaunchedEffect(thesisDetail.value.result) {
        // Only a finished, successful read is copied, so a result left over while a new read is
        // loading or failing does not overwrite the view model's fields.
        if (thesisDetail.value.result != null && !thesisDetail.value.loading && thesisDetail.value.error.isNullOrEmpty()) {
            readAllThesisInformation(thesisDetail.value.result ?: ArticleReadAllStepsDto(), sabtThesisViewModel)
        }
    }

    val error = thesisDetail.value.error
    // The key is a Boolean, so this runs when the error switches between empty and non-empty. A
    // change from one error text to another leaves the dialog's message as it was.
    LaunchedEffect(error.isNullOrEmpty()) {
        if (!thesisDetail.value.error.isNullOrEmpty()) {
            showErrorDialog.value = true
            errorMessage.value = thesisDetail.value.error ?: ""
        } else {
            showErrorDialog.value = false
        }
    }

    // The lists are collected on each recomposition, so any list whose request finishes later
    // still lands in the view model and can unblock the detail read above.
    CollectThesisLists(sabtThesisViewModel, showErrorDialog, errorMessage)

    BackHandler {
        handleBackButton(sabtThesisViewModel.pageNumber, navController)
    }
    // Every page reached counts as registered, so the steps before it can be opened again.
    LaunchedEffect(sabtThesisViewModel.pageNumber.intValue) {
        // Taking the maximum keeps the reached step from shrinking. For example, reach page 4 and
        // go back to page 2: registerStepId stays 4, so pages 0 to 3 remain tappable.
        sabtThesisViewModel.registerStepId.intValue = maxOf(sabtThesisViewModel.registerStepId.intValue, sabtThesisViewModel.pageNumber.intValue)
    }

    Column(modifier = Modifier.fillMaxSize().padding(bottom = dimensionResource(id = R.dimen.screen_padding)), horizontalAlignment = Alignment.CenterHorizontally) {
        TitleView(title = stringResource(id = R.string.shared_thesis)) {
            handleBackButton(sabtThesisViewModel.pageNumber, navController)
        }
        Spacer(Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

        val sabtStepItems = returnSabtThesisContent(context = context)
        // A tapped step opens only if it lies strictly below registerStepId. With registerStepId
        // at 3, steps 0, 1 and 2 open, while tapping 3 or later does nothing.
        FlowSteps(sabtThesisViewModel.pageNumber.intValue, sabtThesisViewModel.registerStepId.intValue, sabtStepItems) { targetPageNumber ->
            if (targetPageNumber < sabtThesisViewModel.registerStepId.intValue) {
                sabtThesisViewModel.pageNumber.intValue = targetPageNumber
            }
        }

        val scrollState = rememberLazyListState()
        LazyColumn(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.screen_padding), vertical = 0.dp), state = scrollState) {
            item {
                Spacer(Modifier.height(10.dp))
                // The whole page is a single LazyColumn item, so switching pages swaps that one
                // item with a fade instead of adding rows.
                AnimatedContent(
                    targetState = sabtThesisViewModel.pageNumber.intValue,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "Animated Content",
                ) { targetState ->
                    when (targetState) {
                        0 -> {
                            // Each scrolling page jumps back to the top when it first appears,
                            // because the list state is shared across all pages and would
                            // otherwise keep the previous page's offset.
                            LaunchedEffect(Unit) { scrollState.animateScrollToItem(0) }
                            ThesisPersonalForm(articleId, sabtThesisViewModel) { sabtThesisViewModel.pageNumber.intValue += 1 }
                        }
                        1 -> {
                            LaunchedEffect(Unit) { scrollState.animateScrollToItem(0) }
                            ThesisArticleForm(articleId ?: createdId.value.result!!, sabtThesisViewModel) { sabtThesisViewModel.pageNumber.intValue += 1 }
                        }
                        2 -> {
                            // Pages 2 and 4 are sized to the list's visible height instead of
                            // scrolling to the top.
                            Box(modifier = Modifier.fillParentMaxHeight()) {
                                ThesisMastersForm(navController, articleId ?: createdId.value.result!!, sabtThesisViewModel) { sabtThesisViewModel.pageNumber.intValue += 1 }
                            }
                        }
                        3 -> {
                            LaunchedEffect(Unit) { scrollState.animateScrollToItem(0) }
                            ThesisContentForm(articleId ?: createdId.value.result!!, sabtThesisViewModel) { sabtThesisViewModel.pageNumber.intValue += 1 }
                        }
                        4 -> {
                            Box(modifier = Modifier.fillParentMaxHeight()) {
                                ThesisUploadFilesForm(articleId ?: createdId.value.result!!, sabtThesisViewModel) { sabtThesisViewModel.pageNumber.intValue += 1 }
                            }
                        }
                        5 -> {
                            LaunchedEffect(Unit) { scrollState.animateScrollToItem(0) }
                            // The last page has no advance callback. It receives navController, so
                            // leaving the flow after confirmation is up to that form.
                            ThesisConfirmInfoForm(articleId ?: createdId.value.result!!, sabtThesisViewModel, navController)
                        }
                    }
                }
            }
        }
    }

    // The dialog is shown for both a new thesis and an existing one. Confirm goes to "sabt",
    // popping the back stack up to "MainScreen"; cancel fetches the lists that are still empty,
    // and the detail again when its read failed, and hides the dialog.
    if (showErrorDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { navController.navigate("sabt") { popUpTo("MainScreen") } },
            onRetry = {
                initializeLists(sabtThesisViewModel)
                if (articleId != null && !thesisDetail.value.error.isNullOrEmpty()) sabtThesisViewModel.readThesisAllDetail(articleId)
                showErrorDialog.value = false
            },
        )
    }
}

// The thesis detail is read only once the lookup lists it refers to are loaded.
@Composable
private fun ReadThesisDetailAfterListsFetched(sabtThesisViewModel: SabtThesisViewModel, articleId: Int) {
    // Only eight lists gate the read. The on-demand organization list and the geographical scope
    // list are not required before the detail is fetched.
    if (
        sabtThesisViewModel.gradeList.isNotEmpty() &&
        sabtThesisViewModel.organizationList.isNotEmpty() &&
        sabtThesisViewModel.regionsList.isNotEmpty() &&
        sabtThesisViewModel.mainFieldList.isNotEmpty() &&
        sabtThesisViewModel.languageList.isNotEmpty() &&
        sabtThesisViewModel.supportTypeList.isNotEmpty() &&
        sabtThesisViewModel.thesisTypeList.isNotEmpty() &&
        sabtThesisViewModel.roleList.isNotEmpty()
    ) {
        LaunchedEffect(Unit) { sabtThesisViewModel.readThesisAllDetail(articleId) }
    }
}

/**
 * Pairs each of ten view-model results with its matching list and the shared dialog state, and
 * hands them to CollectList. The support types come from supportTypesResult and fill
 * supportTypeList.
 */
@Composable
fun CollectThesisLists(
    sabtThesisViewModel: SabtThesisViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>,
) {
    CollectList(sabtThesisViewModel.grades.collectAsState().value, sabtThesisViewModel.gradeList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.organizations.collectAsState().value, sabtThesisViewModel.organizationList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.onDemandOrganizations.collectAsState().value, sabtThesisViewModel.onDemandOrganizationList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.mainFields.collectAsState().value, sabtThesisViewModel.mainFieldList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.languages.collectAsState().value, sabtThesisViewModel.languageList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.supportTypesResult.collectAsState().value, sabtThesisViewModel.supportTypeList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.types.collectAsState().value, sabtThesisViewModel.thesisTypeList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.roles.collectAsState().value, sabtThesisViewModel.roleList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.geographicalScopes.collectAsState().value, sabtThesisViewModel.geographicalScopeList, showErrorDialog, errorMessage)
    CollectList(sabtThesisViewModel.regions.collectAsState().value, sabtThesisViewModel.regionsList, showErrorDialog, errorMessage)
}

/**
 * Requests only the lists that are still empty. This function is reused by the dialog's retry, so
 * if only the languages failed, a retry calls getLanguages again and leaves the loaded lists
 * alone.
 */
private fun initializeLists(sabtThesisViewModel: SabtThesisViewModel) {
    if (sabtThesisViewModel.gradeList.isEmpty()) sabtThesisViewModel.getGrades()
    if (sabtThesisViewModel.organizationList.isEmpty()) sabtThesisViewModel.getOrganizations()
    if (sabtThesisViewModel.onDemandOrganizationList.isEmpty()) sabtThesisViewModel.getOnDemandOrganizations()
    if (sabtThesisViewModel.mainFieldList.isEmpty()) sabtThesisViewModel.getFields()
    if (sabtThesisViewModel.languageList.isEmpty()) sabtThesisViewModel.getLanguages()
    if (sabtThesisViewModel.supportTypeList.isEmpty()) sabtThesisViewModel.getSupportTypes()
    if (sabtThesisViewModel.thesisTypeList.isEmpty()) sabtThesisViewModel.getThesisTypes()
    if (sabtThesisViewModel.roleList.isEmpty()) sabtThesisViewModel.getRoles()
    if (sabtThesisViewModel.geographicalScopeList.isEmpty()) sabtThesisViewModel.getGeographicalScopes()
    if (sabtThesisViewModel.regionsList.isEmpty()) sabtThesisViewModel.getRegions()
}

/**
 * Steps back one page while above page 0, for example from 3 to 2, and leaves the screen with
 * navigateUp only from page 0. Both the system back press and the title's back action use this, so
 * they behave the same.
 */
private fun handleBackButton(pageNumber: MutableIntState, navController: NavController) {
    if (pageNumber.intValue > 0) {
        pageNumber.intValue -= 1
    } else {
        navController.navigateUp()
    }
}
