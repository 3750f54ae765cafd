/*
 * Shows one request, picked by requestId, as a read-only screen with two collapsible sections:
 * personal details and thesis details. The screen first asks its Hilt view model for the grade,
 * organization and field lists. It reads the request only once the lists it checks are filled.
 * When the request detail arrives without error, two utility helpers receive it along with the
 * view model, and the sections show whatever text the view model's state then holds. Errors from
 * the lists or from the request open one shared dialog, whose retry button follows the same load
 * order.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.dashboard.R
import dev.pelsatia.aida.app.dashboard.presentation.utility.readArticleInfo
import dev.pelsatia.aida.app.dashboard.presentation.utility.readPersonalInfo
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView

/**
 * requestId is passed unchanged to readRequest, both on the first load and on retry.
 */
@Composable
fun PishineInformationScreen(
    navController: NavController,
    requestId: Int,
) {
    // hiltViewModel keeps one instance while this destination stays on the back stack, so list and
    // field state survive recomposition and configuration change.
    val pishineInformationViewModel: PishineInformationViewModel = hiltViewModel()
    // These two states are shared with CollectPishineLists, so a failed list load and a failed
    // request read both appear in the same dialog below.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // Keyed on Unit, so the list fetch starts once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { initializeLists(pishineInformationViewModel) }
    // Called on every recomposition, but it starts the request read only after the lists it checks
    // are non-empty.
    ReadPishineRequestAfterListsFetched(pishineInformationViewModel, requestId)
    val pishineDetailState by
        pishineInformationViewModel.pishineRequestDetail.collectAsState()
    // Keyed on the result, so it runs again for each new result object. The guard skips loading
    // states, errors and any result without an id, such as an initial empty result.
    LaunchedEffect(pishineDetailState.result) {
        if (!pishineDetailState.loading && pishineDetailState.error.isNullOrEmpty() && pishineDetailState.result.id != null) {
            readPersonalInfo(pishineInformationViewModel, pishineDetailState.result)
            readArticleInfo(pishineInformationViewModel, pishineDetailState.result)
        }
    }
    // Keyed on whether the error is empty, so it reruns only when that flips. A second non-empty
    // message that replaces the first does not update errorMessage. A null error falls back to an
    // empty string.
    LaunchedEffect(pishineDetailState.error.isNullOrEmpty()) {
        if (pishineDetailState.error.isNullOrEmpty()) showErrorDialog.value = false else {
            showErrorDialog.value = true
            errorMessage.value = pishineDetailState.error ?: ""
        }
    }
    // This call recomposes with each emission of the three list flows.
    CollectPishineLists(
        pishineInformationViewModel,
        showErrorDialog,
        errorMessage
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleView(
            title = stringResource(R.string.dashboard_show_info),
            onBackClick = { navController.navigateUp() }
        )
        // Only the sides and bottom are padded; the top gap comes from the 12 dp spacer. Scrolling
        // is applied after padding, so the padding stays outside the scrolling content.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(SharedR.dimen.screen_padding),
                    end = dimensionResource(SharedR.dimen.screen_padding),
                    bottom = dimensionResource(SharedR.dimen.screen_padding),
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            ConfirmPersonalInfo(pishineInformationViewModel)
            ConfirmArticleInfo(pishineInformationViewModel)
        }
    }
    // Dismiss leaves for the "pishine" route, popping the back stack up to "MainScreen". Retry
    // repeats only the first missing step in load order: grades, then organization types, then
    // main fields, and the request read only when all three are filled. For example, if grades are
    // loaded but universityTypeList is empty, one tap calls getOrganizations and nothing else.
    if (showErrorDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { navController.navigate("pishine") { popUpTo("MainScreen") } },
            onRetry = {
                if (pishineInformationViewModel.gradeList.isEmpty()) pishineInformationViewModel.getGrades()
                else if (pishineInformationViewModel.universityTypeList.isEmpty()) pishineInformationViewModel.getOrganizations()
                else if (pishineInformationViewModel.mainFieldList.isEmpty()) pishineInformationViewModel.getFields()
                else pishineInformationViewModel.readRequest(requestId)
            }
        )
    }
}

/**
 * Links each list flow of the view model to its backing list, and gives all three the same dialog
 * flag and message state.
 */
@Composable
fun CollectPishineLists(
    pishineInformationViewModel: PishineInformationViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>
) {
    CollectList(
        state = pishineInformationViewModel.grades.collectAsState().value,
        list = pishineInformationViewModel.gradeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = pishineInformationViewModel.organizations.collectAsState().value,
        list = pishineInformationViewModel.universityTypeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = pishineInformationViewModel.mainFields.collectAsState().value,
        list = pishineInformationViewModel.mainFieldList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )
}

/**
 * Starts a fetch only for each list that is still empty, so a view model that already holds the
 * lists sends no new request. It is a plain function, called from the Unit-keyed LaunchedEffect in
 * the screen.
 */
private fun initializeLists(
    pishineVM: PishineInformationViewModel
) {
    if (pishineVM.fieldList.isEmpty()) pishineVM.getFields()
    if (pishineVM.gradeList.isEmpty()) pishineVM.getGrades()
    if (pishineVM.universityTypeList.isEmpty()) pishineVM.getOrganizations()
}

/**
 * The check runs again on each recomposition. The first time all three lists are non-empty, the
 * LaunchedEffect enters composition and, keyed on Unit, reads the request once while it stays
 * there. If a list later became empty, the effect would leave composition, and a later refill
 * would read the request again.
 */
@Composable
fun ReadPishineRequestAfterListsFetched(
    pishineInformationViewModel: PishineInformationViewModel,
    requestId: Int
) {
    if (pishineInformationViewModel.gradeList.isNotEmpty() && pishineInformationViewModel.universityTypeList.isNotEmpty() && pishineInformationViewModel.mainFieldList.isNotEmpty()) {
        LaunchedEffect(Unit) { pishineInformationViewModel.readRequest(requestId) }
    }
}

/**
 * The personal section starts expanded, and its header toggles it. Each row reads a view model
 * state value directly, so the rows update whenever those values change.
 */
@Composable
private fun ConfirmPersonalInfo(pishineVM: PishineInformationViewModel) {
    val showPersonalForm = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(SharedR.string.shared_personal_information),
            show = showPersonalForm.value,
            onClick = { showPersonalForm.value = !showPersonalForm.value }
        )
        // AnimatedVisibility animates the rows in and out, and removes them from the layout once
        // they are hidden.
        AnimatedVisibility(
            visible = showPersonalForm.value
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InfoItem(
                    title = stringResource(SharedR.string.shared_stage),
                    value = pishineVM.grade.value,
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_organization_dependency),
                    value = pishineVM.universityType.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_educational_institute),
                    value = pishineVM.university.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_college),
                    value = pishineVM.college.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_main_field),
                    value = pishineVM.mainField.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_field),
                    value = pishineVM.field.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_minor),
                    value = pishineVM.minor.value
                )
            }
        }
    }
}

/**
 * The thesis section follows the same expand-and-toggle pattern as the personal section; its two
 * titles use read-only text-field rows.
 */
@Composable
private fun ConfirmArticleInfo(
    pishineVM: PishineInformationViewModel
) {
    val showArticleInfoForm = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(R.string.dashboard_thesis_information),
            show = showArticleInfoForm.value,
            onClick = { showArticleInfoForm.value = !showArticleInfoForm.value }
        )
        AnimatedVisibility(
            visible = showArticleInfoForm.value
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextFieldInfoItem(
                    title = stringResource(SharedR.string.shared_persian_title),
                    value = pishineVM.persianTitle.value,
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_latin_title),
                    value = pishineVM.englishTitle.value,
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                // Shows one Keyword per index of the Persian keyword list. Each gets both keyword
                // lists and its index, with readOnly set so the screen stays a view. An empty
                // Persian list shows no keywords, whatever the English list holds.
                pishineVM.persianKeyWordsList.forEachIndexed { index, _ ->
                    if (pishineVM.persianKeyWordsList.isNotEmpty()) {
                        Keyword(
                            persianKeyWordsList = pishineVM.persianKeyWordsList,
                            englishKeyWords = pishineVM.englishKeyWordsList,
                            index = index,
                            readOnly = true,
                            canDelete = true
                        )
                    }
                }
            }
        }
    }
}
