/*
 * Shows a read-only, collapsible summary of one thesis, identified by articleId, inside a
 * scrollable screen with a back-navigating title bar. On first composition it requests five lookup
 * lists (countries, grades, main fields, roles, languages) and collects their flows into the view
 * model's lists. Only when all five lists are non-empty does it request the thesis detail. The
 * detail result and the view model are then handed to readAllLatinThesisInformation, and the four
 * sections read their values from the view model. List errors and detail errors share one dialog
 * state, whose retry either reloads the detail or refetches only the lists that are still empty.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import dev.pelsatia.aida.app.dashboard.presentation.screen.view.MasterTable
import dev.pelsatia.aida.app.dashboard.presentation.utility.readAllLatinThesisInformation
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.dashboard.R
import dev.pelsatia.aida.app.shared.R as SharedR

@Composable
fun LatinThesisInformationScreen(
    navController: NavController,
    articleId: Int
) {
    // One view model instance from Hilt backs every helper in this file, so the lists and values
    // it holds outlive recompositions and are shared by the gate, the collectors and the sections.
    val latinThesisInformationViewModel = hiltViewModel<LatinThesisInformationViewModel>()

    // Dialog visibility and text are shared state: CollectLatinThesisLists passes them down to
    // each CollectList, and the error effect below and onRetry also write them.
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition, so the lists are requested a single time per visit.
    LaunchedEffect(key1 = Unit) {
        initializeLists(latinThesisInformationViewModel)
    }

    // Re-evaluated on every recomposition; the detail request is sent only after all five lookup
    // lists are filled.
    ReadLatinThesisDetailAfterListsFetched(latinThesisInformationViewModel, articleId)

    CollectLatinThesisLists(latinThesisInformationViewModel, showErrorDialog, errorMessage)

    val latinThesisDetailState = latinThesisInformationViewModel.latinThesisDetail.collectAsState()
    // Keyed on the result object, so this reruns only when a new result arrives, not when only the
    // loading flag or error changes. A result that comes with loading still true, or with a
    // non-empty error, is ignored here.
    LaunchedEffect(key1 = latinThesisDetailState.value.result) {
        if (!latinThesisDetailState.value.loading) {
            if (latinThesisDetailState.value.error.isNullOrEmpty()) {
                readAllLatinThesisInformation(
                    articleDetailModelDto = latinThesisDetailState.value.result,
                    latinThesisInformationViewModel = latinThesisInformationViewModel
                )
            }
        }
    }

    // Keyed on a Boolean, so this body runs on the first composition and then only when the error
    // switches between empty and non-empty. If one non-empty error is replaced by another, the
    // block does not rerun, and errorMessage keeps the earlier text.
    LaunchedEffect(key1 = latinThesisDetailState.value.error.isNullOrEmpty()) {
        if (latinThesisDetailState.value.error.isNullOrEmpty()) {
            // Runs when the detail error becomes empty, including on first composition, and also
            // hides a dialog that a list error may have opened.
            showErrorDialog.value = false
        } else {
            showErrorDialog.value = true
            errorMessage.value = latinThesisDetailState.value.error ?: ""
        }
    }

    // The title bar sits outside the scrolling column, so it stays fixed while the sections scroll
    // beneath it.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        TitleView(
            title = stringResource(R.string.dashboard_show_info),
            onBackClick = { navController.navigateUp() }
        )

        // Padding is applied before verticalScroll, so the side and bottom insets stay outside the
        // scrolled content; no top padding is given, and the Spacer below supplies that gap
        // instead.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(SharedR.dimen.screen_padding),
                    end = dimensionResource(SharedR.dimen.screen_padding),
                    bottom = dimensionResource(SharedR.dimen.screen_padding)
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            ConfirmPersonalForm(latinThesisInformationViewModel = latinThesisInformationViewModel)

            ConfirmMasterInfo(latinThesisInformationViewModel = latinThesisInformationViewModel)

            ConfirmArticleInfo(latinThesisInformationViewModel = latinThesisInformationViewModel)

            ConfirmArticleContent(latinThesisInformationViewModel = latinThesisInformationViewModel)
        }
    }

    // One dialog serves every failure source, because list collection and the detail effect both
    // write the same two states.
    if (showErrorDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = {
                navController.navigate("sabt") {
                    popUpTo("MainScreen")
                }
            },
            onRetry = {
                if (latinThesisInformationViewModel.countryList.isNotEmpty()
                    && latinThesisInformationViewModel.gradeList.isNotEmpty()
                    && latinThesisInformationViewModel.mainFieldList.isNotEmpty()
                    && latinThesisInformationViewModel.roleList.isNotEmpty()
                    && latinThesisInformationViewModel.languageList.isNotEmpty()
                ) {
                    latinThesisInformationViewModel.readDetail(articleId)
                } else {
                    initializeLists(latinThesisInformationViewModel)
                }
                showErrorDialog.value = false
            }
        )
    }
}

/**
 * Plain function, not composable, so it can be called from both the launch effect and the dialog's
 * onRetry callback. Each list is requested only if it is still empty, which keeps a retry from
 * refetching lists that already loaded.
 */
private fun initializeLists(
    latinThesisInformationViewModel: LatinThesisInformationViewModel
) {
    if (latinThesisInformationViewModel.countryList.isEmpty()) {
        latinThesisInformationViewModel.getCountries()
    }

    if (latinThesisInformationViewModel.gradeList.isEmpty()) {
        latinThesisInformationViewModel.getGrades()
    }

    if (latinThesisInformationViewModel.mainFieldList.isEmpty()) {
        latinThesisInformationViewModel.getFields()
    }

    if (latinThesisInformationViewModel.roleList.isEmpty()) {
        latinThesisInformationViewModel.getRoles()
    }

    if (latinThesisInformationViewModel.languageList.isEmpty()) {
        latinThesisInformationViewModel.getLanguages()
    }
}

/**
 * Subscribes to the five result flows and hands each current state, its matching target list and
 * the shared dialog state to CollectList. Because these are collected in composition, each new
 * emission recomposes this screen, and that recomposition is what lets the gate in
 * ReadLatinThesisDetailAfterListsFetched see the filled lists.
 */
@Composable
private fun CollectLatinThesisLists(
    latinThesisInformationViewModel: LatinThesisInformationViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>
) {
    val countryResult = latinThesisInformationViewModel.countries.collectAsState()
    CollectList(
        state = countryResult.value,
        list = latinThesisInformationViewModel.countryList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    val gradeResult = latinThesisInformationViewModel.grades.collectAsState()
    CollectList(
        state = gradeResult.value,
        list = latinThesisInformationViewModel.gradeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    val mainFieldResult = latinThesisInformationViewModel.mainFields.collectAsState()
    CollectList(
        state = mainFieldResult.value,
        list = latinThesisInformationViewModel.mainFieldList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    val languageResult = latinThesisInformationViewModel.languages.collectAsState()
    CollectList(
        state = languageResult.value,
        list = latinThesisInformationViewModel.languageList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )

    val roleResult = latinThesisInformationViewModel.roles.collectAsState()
    CollectList(
        state = roleResult.value,
        list = latinThesisInformationViewModel.roleList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )
}

/**
 * The LaunchedEffect exists only while all five lists are non-empty. It enters composition once
 * when that first becomes true and calls readDetail a single time, and it does not rerun on later
 * recompositions while the condition holds. If any list empties and fills again, the effect leaves
 * and re-enters composition, and the detail is requested again.
 */
@Composable
private fun ReadLatinThesisDetailAfterListsFetched(
    latinThesisInformationViewModel: LatinThesisInformationViewModel,
    articleId: Int
) {
    if (latinThesisInformationViewModel.countryList.isNotEmpty()
        && latinThesisInformationViewModel.gradeList.isNotEmpty()
        && latinThesisInformationViewModel.mainFieldList.isNotEmpty()
        && latinThesisInformationViewModel.roleList.isNotEmpty()
        && latinThesisInformationViewModel.languageList.isNotEmpty()
    ) {
        LaunchedEffect(key1 = Unit) {
            latinThesisInformationViewModel.readDetail(articleId)
        }
    }
}

/**
 * Each section keeps its own remembered expand flag, which starts true, so every section opens
 * expanded. Tapping the header flips the flag, and AnimatedVisibility animates the body in or out.
 * The flag lives only for this composition and resets when the screen is re-entered. This section
 * shows grade, country and university from the view model's value holders.
 */
@Composable
private fun ConfirmPersonalForm(
    latinThesisInformationViewModel: LatinThesisInformationViewModel,
) {
    val showPersonalForm = remember {
        mutableStateOf(true)
    }

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(SharedR.string.shared_personal_information),
            show = showPersonalForm.value,
            onClick = { showPersonalForm.value = !showPersonalForm.value }
        )

        AnimatedVisibility(
            visible = showPersonalForm.value
        ) {
            Column {
                InfoItem(
                    title = stringResource(SharedR.string.shared_stage),
                    value = latinThesisInformationViewModel.grade.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_country),
                    value = latinThesisInformationViewModel.country.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_educational_institute),
                    value = latinThesisInformationViewModel.university.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Collapsible section that renders the view model's masters through MasterTable in read-only mode
 * (isEditable = false). It also passes roleList, which is one of the five lists the detail request
 * waits for.
 */
@Composable
private fun ConfirmMasterInfo(
    latinThesisInformationViewModel: LatinThesisInformationViewModel,
) {
    val showMasters = remember {
        mutableStateOf(true)
    }

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(R.string.dashboard_masters_coworkers_information),
            show = showMasters.value,
            onClick = { showMasters.value = !showMasters.value }
        )

        AnimatedVisibility(
            visible = showMasters.value
        ) {
            Column {
                MasterTable(
                    modifier = Modifier,
                    mastersList = latinThesisInformationViewModel.masters,
                    roleList = latinThesisInformationViewModel.roleList,
                    isEditable = false
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Collapsible section of thesis metadata: the language, the titles in three forms, the field
 * values in local and Latin forms, and the defence date. The titles use TextFieldInfoItem while
 * the other rows use InfoItem, and a spacer follows every row.
 */
@Composable
private fun ConfirmArticleInfo(
    latinThesisInformationViewModel: LatinThesisInformationViewModel,
) {
    val showArticleInfo = remember {
        mutableStateOf(true)
    }

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(R.string.dashboard_thesis_information),
            show = showArticleInfo.value,
            onClick = { showArticleInfo.value = !showArticleInfo.value }
        )

        AnimatedVisibility(
            visible = showArticleInfo.value
        ) {
            Column {
                InfoItem(
                    title = stringResource(R.string.dashboard_article_language),
                    value = latinThesisInformationViewModel.language.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(SharedR.string.shared_persian_title),
                    value = latinThesisInformationViewModel.persianTitle.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_latin_title),
                    value = latinThesisInformationViewModel.latinTitle.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_native_title),
                    value = latinThesisInformationViewModel.nativeTitle.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_main_field),
                    value = latinThesisInformationViewModel.mainField.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_field),
                    value = latinThesisInformationViewModel.field.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(SharedR.string.shared_minor),
                    value = latinThesisInformationViewModel.minor.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.dashboard_latin_field),
                    value = latinThesisInformationViewModel.latinField.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.dashboard_latin_minor),
                    value = latinThesisInformationViewModel.latinMinor.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.dashboard_thesis_defence_date),
                    value = latinThesisInformationViewModel.defenceDate.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }
}

/**
 * Collapsible section holding the three summaries, the table of contents, the table of references
 * and the keyword rows, all read-only.
 */
@Composable
private fun ConfirmArticleContent(
    latinThesisInformationViewModel: LatinThesisInformationViewModel,
) {
    val showArticleDetail = remember {
        mutableStateOf(true)
    }

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(R.string.dashboard_thesis_content),
            show = showArticleDetail.value,
            onClick = { showArticleDetail.value = !showArticleDetail.value }
        )

        AnimatedVisibility(
            visible = showArticleDetail.value
        ) {
            Column {
                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_persian_summary),
                    value = latinThesisInformationViewModel.summary.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_english_summary),
                    value = latinThesisInformationViewModel.latinSummary.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(R.string.dashboard_native_summary),
                    value = latinThesisInformationViewModel.nativeSummary.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(SharedR.string.shared_table_of_content),
                    value = latinThesisInformationViewModel.tableOfContent.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(SharedR.string.shared_table_of_references),
                    value = latinThesisInformationViewModel.tableOfReferences.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                // One Keyword row is emitted per entry in persianKeyWordsList, and the English
                // list is passed whole alongside the index. For example, three Persian keywords
                // give rows with index 0, 1 and 2. If the Persian list is empty, no rows appear at
                // all, whatever the English list holds.
                latinThesisInformationViewModel.persianKeyWordsList.forEachIndexed { index, _ ->
                    if (latinThesisInformationViewModel.persianKeyWordsList.isNotEmpty()) {
                        Keyword(
                            persianKeyWordsList = latinThesisInformationViewModel.persianKeyWordsList,
                            englishKeyWords = latinThesisInformationViewModel.englishKeyWordsList,
                            index = index,
                            readOnly = true
                        )
                    }
                }

                // Ends the section with the same spacing as after every other row, so the keyword
                // block gets the same bottom gap.
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))
            }
        }
    }
}
