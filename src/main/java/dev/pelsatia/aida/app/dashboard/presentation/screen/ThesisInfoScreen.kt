/*
 * Shows a read-only, sectioned view of one thesis, picked by articleId, with a Hilt-provided
 * ThesisInformationViewModel as the one state holder all composables here share. On first
 * composition, only the lookup lists that are still empty are requested. CollectThesisLists passes
 * each list's flow state, together with the shared error-dialog flags, to CollectList. Once the
 * gating lists are all non-empty, the thesis detail is requested. A successful detail result goes
 * through readThesisInformation into the view model's display fields, which four collapsible
 * sections then render, while list and detail errors share one dialog whose retry re-requests only
 * what is still missing.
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
import dev.pelsatia.aida.app.dashboard.presentation.screen.view.MasterTable
import dev.pelsatia.aida.app.dashboard.presentation.utility.readThesisInformation
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.utility.convertListToProperString

/**
 * Entry composable for the screen. Effects and collectors are declared before the layout, and the
 * error dialog comes after it, so the dialog draws over the content.
 */
@Composable
fun ThesisInfoScreen(navController: NavController, articleId: Int) {
    val thesisInformationViewModel: ThesisInformationViewModel = hiltViewModel()
    // These two states are created here and handed to CollectThesisLists, so list failures and
    // detail failures drive the same dialog and message.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }


    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. Because initializeLists skips lists that already hold data, coming back to a
    // screen whose view model kept its lists sends no new list requests.
    LaunchedEffect(Unit) {
        initializeLists(thesisInformationViewModel)
    }

    // reads the thesis detail once all lookup lists are loaded
    ReadThesisDetailAfterListsFetched(thesisInformationViewModel, articleId)

    // Recomposes the screen on each emission of theisDetail. Its loading, error and result fields
    // drive the two effects below and the retry action.
    val thesisDetailState by thesisInformationViewModel.theisDetail.collectAsState()

    // Keyed on result, so it runs at first composition and again whenever a new result object
    // arrives. The guard means readThesisInformation only ever sees a result that finished loading
    // without an error.
    LaunchedEffect(thesisDetailState.result) {
        if (!thesisDetailState.loading && thesisDetailState.error.isNullOrEmpty()) {
            readThesisInformation(thesisDetailState.result, thesisInformationViewModel)
        }
    }


    // Keyed on the boolean rather than the message, so this reruns only when the detail flips
    // between error and no error. A second, different error message while already in error does
    // not update errorMessage here.
    LaunchedEffect(thesisDetailState.error.isNullOrEmpty()) {
        if (!thesisDetailState.error.isNullOrEmpty()) {
            showErrorDialog.value = true
            errorMessage.value = thesisDetailState.error ?: ""
        } else {
            // Clears the dialog once the detail error is gone, for example after a retry whose
            // read succeeded.
            showErrorDialog.value = false
        }
    }
    // Collecting every list flow here means any list state change recomposes the screen, which is
    // what lets ReadThesisDetailAfterListsFetched re-check its gate.
    CollectThesisLists(thesisInformationViewModel, showErrorDialog, errorMessage)




    // The title bar sits outside the scrolling column, so it stays fixed while the sections
    // scroll.
    Column(Modifier.fillMaxWidth()) {
        TitleView(
            title = stringResource(R.string.dashboard_show_info),
            onBackClick = { navController.navigateUp() }
        )

        // Padding is applied before verticalScroll, so the padding stays around the scroll
        // viewport and the content scrolls inside it.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(SharedR.dimen.screen_padding),
                    end = dimensionResource(SharedR.dimen.screen_padding),
                    bottom = dimensionResource(SharedR.dimen.screen_padding)
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            ConfirmPersonalForm(thesisInformationViewModel)
            ConfirmArticleInfo(thesisInformationViewModel)
            ConfirmMasterInfo(thesisInformationViewModel)
            ConfirmArticleContent(thesisInformationViewModel)
        }
    }

    // While the flag is true, the dialog covers the screen. Dismissing leaves the screen instead
    // of showing partial data.
    if (showErrorDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = {
                navController.navigate("sabt") {
                    popUpTo("MainScreen")
                }
            },
            onRetry = {
                // The lists that failed are fetched again; the detail only when its read failed.
                initializeLists(thesisInformationViewModel)
                if (!thesisDetailState.error.isNullOrEmpty()) thesisInformationViewModel.readDetail(articleId)
                showErrorDialog.value = false
            }
        )
    }

}

/**
 * A plain function rather than a composable, so both the launch effect and the retry lambda can
 * call it. Each list is checked on its own and requested only when empty. For example, if grades
 * and roles are loaded but languages failed, only getLanguages runs.
 */
private fun initializeLists(
    thesisInformationViewModel: ThesisInformationViewModel
) {

    if (thesisInformationViewModel.gradeList.isEmpty())
        thesisInformationViewModel.getGrades()

    if (thesisInformationViewModel.organizationList.isEmpty())
        thesisInformationViewModel.getOrganizations()

    if (thesisInformationViewModel.mainFieldList.isEmpty())
        thesisInformationViewModel.getFields()

    if (thesisInformationViewModel.languageList.isEmpty())
        thesisInformationViewModel.getLanguages()

    if (thesisInformationViewModel.supportTypeList.isEmpty())
        thesisInformationViewModel.getSupportTypes()

    if(thesisInformationViewModel.thesisTypeList.isEmpty())
        thesisInformationViewModel.getThesisTypes()

    if (thesisInformationViewModel.roleList.isEmpty())
        thesisInformationViewModel.getRoles()

    if(thesisInformationViewModel.geographicalScopeList.isEmpty())
        thesisInformationViewModel.getGeographicalScopes()

    if(thesisInformationViewModel.regionsList.isEmpty())
        thesisInformationViewModel.getRegions()

    if(thesisInformationViewModel.cityList.isEmpty())
        thesisInformationViewModel.getGeographicalScopes()

}

/**
 * Registers one CollectList per flow and list pair. All of them write through the same two
 * MutableState objects from the screen. cityList has no pair here.
 */
@Composable
fun CollectThesisLists(
    thesisInformationViewModel: ThesisInformationViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>
) {
    // Each state flow must go with its matching list. A new lookup list needs an entry here, a
    // request in initializeLists and a term in the gate of ReadThesisDetailAfterListsFetched to
    // take part in loading.
    CollectList(
        state = thesisInformationViewModel.grades.collectAsState().value,
        list = thesisInformationViewModel.gradeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = thesisInformationViewModel.organizations.collectAsState().value,
        list = thesisInformationViewModel.organizationList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = thesisInformationViewModel.mainFields.collectAsState().value,
        list = thesisInformationViewModel.mainFieldList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = thesisInformationViewModel.languages.collectAsState().value,
        list = thesisInformationViewModel.languageList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    // This flow is supportTypesResult, which is separate from supportTypes, the collection that
    // ConfirmArticleInfo reads for display.
    CollectList(
        state = thesisInformationViewModel.supportTypesResult.collectAsState().value,
        list = thesisInformationViewModel.supportTypeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = thesisInformationViewModel.types.collectAsState().value,
        list = thesisInformationViewModel.thesisTypeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = thesisInformationViewModel.roles.collectAsState().value,
        list = thesisInformationViewModel.roleList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = thesisInformationViewModel.regions.collectAsState().value,
        list = thesisInformationViewModel.regionsList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    CollectList(
        state = thesisInformationViewModel.geographicalScopes.collectAsState().value,
        list = thesisInformationViewModel.geographicalScopeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )



}


/**
 * Recomposes with the screen, so its gate is checked again whenever a list flow emits. The
 * LaunchedEffect only enters composition once every gating list is non-empty.
 */
@Composable
private fun ReadThesisDetailAfterListsFetched(
    thesisInformationViewModel: ThesisInformationViewModel,
    articleId: Int
) {
    // These nine lookup lists gate the read; cityList is not waited for.
    if (
        !thesisInformationViewModel.gradeList.isEmpty() && !thesisInformationViewModel.organizationList.isEmpty()
        && !thesisInformationViewModel.regionsList.isEmpty()  && !thesisInformationViewModel.mainFieldList.isEmpty()
        && !thesisInformationViewModel.languageList.isEmpty() && !thesisInformationViewModel.supportTypeList.isEmpty()
        && !thesisInformationViewModel.thesisTypeList.isEmpty() && !thesisInformationViewModel.roleList.isEmpty()
        && !thesisInformationViewModel.geographicalScopeList.isEmpty()
    ) {
        // With a Unit key, the read runs once while the gate stays true. If a gating list emptied
        // and refilled, the effect would leave and re-enter composition and read again.
        LaunchedEffect(Unit) {
            thesisInformationViewModel.readDetail(articleId)
        }
    }
}

/**
 * Collapsible personal-information section that starts expanded. The flag uses remember, so it
 * resets to expanded whenever the section leaves and re-enters composition.
 */
@Composable
private fun ConfirmPersonalForm(
    thesisInformationViewModel: ThesisInformationViewModel
) {

    val showPersonalForm = remember { mutableStateOf(true) }
    Column(
    ) {
        // The header shows the current state and flips it on click. The same toggle pattern is
        // repeated in each section below.
        InfoHeader(
            title = stringResource(SharedR.string.shared_personal_information),
            show = showPersonalForm.value,
            onClick = { showPersonalForm.value = !showPersonalForm.value }
        )
        // When collapsed, the rows animate out and are removed from composition, not just hidden.
        AnimatedVisibility(visible = showPersonalForm.value) {
            Column() {
                InfoItem(
                    title = stringResource(SharedR.string.shared_student_id),
                    value = thesisInformationViewModel.studentNumber.value
                )
                // A spacer follows every item, including the last, so each section ends with the
                // same gap before the next header.
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_stage),
                    value = thesisInformationViewModel.grade.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_organization_dependency),
                    value = thesisInformationViewModel.universityType.value
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_educational_institute),
                    value = thesisInformationViewModel.university.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                InfoItem(
                    title = stringResource(SharedR.string.shared_college),
                    value = thesisInformationViewModel.college.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }

}

/**
 * Article details section. Some rows depend on view model flags that this screen does not set.
 */
@Composable
private fun ConfirmArticleInfo(
    thesisInformationViewModel: ThesisInformationViewModel
) {

    val showArticleInfo = remember { mutableStateOf(true) }
    Column() {
        InfoHeader(
            title = stringResource(R.string.dashboard_thesis_information),
            show = showArticleInfo.value,
            onClick = { showArticleInfo.value = !showArticleInfo.value }
        )
        AnimatedVisibility(showArticleInfo.value) {
            Column() {


                InfoItem(
                    title = stringResource(R.string.dashboard_article_language),
                    value = thesisInformationViewModel.language.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                // Titles use TextFieldInfoItem, while short values such as language use InfoItem.
                TextFieldInfoItem(
                    title = stringResource(SharedR.string.shared_persian_title),
                    value = thesisInformationViewModel.persianTitle.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_latin_title),
                    value = thesisInformationViewModel.latinTitle.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))


                // onDemandRequest gates the organization name, support and used-in-organization
                // rows. For example, with onDemandRequest true and isSupported false, only
                // organization name and is-used are shown.
                if (thesisInformationViewModel.onDemandRequest.value) {


                    InfoItem(
                        title = stringResource(R.string.dashboard_organization_name),
                        value = thesisInformationViewModel.onDemandOrganization.value
                    )

                    Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                    if (thesisInformationViewModel.isSupported.value) {
                        InfoItem(
                            title = stringResource(R.string.dashboard_back_up_kind),
                            value = convertListToProperString(
                                thesisInformationViewModel.supportTypes.toList().toString()
                            )
                        )

                        Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                    }


                    InfoItem(
                        title = stringResource(R.string.dashboard_is_used),
                        value = thesisInformationViewModel.isUsedInOrganization.value
                    )

                    Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                }

                // This spacer is always drawn, so after the on-demand block two spacers stack.
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                // The regional, provincial and urban flags are each checked separately, so every
                // row whose flag is true is shown, not just one of them.
                if (thesisInformationViewModel.isRegional.value) {
                    InfoItem(
                        title = stringResource(R.string.dashboard_proposal_thesis_region),
                        value = thesisInformationViewModel.geographicalScopeTitle.value
                    )

                    Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                }


                if (thesisInformationViewModel.isProvincial.value) {
                    InfoItem(
                        title = stringResource(R.string.dashboard_province),
                        value = thesisInformationViewModel.provinceName.value
                    )

                    Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                }
                if (thesisInformationViewModel.isUrban.value) {
                    InfoItem(
                        title = stringResource(R.string.dashboard_city),
                        value = thesisInformationViewModel.cityName.value
                    )

                    Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                }



                // Main field, field, minor and defence date rows are always shown, whatever the
                // flags above say.
                InfoItem(
                    title = stringResource(SharedR.string.shared_main_field),
                    value = thesisInformationViewModel.mainField.value
                )


                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_field),
                    value = thesisInformationViewModel.field.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_minor),
                    value = thesisInformationViewModel.minor.value
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.dashboard_defence_date),
                    value = thesisInformationViewModel.defenceDate.value
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Read-only masters table section, also collapsible and starting expanded.
 */
@Composable
private fun ConfirmMasterInfo(
    thesisInformationViewModel: ThesisInformationViewModel
) {

    val showMasters = remember { mutableStateOf(true) }

    Column() {
        InfoHeader(
            title = stringResource(R.string.dashboard_masters_information),
            show = showMasters.value,
            onClick = { showMasters.value = !showMasters.value }
        )

        AnimatedVisibility(showMasters.value) {
            Column() {
                // isEditable is false. The roleList passed here is one of the gating lists, so it
                // is non-empty before the detail read is requested.
                MasterTable(
                    modifier = Modifier,
                    mastersList = thesisInformationViewModel.masters,
                    roleList = thesisInformationViewModel.roleList,
                    isEditable = false
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Summaries, tables of contents, references and keywords. Its header reuses the same string
 * resource as the article info section.
 */
@Composable
private fun ConfirmArticleContent(
    thesisInformationViewModel: ThesisInformationViewModel
) {

    val showArticleContent = remember { mutableStateOf(true) }
    Column() {
        InfoHeader(
            title = stringResource(R.string.dashboard_thesis_information),
            show = showArticleContent.value,
            onClick = { showArticleContent.value = !showArticleContent.value }
        )
        AnimatedVisibility(showArticleContent.value) {
            Column() {
                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_persian_summary),
                    value = thesisInformationViewModel.summary.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))


                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_english_summary),
                    value = thesisInformationViewModel.latinSummary.value
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))


                TextFieldInfoItem(
                    title = stringResource(SharedR.string.shared_table_of_content),
                    value = thesisInformationViewModel.tableOfContent.value
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))


                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_persian_table_of_references),
                    value = thesisInformationViewModel.references.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                // Non-Persian references use InfoItem, while the Persian references above use
                // TextFieldInfoItem.
                InfoItem(
                    title = stringResource(R.string.dashboard_non_persian_table_of_references),
                    value = thesisInformationViewModel.latinReferences.value
                )

                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
                // Emits one Keyword per Persian keyword index, passing both whole lists and the
                // index, read-only and without delete. An empty Persian list shows no keyword
                // rows, whatever the English list holds.
                thesisInformationViewModel.persianKeyWordsList.forEachIndexed { i, _ ->
                    if (!thesisInformationViewModel.persianKeyWordsList.isEmpty()) {
                        Keyword(
                            persianKeyWordsList = thesisInformationViewModel.persianKeyWordsList,
                            englishKeyWords = thesisInformationViewModel.englishKeyWordsList,
                            index = i,
                            canDelete = false,
                            readOnly = true
                        )
                    }
                }
                // Trailing gap under the keyword rows, matching the spacer that ends every other
                // section.
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }
}
