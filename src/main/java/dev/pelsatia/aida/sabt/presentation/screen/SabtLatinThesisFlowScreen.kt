/*
 * Runs a six-page Latin thesis registration flow in Compose, backed by one hilt-provided
 * SabtLatinThesisViewModel. On entry it requests whichever lookup lists are still empty. When an
 * articleId is given, it reads the saved thesis once all five lists are filled and passes the
 * result to readAllLatinThesisInformation. The current page lives in viewModel.pageNumber: forms
 * advance it on success, and the back button and title arrow step it back. registerStepId keeps
 * the furthest page reached and decides which step headers respond to taps. List-fetch errors and
 * detail-read errors share one dialog state, whose retry repeats the fetches.
 */
package dev.pelsatia.aida.sabt.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.flowView.FlowSteps
import dev.pelsatia.aida.app.shared.presentation.component.flowView.returnSabtLatinThesisContent
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis.LatinThesisArticleForm
import dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis.LatinThesisConfirmInfoForm
import dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis.LatinThesisContentForm
import dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis.LatinThesisCoworkersForm
import dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis.LatinThesisPersonalForm
import dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis.LatinThesisUploadFilesForm
import dev.pelsatia.aida.sabt.presentation.utility.readAllLatinThesisInformation
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel

/**
 * A null articleId means a new thesis. Every page after the first then uses the id held in
 * viewModel.id as its thesis id, while page 0 receives the null articleId itself.
 */
@Composable
fun SabtLatinThesisFlowScreen(
    navController: NavController,
    articleId: Int?,
) {

    val mContext = LocalContext.current
    val viewModel = hiltViewModel<SabtLatinThesisViewModel>()
    // These two states are remembered across recompositions and shared by the list collectors, the
    // detail-error effect and the dialog, so one dialog serves every failure on this screen.
    val showErrorMessageDialog = remember { mutableStateOf(false) }
    val errorMessageDialogText = remember { mutableStateOf("") }
    // Its result stands in for articleId on pages 1 to 5 when articleId is null, which is what
    // links a new thesis to the later pages.
    val mId = viewModel.id.collectAsState()
    // The Unit key makes this run once when the screen enters composition, not on each
    // recomposition. Only the dialog's retry calls initializeLists again.
    LaunchedEffect(key1 = Unit, block = {
        initializeLists(viewModel)
    })
    // This is evaluated on every recomposition. While any lookup list is still empty, the callee
    // composes nothing, so the detail read waits for the lists.
    articleId?.let {
        ReadLatinThesisDetailAfterListsFetched(viewModel, it)
    }

    CollectLatinThesisLists(viewModel, showErrorMessageDialog, errorMessageDialogText)

    val mLatinThesisAllData = viewModel.latinThesisDetail.collectAsState()
    // Reruns whenever the result changes. A new thesis has no result and keeps its defaults.
    LaunchedEffect(
        key1 = mLatinThesisAllData.value.result,
        block = {
            if (mLatinThesisAllData.value.result != null && !mLatinThesisAllData.value.loading && mLatinThesisAllData.value.error.isNullOrEmpty()) {
                readAllLatinThesisInformation(mLatinThesisAllData.value.result ?: ArticleReadAllStepsDto(),
                    viewModel)
            }
        }
    )

    // The key is a Boolean, so this reruns only when the error flips between empty and non-empty.
    // If one error message is replaced by another, it does not rerun and the dialog keeps the
    // older text. When the error clears, the dialog is hidden, even if a list error had raised it.
    LaunchedEffect(
        key1 = mLatinThesisAllData.value.error.isNullOrEmpty(),
        block = {
            if (!mLatinThesisAllData.value.error.isNullOrEmpty()) {
                showErrorMessageDialog.value = true
                errorMessageDialogText.value = mLatinThesisAllData.value.error ?: ""
            } else
                showErrorMessageDialog.value = false
        }
    )

    // Intercepts the system back gesture, so it steps through pages the same way as the title's
    // back arrow.
    BackHandler {
        handleBackButton(viewModel.pageNumber, navController)
    }
    // Every page reached counts as registered, so the steps before it can be opened again.
    LaunchedEffect(viewModel.pageNumber.intValue) {
        // For example, going from page 3 back to page 1 leaves registerStepId at 3, and pages 0 to
        // 2 stay reachable from the step headers.
        viewModel.registerStepId.intValue = maxOf(viewModel.registerStepId.intValue, viewModel.pageNumber.intValue)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = dimensionResource(id = R.dimen.screen_padding)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TitleView(
            title = stringResource(id = R.string.shared_latin_thesis),
            onBackClick = {
                handleBackButton(viewModel.pageNumber, navController)
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

        // A tap only moves when the tapped index is strictly below registerStepId. With
        // registerStepId 3, steps 0, 1 and 2 respond, while step 3 and later do nothing.
        FlowSteps(
            currentStep = viewModel.pageNumber.intValue,
            titles = returnSabtLatinThesisContent(mContext),
            selectedStep = viewModel.registerStepId.intValue,
            onItemClickListener = {
                i: Int ->
                    if (i < viewModel.registerStepId.intValue)
                        viewModel.pageNumber.intValue = i
            }
        )

        // The page content is one lazy item, so this state is the only scroll position. Pages 2, 3
        // and 5 reset it to the top when they appear, because otherwise a new page could open
        // scrolled down.
        val mScrollState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.screen_padding)),
            state = mScrollState
        ) {
            item {

                // Keyed on the page number, so each change fades the old form out and the new one
                // in. During the fade, both branches of the when are composed at once.
                AnimatedContent(
                    label = "Animated Content",
                    targetState = viewModel.pageNumber.intValue,
                    transitionSpec = {
                      fadeIn() togetherWith fadeOut()

                    }
                ) {
                    when (it) {
                        0 -> {
                            // fillParentMaxHeight makes this page fill the lazy column's viewport
                            // height. Pages 2, 3 and 5 are not wrapped this way and take only
                            // their content's height.
                            Box(
                                modifier = Modifier.fillParentMaxHeight(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                LatinThesisPersonalForm(
                                    navController = navController,
                                    thesisId = articleId,
                                    sabtLatinThesisViewModel = viewModel,
                                    onSuccessResult = {
                                        viewModel.pageNumber.intValue++
                                })
                            }

                        }
                        1 -> {
                            Box(
                                modifier = Modifier.fillParentMaxHeight(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // From this page on, a new thesis takes its id from viewModel.id,
                                // because articleId is null.
                                LatinThesisCoworkersForm(navController = navController, thesisId = articleId ?: mId.value.result,
                                    sabtLatinThesisViewModel = viewModel,
                                    onSuccess = {
                                        viewModel.pageNumber.intValue++
                                })
                            }
                        }
                        2 -> {
                            // A LaunchedEffect with a Unit key inside a when branch runs each time
                            // the branch enters composition, so the scroll to the top happens on
                            // every arrival at page 2.
                            LaunchedEffect(key1 = Unit, block = {
                                mScrollState.animateScrollToItem(0)
                            })
                            LatinThesisArticleForm(
                                sabtLatinThesisViewModel = viewModel,
                                thesisId = articleId ?: mId.value.result
                            ) {
                                viewModel.pageNumber.intValue++
                            }
                        }
                        3 -> {
                            LaunchedEffect(key1 = Unit, block = {
                                mScrollState.animateScrollToItem(0)
                            })
                            LatinThesisContentForm(
                                sabtLatinThesisViewModel = viewModel,
                                id = articleId ?: mId.value.result
                            ) {
                                viewModel.pageNumber.intValue++
                            }
                        }
                        4 -> {
                            Box(
                                modifier = Modifier.fillParentMaxHeight(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                LatinThesisUploadFilesForm(
                                    thesisId = articleId ?: mId.value.result,
                                    sabtLatinThesisViewModel = viewModel
                                ) {
                                    viewModel.pageNumber.intValue++
                                }
                            }
                        }
                        5 -> {
                            LaunchedEffect(key1 = Unit, block = {
                                mScrollState.animateScrollToItem(0)
                            })
                            // This last page has no success callback that advances pageNumber. Any
                            // navigation away from here goes through the navController given to
                            // the form.
                            LatinThesisConfirmInfoForm(
                                id = articleId ?: mId.value.result,
                                sabtLatinThesisViewModel = viewModel,
                                navController = navController,
                            )
                        }
                    }
                }



            }
        }
    }

    // The dialog is shown for a failed detail read or a failed list fetch, for both a new and an
    // existing thesis.
    if (showErrorMessageDialog.value)
        // Retry fetches the lists that are still empty, and the detail again when its read failed,
        // and hides the dialog. Going back returns to the "sabt" route, popping up to "MainScreen".
        ErrorMessageDialog(
            errorMessage = errorMessageDialogText.value,
            onDismiss = {
                navController.navigate("sabt") { popUpTo("MainScreen") }

            },
            onRetry = {
                initializeLists(viewModel)
                if (articleId != null && !mLatinThesisAllData.value.error.isNullOrEmpty())
                    viewModel.readLatinThesisAllDetail(articleId)
                showErrorMessageDialog.value = false
            }
        )
}

/**
 * Pairs each of the view model's five lookup states with its backing list. Every call gets the
 * same dialog flag and text, so all five lookups feed the single dialog on the flow screen.
 */
@Composable
private fun CollectLatinThesisLists(
    viewModel: SabtLatinThesisViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>
) {
    CollectList(
        showErrorDialog = showErrorDialog,
        state = viewModel.countries.collectAsState().value,
        list = viewModel.countryList,
        errorMessage = errorMessage
    )
    CollectList(
        showErrorDialog = showErrorDialog,
        state = viewModel.grades.collectAsState().value,
        list = viewModel.gradeList,
        errorMessage = errorMessage
    )
    CollectList(
        showErrorDialog = showErrorDialog,
        state = viewModel.mainFields.collectAsState().value,
        list = viewModel.mainFieldList,
        errorMessage = errorMessage
    )
    CollectList(
        showErrorDialog = showErrorDialog,
        state = viewModel.languages.collectAsState().value,
        list = viewModel.languageList,
        errorMessage = errorMessage
    )
    CollectList(
        showErrorDialog = showErrorDialog,
        state = viewModel.roles.collectAsState().value,
        list = viewModel.roleList,
        errorMessage = errorMessage
    )
}

/**
 * Only lists that are still empty are requested. A retry therefore refetches just the lookups that
 * failed, and it does nothing when all five are filled.
 */
private fun initializeLists(viewModel: SabtLatinThesisViewModel) {
    if (viewModel.countryList.isEmpty())
        viewModel.getCountries()
    if (viewModel.gradeList.isEmpty())
        viewModel.getGrades()
    if (viewModel.mainFieldList.isEmpty())
        viewModel.getFields()
    if (viewModel.roleList.isEmpty())
        viewModel.getRoles()
    if (viewModel.languageList.isEmpty())
        viewModel.getLanguages()
}

// Steps back one page, or leaves the screen when already on the first page.
private fun handleBackButton(pageNumber: MutableIntState, navController: NavController) {
    // Page 0 is the first page, so back from it leaves the screen rather than making the index
    // negative.
    if (pageNumber.intValue > 0)
        pageNumber.intValue--
    else
        navController.navigateUp()
}

// Reads the saved thesis only after every lookup list has been fetched.
@Composable
private fun ReadLatinThesisDetailAfterListsFetched(
    viewModel: SabtLatinThesisViewModel,
    articleId: Int
) {
    // The LaunchedEffect sits inside the condition, so it starts the first time all five lists are
    // non-empty. It stays composed while they remain filled, so later recompositions do not read
    // again. If a list emptied and refilled, the effect would leave and re-enter composition and
    // read again.
    viewModel.apply {
        if (countryList.isNotEmpty() && gradeList.isNotEmpty() && mainFieldList.isNotEmpty() && roleList.isNotEmpty() && languageList.isNotEmpty())
            LaunchedEffect(Unit) {
                readLatinThesisAllDetail(articleId)
            }
    }
}
