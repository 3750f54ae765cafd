/*
 * Runs a three-page Compose flow for a request: a personal info form, an article info form, then a
 * payment dialog. On entry it fetches three lookup lists (fields, grades, organizations) into the
 * view model, and only once all three are non-empty and requestId is not -1 does it read the saved
 * request, whose values readPersonalInfo and readArticleInfo copy into the view model. The current
 * page is the view model's pageNumber state, which the step bar, the back handlers and the
 * AnimatedContent switch all read and write. Fetch errors feed one shared error dialog, whose
 * retry re-fetches the first empty list or rereads the request.
 */
package dev.pelsatia.aida.pishine.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.PaymentLinkHandler
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ActionDialog
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.flowView.FlowSteps
import dev.pelsatia.aida.app.shared.presentation.component.flowView.returnPishineContent
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.R
import dev.pelsatia.aida.pishine.presentation.screen.view.ArticleInfoForm
import dev.pelsatia.aida.pishine.presentation.screen.view.PersonalInfoForm
import dev.pelsatia.aida.pishine.presentation.utility.readArticleInfo
import dev.pelsatia.aida.pishine.presentation.utility.readPersonalInfo
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest

@Composable
fun PishineFlowScreen(navController: NavController, requestId: Int) {
    // neverEqualPolicy makes every assignment notify readers, even when the same mutated instance
    // is assigned again; the createRequestResult collector below relies on this to refresh the
    // payment dialog.
    val request = remember { mutableStateOf(WriteRequestDto().title(""), neverEqualPolicy()) }
    val pishineViewModel = hiltViewModel<PishineViewModel>()
    val profileInfo = pishineViewModel.profileInfo.collectAsState()
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current

    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    val openDialog = remember { mutableStateOf(false) }


    //region ::::::::::::::::::::::::::::::::::::::::: HANDLERS ::::::::::::::::::::::::::::::::::::::::
    //read list of fields
    LaunchedEffect(key1 = Unit) {
        // Lists that are already filled are not requested again, and the user info is fetched
        // alongside them.
        initializeLists(pishineViewModel)
        pishineViewModel.getUserInfo()
        //determine the request Id
        if (requestId != -1) {
            // -1 marks a new request. Here the id is set on the current instance without assigning
            // the state, so this alone does not recompose readers.
            request.value.id = requestId
        }
    }
    //region :::::::: HANDLE OUTPUTS :::::::::
    CollectPishineLists(
        pishineViewModel = pishineViewModel,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )
    //endregion :::::::::::::::::::::::::::::::
    //region :::::: Read a Request ::::::::::::
    //this method helps to read a request after checking if all lists are gathered.
    ReadPishineRequestAfterListsFetched(
        pishineViewModel = pishineViewModel,
        requestId = requestId
    )
    // A successful read replaces the local request with the loaded one and copies its values into
    // the view model's form state. A Success with null data changes nothing.
    dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse(pishineViewModel.requestDetail, owner) {
        when (it) {
            is Resource.Success -> {
                (it.data)?.let {
                    request.value = it
                    readPersonalInfo(pishineViewModel, it)
                    readArticleInfo(pishineViewModel, it)
                }
            }

            is Resource.Error -> {
                // The error dialog is shown only when errorMessageHandler accepts the message.
                if (errorMessageHandler(it.message!!)) {
                    showErrorDialog.value = true
                    errorMessage.value = it.message!!
                }
            }

            is Resource.Loading -> { /*nothing to do*/
            }
        }
    }
    //endregion
    dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse(pishineViewModel.createRequestResult, owner) {
        // Only Success is handled here. Loading and Error leave the request and the page
        // unchanged.
        when (it) {
            is Resource.Success -> {
                // The id is set and the value is assigned again so the payment dialog recomposes.
                // If data is null, the id already held is kept.
                request.value.id = (it.data)?.id ?: request.value.id
                request.value = request.value
            }

            is Resource.Loading -> {}

            is Resource.Error -> {}

        }
    }

    // System back steps back through the pages like the title bar arrow.
    BackHandler {
        // The TitleView callback uses the same handling, so both step back one page before leaving
        // the screen.
        handleBackButton(pishineViewModel.pageNumber, navController)
    }
    //endregion

    //region ::::::::::::::::::::::::::::::::::::::::: SHOW VIEWS :::::::::::::::::::::::::::::::::::::::::
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(id = SharedR.dimen.screen_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TitleView(
            title = stringResource(id = R.string.pishine_pishine_research)
        ) {
            handleBackButton(pishineViewModel.pageNumber, navController)
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))


        // Reading intValue here subscribes this composable to page changes, so FlowSteps gets the
        // new step.
        val pageNumber = pishineViewModel.pageNumber.intValue
        // Taps can only go to earlier steps. For example, on page 1 tapping step 0 moves back,
        // while tapping step 2 does nothing. Moving forward is not done here.
        FlowSteps(
            currentStep = pageNumber,
            titles = returnPishineContent(context = context),
            onItemClickListener = { if (it < pishineViewModel.pageNumber.intValue) pishineViewModel.pageNumber.intValue = it }
        )

        Column(modifier = Modifier.padding(horizontal = dimensionResource(id = SharedR.dimen.screen_padding))) {
            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
            // The content crossfades on each page change and branches on the target page. Any page
            // number other than 0, 1 or 2 shows nothing.
            AnimatedContent(
                targetState = pishineViewModel.pageNumber.intValue,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
                content = {
                    when (it) {
                        0 -> {
                            // Both forms receive the current request instance. When the request
                            // state is reassigned they recompose with the new value.
                            PersonalInfoForm(pishineViewModel, request.value)
                        }

                        1 -> {
                            ArticleInfoForm(
                                pishineViewModel = pishineViewModel,
                                request = request.value
                            )
                        }

                        // This page draws nothing itself. The Unit-keyed effect runs each time
                        // this branch enters composition, so going back to page 1 and forward
                        // again opens the payment dialog again.
                        2 -> {
                            //Open dialog for payment
                            //finish flow at this step
                            LaunchedEffect(key1 = Unit) {
                                openDialog.value = true
                            }
                        }
                    }

                },
                label = "Animated Content"
            )

        }
    }
    if (showErrorDialog.value) {
        // The first callback navigates to "pishine" with popUpTo "MainScreen". The trailing lambda
        // is the retry action.
        ErrorMessageDialog(errorMessage = errorMessage.value, {
            navController.navigate("pishine") {
                this.popUpTo("MainScreen")
            }
        }) {
            // Each retry fetches only the first empty list, in the order grades, organizations,
            // fields. If grades loaded but organizations and fields failed, the first press
            // fetches organizations and the second fetches fields. Only when all three are filled
            // does a press read the request again.
            if (pishineViewModel.gradeList.isEmpty())
                pishineViewModel.getGrades()
            else if (pishineViewModel.universityTypeList.isEmpty())
                pishineViewModel.getOrganizations()
            else if (pishineViewModel.mainFieldList.isEmpty())
                pishineViewModel.getFields()
            else pishineViewModel.readRequest(requestId)

        }
    }
    // Dismissing the dialog closes it and goes to FirstPishineScreen, popping back to
    // "MainScreen".
    if (openDialog.value) {
        Dialog(onDismissRequest = {
            openDialog.value = false
            navController.navigate(PishineScreens.FirstPishineScreen.route) {
                this.popUpTo("MainScreen")
            }
        }) {
            //region ::::::::::: Show bank Url ::::::::::::
            if (pishineViewModel.openPaymentUrl.value && request.value.id!=null) {
                PaymentLinkHandler(
                    requestId = request.value.id?.toString()!!,
                    source = PaymentUrlRequest.SourceEnum.PISHINEH,
                    browserNotInstalled = {
                        pishineViewModel.openPaymentUrl.value = false
                    },
                    browserOpened = {
                        pishineViewModel.openPaymentUrl.value = false
                    },
                    paymentFailed = {
                        pishineViewModel.openPaymentUrl.value = false
                    }
                )
            }
            //endregion ::::::::::::::::::::::::::::::::::

            //ask the user to pay
            if (request.value.id != null)
                // The prompt is shown only once the request has an id, which it gets from the read
                // or from createRequestResult. The title falls back to an empty name while the
                // profile is not loaded. Confirming sets openPaymentUrl, which brings in the
                // PaymentLinkHandler above on the next recomposition.
                ActionDialog(
                    title = stringResource(
                        id = SharedR.string.shared_dear,
                        profileInfo.value?.name ?: ""
                    ),
                    description = stringResource(id = R.string.pishine_end_pishine_message, request.value.id!!),
                    buttonText = stringResource(id = SharedR.string.shared_pay),
                    onConfirm = {
                        //show payment URL
                        pishineViewModel.openPaymentUrl.value = true
                    },
                    onDismiss = {
                        navController.navigate(PishineScreens.FirstPishineScreen.route) {
                            this.popUpTo("MainScreen")
                        }
                    })
        }
    }
    //endregion
}

@Composable
@Preview(showSystemUi = true, showBackground = false)
fun PishineFlowScreenPreview() {
    // Passing -1 keeps the preview from reading a saved request.
    PishineFlowScreen(rememberNavController(), -1)
}

/**
 * Each of the three view model flows is collected here. CollectList receives the current state,
 * the list it fills and the shared error states that drive the screen's error dialog.
 */
@Composable
fun CollectPishineLists(
    pishineViewModel: PishineViewModel,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>
) {
    //grades
    CollectList(
        state = pishineViewModel.grades.collectAsState().value,
        pishineViewModel.gradeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )
    //org types
    CollectList(
        state = pishineViewModel.organizations.collectAsState().value,
        list = pishineViewModel.universityTypeList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )
    //main fields
    CollectList(
        state = pishineViewModel.mainFields.collectAsState().value,
        list = pishineViewModel.mainFieldList,
        showErrorDialog = showErrorDialog,
        errorMessage = errorMessage
    )
}

/**
 * Fetches are started in the order fields, grades, organizations. Each one is skipped when its
 * list already has items.
 */
private fun initializeLists(pishineViewModel: PishineViewModel) {
    if (pishineViewModel.mainFieldList.isEmpty())
        pishineViewModel.getFields()
    //gradeList
    if (pishineViewModel.gradeList.isEmpty())
        pishineViewModel.getGrades()
    //universityTypeList
    if (pishineViewModel.universityTypeList.isEmpty())
        pishineViewModel.getOrganizations()
}

/**
 * From page 1 this goes back to page 0. From page 0 it pops this screen off the back stack.
 */
private fun handleBackButton(pageNumber: MutableIntState, navController: NavController) {
    if (pageNumber.intValue > 0) pageNumber.intValue -= 1
    else navController.navigateUp()
}

/**
 * The condition is checked on every composition of this call. The effect enters composition the
 * first time all three lists are non-empty, and its Unit key keeps it from relaunching while they
 * stay filled. If a list emptied and refilled, the effect would leave and re-enter, reading the
 * request again.
 */
@Composable
fun ReadPishineRequestAfterListsFetched(
    pishineViewModel: PishineViewModel,
    requestId: Int,
) {
    if (requestId != -1)
        if (pishineViewModel.gradeList.isNotEmpty())
            if (pishineViewModel.universityTypeList.isNotEmpty())
                if (pishineViewModel.mainFieldList.isNotEmpty())
                    LaunchedEffect(key1 = Unit) {
                        pishineViewModel.readRequest(requestId)
                    }
}
