/*
 * Shows one proposal, picked by articleId, as a read-only page with four collapsible sections. On
 * entry the screen asks the view model for seven lookup lists, fetching only those that are still
 * empty. Once all seven hold items, it reads the proposal detail. A successful detail result is
 * passed to readProposalInformation, and the sections then draw the view model's fields. The
 * detail error is written to two MutableStates, and each CollectList call receives the same two.
 * These states drive one ErrorMessageDialog, whose retry repeats the fetches still needed and
 * whose dismiss navigates up.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.dashboard.R as DashboardR
import dev.pelsatia.aida.app.dashboard.presentation.screen.view.MasterTable
import dev.pelsatia.aida.app.dashboard.presentation.utility.readProposalInformation
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.utility.convertListToProperString

/**
 * The view model comes from hiltViewModel, so it belongs to the current ViewModelStoreOwner
 * (inside a NavHost, the back stack entry). Its lists and fields therefore outlive recompositions
 * while this destination stays on the stack.
 */
@Composable
fun ProposalInformationScreen(articleId: Int, navController: NavController) {
    val model = hiltViewModel<ProposalInformationViewModel>()
    // The dialog flag and message live here, not in the view model, so they reset when the screen
    // leaves composition. Both objects are passed by reference to CollectProposalLists, and the
    // detail-error effect below writes to them too.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    // Keyed on Unit, this runs once when the screen enters composition. Because initializeLists
    // skips lists that already have items, a view model that still holds them requests nothing
    // again.
    LaunchedEffect(Unit) {
        initializeLists(model)
    }

    // This is evaluated on every composition, but readDetail is launched only after all seven
    // lists are non-empty, so the detail is never read against missing lookup data.
    ReadProposalDetailAfterListsFetched(model, articleId)
    val proposalDetailState = model.proposalDetail.collectAsState()

    // Keyed on the result object, this runs again whenever a new result arrives. A result seen
    // while loading is true, or while an error is set, is not handed to readProposalInformation.
    LaunchedEffect(proposalDetailState.value.result) {
        if (!proposalDetailState.value.loading) {
            if (proposalDetailState.value.error.isNullOrEmpty()) {
                readProposalInformation(proposalDetailState.value.result, model)
            }
        }
    }

    // Keyed on a Boolean, this runs only when an error appears or clears. If one non-empty message
    // replaces another, the effect does not restart and the dialog keeps the earlier text.
    LaunchedEffect(proposalDetailState.value.error.isNullOrEmpty()) {
        if (!proposalDetailState.value.error.isNullOrEmpty()) {
            showErrorDialog.value = true
            // Inside this branch the error is known to be non-empty; the empty-string fallback
            // only satisfies the nullable type.
            errorMessage.value = proposalDetailState.value.error ?: ""
        } else {
            showErrorDialog.value = false
        }
    }

    // List errors and detail errors share one visibility flag and one message slot, because every
    // CollectList call gets the same two states.
    CollectProposalLists(model, showErrorDialog, errorMessage)

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        TitleView(
            title = stringResource(R.string.shared_show_info),
            onBackClick = { navController.navigateUp() }
        )
        // Padding comes before verticalScroll, so the side and bottom insets stay fixed while the
        // content inside them scrolls. There is no top padding because the title bar sits directly
        // above.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.screen_padding),
                    end = dimensionResource(R.dimen.screen_padding),
                    bottom = dimensionResource(R.dimen.screen_padding)
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(12.dp))
            // The call order sets the on-screen order of the sections. Each section keeps its own
            // expanded flag.
            ConfirmPersonalForm(model)
            ConfirmArticleInfo(model)
            ConfirmMasterInfo(model)
            ConfirmArticleContent(model)
        }
    }

    // Try again fetches the lists that failed, and the detail only when its read failed, and closes
    // the dialog. Dismiss leaves the screen instead of staying on partial data.
    if (showErrorDialog.value) {
        // onRetry reads proposalDetailState.value when the button is tapped, not when the lambda
        // was built, so it checks the error as it is at click time.
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { navController.navigateUp() },
            onRetry = {
                initializeLists(model)
                if (!proposalDetailState.value.error.isNullOrEmpty()) model.readDetail(articleId)
                showErrorDialog.value = false
            }
        )
    }
}

/**
 * This is a plain function, called from the first LaunchedEffect and from the dialog's retry. Each
 * of the seven checks stands alone. A list that loaded keeps its items and is not requested again,
 * while a list that is still empty, for example after a failed fetch, is requested again on retry.
 */
private fun initializeLists(proposalInformationViewModel: ProposalInformationViewModel) {
    if (proposalInformationViewModel.gradeList.isEmpty())
        proposalInformationViewModel.getGrades()
    if (proposalInformationViewModel.organizationList.isEmpty())
        proposalInformationViewModel.getOrganizations()
    if (proposalInformationViewModel.mainFieldList.isEmpty())
        proposalInformationViewModel.getFields()
    if (proposalInformationViewModel.languageList.isEmpty())
        proposalInformationViewModel.getLanguages()
    if (proposalInformationViewModel.supportTypeList.isEmpty())
        proposalInformationViewModel.getSupportTypes()
    if (proposalInformationViewModel.proposalTypeList.isEmpty())
        proposalInformationViewModel.getProposalTypes()
    if (proposalInformationViewModel.roleList.isEmpty())
        proposalInformationViewModel.getRoles()
}

/**
 * There is one CollectList per lookup list, each pairing a view model state with its list. Not all
 * pairs share a name: supportTypesResult goes with supportTypeList, types with proposalTypeList,
 * and mainFields with mainFieldList. A new list needs a call here, a check in initializeLists and
 * a term in the gate of ReadProposalDetailAfterListsFetched.
 */
@Composable
private fun CollectProposalLists(
    model: ProposalInformationViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>,
) {

    CollectList(
        state = model.grades.collectAsState().value,
        list = model.gradeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage,
    )

    CollectList(
        state = model.organizations.collectAsState().value,
        list = model.organizationList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage,
    )

    CollectList(
        state = model.mainFields.collectAsState().value,
        list = model.mainFieldList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage,
    )

    CollectList(
        state = model.languages.collectAsState().value,
        list = model.languageList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage,
    )

    CollectList(
        state = model.supportTypesResult.collectAsState().value,
        list = model.supportTypeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage,
    )

    CollectList(
        state = model.types.collectAsState().value,
        list = model.proposalTypeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage,
    )

    CollectList(
        state = model.roles.collectAsState().value,
        list = model.roleList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage,
    )

}

/**
 * The LaunchedEffect is part of the composition only while all seven lists are non-empty. Keyed on
 * Unit, it calls readDetail once, when it enters. For example, if six lists are loaded and
 * roleList is still empty, nothing is read. The first composition after roleList gains items
 * brings the effect in and calls readDetail(articleId) once.
 */
@Composable
private fun ReadProposalDetailAfterListsFetched(
    model: ProposalInformationViewModel,
    articleId: Int,
) {
    // All seven conditions must hold. One empty list is enough to hold back the detail read.
    if (model.gradeList.isNotEmpty() &&
        model.organizationList.isNotEmpty() &&
        model.mainFieldList.isNotEmpty() &&
        model.languageList.isNotEmpty() &&
        model.supportTypeList.isNotEmpty() &&
        model.proposalTypeList.isNotEmpty() &&
        model.roleList.isNotEmpty()
    ) {
        LaunchedEffect(Unit) {
            model.readDetail(articleId)
        }
    }
}

@Composable
private fun ConfirmPersonalForm(model: ProposalInformationViewModel) {
    // Starts expanded. The flag is held with remember, so it is local to this section and resets
    // when the screen is composed anew.
    val showPersonalForm = remember { mutableStateOf(true) }
    Column {
        InfoHeader(
            title = stringResource(R.string.shared_personal_information),
            show = showPersonalForm.value,
        ) {
            // This is the header's trailing click lambda; each click flips the section between
            // shown and hidden.
            showPersonalForm.value = !showPersonalForm.value
        }

        // When the flag turns false, the rows animate out and then leave the composition.
        AnimatedVisibility(visible = showPersonalForm.value) {
            Column(
                content = {
                    InfoItem(
                        stringResource(R.string.shared_student_id),
                        model.studentNumber.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_stage),
                        model.grade.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_entered_year),
                        model.enteredYear.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_organization_dependency),
                        model.universityType.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_educational_institute),
                        model.university.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_college),
                        model.college.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                }
            )
        }
    }
}

/**
 * Covers the article's language, its two titles, the on-demand fields, the proposal types, the
 * field hierarchy and the two dates. Every row reads a view model value filled by
 * readProposalInformation.
 */
@Composable
private fun ConfirmArticleInfo(model: ProposalInformationViewModel) {
    val showArticleInfo = remember { mutableStateOf(true) }
    Column {
        InfoHeader(
            title = stringResource(DashboardR.string.dashboard_proposal_personal_information),
            show = showArticleInfo.value
        ) {
            showArticleInfo.value = !showArticleInfo.value
        }

        AnimatedVisibility(visible = showArticleInfo.value) {
            Column(
                content = {
                    InfoItem(
                        stringResource(DashboardR.string.dashboard_article_language),
                        model.language.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    TextFieldInfoItem(
                        stringResource(R.string.shared_persian_title),
                        model.persianTitle.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    TextFieldInfoItem(
                        stringResource(DashboardR.string.dashboard_latin_title),
                        model.latinTitle.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))

                    if (model.onDemandRequest.value) {
                        // Shown only when onDemandRequest is true. Otherwise both rows and their
                        // spacers are skipped, and the layout moves straight to the article-kind
                        // row.
                        InfoItem(
                            stringResource(DashboardR.string.dashboard_organization_name),
                            model.onDemandOrganization.value
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                        // toList().toString() gives Kotlin's list text; for example, items A and B
                        // become "[A, B]", and an empty collection becomes "[]". That text goes to
                        // convertListToProperString before display. The proposal-types row below
                        // is built the same way.
                        InfoItem(
                            stringResource(DashboardR.string.dashboard_back_up_kind),
                            model.supportTypes.toList().toString().convertListToProperString()
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    }
                    InfoItem(
                        stringResource(DashboardR.string.dashboard_article_kind),
                        model.proposalTypes.toList().toString().convertListToProperString()
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_main_field),
                        model.mainField.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_field),
                        model.field.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_minor),
                        model.minor.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(DashboardR.string.dashboard_accept_date),
                        model.acceptInUniDate.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(DashboardR.string.dashboard_predict_defence_date),
                        model.defenceDate.value
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                }
            )
        }
    }
}

/**
 * Shows the masters in MasterTable with isEditable set to false. roleList is passed alongside, and
 * it is one of the seven lists the detail read waits for.
 */
@Composable
private fun ConfirmMasterInfo(model: ProposalInformationViewModel) {
    val showMasters = remember { mutableStateOf(true) }
    Column {
        InfoHeader(
            title = stringResource(DashboardR.string.dashboard_masters_information),
            show = showMasters.value
        ) {
            showMasters.value = !showMasters.value
        }

        AnimatedVisibility(visible = showMasters.value) {
            Column(
                content = {
                    MasterTable(
                        modifier = Modifier,
                        mastersList = model.masters,
                        roleList = model.roleList,
                        isEditable = false
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                }
            )
        }
    }
}

/**
 * Shows the summary and the two reference lists, then repeats the main field, field, minor and
 * both dates from ConfirmArticleInfo; both sections read the same view model fields. It ends with
 * the keywords.
 */
@Composable
private fun ConfirmArticleContent(model: ProposalInformationViewModel) {
    val showArticleDetail = remember { mutableStateOf(true) }
    Column {
        InfoHeader(
            title = stringResource(DashboardR.string.dashboard_proposal_content),
            show = showArticleDetail.value,
        ) {
            showArticleDetail.value = !showArticleDetail.value
        }

        AnimatedVisibility(visible = showArticleDetail.value) {
            Column(
                content = {
                    TextFieldInfoItem(
                        stringResource(DashboardR.string.dashboard_persian_summary),
                        model.proposalSummary.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    TextFieldInfoItem(
                        stringResource(DashboardR.string.dashboard_persian_table_of_references),
                        model.persianReferences.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    TextFieldInfoItem(
                        stringResource(DashboardR.string.dashboard_english_table_of_references),
                        model.latinReferences.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_main_field),
                        model.mainField.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_field),
                        model.field.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(R.string.shared_minor),
                        model.minor.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(DashboardR.string.dashboard_accept_date),
                        model.acceptInUniDate.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                    InfoItem(
                        stringResource(DashboardR.string.dashboard_predict_defence_date),
                        model.defenceDate.value
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))

                    model.persianKeyWordsList.forEachIndexed { index, _ ->
                        if (model.persianKeyWordsList.isNotEmpty())
                            // Draws one Keyword per index of persianKeyWordsList and passes both
                            // keyword lists to each call, with readOnly set to true. If the
                            // Persian list is empty, no keyword rows appear, whatever the English
                            // list holds.
                            Keyword(
                                persianKeyWordsList = model.persianKeyWordsList,
                                englishKeyWords = model.englishKeyWordsList,
                                index = index,
                                readOnly = true,
                                canDelete = true
                            )
                    }

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
                }
            )
        }
    }
}
