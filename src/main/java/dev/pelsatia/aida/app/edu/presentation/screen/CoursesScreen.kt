/*
 * Compose UI for the education course lists and the cards that show single courses. CoursesScreen
 * reads the selected category from an activity-scoped FirstEduScreenViewModel and fills a
 * right-to-left LazyColumn with the long-term, short-term or enrolled course entries. Three
 * effects drive side behaviour: short-term list state controls scrolling to the top and the
 * spinner, a payment URL result opens in the browser, and short-term errors appear as a dialog or
 * a toast. Course and MyCourse each draw one card from their own view model. MyCourse starts
 * payment through PaymentViewModel and withdrawal through MyCourseViewModel, then handles the
 * withdrawal result with a toast, navigation and a state reset.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import android.icu.text.DecimalFormat
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.edu.presentation.viewModel.CourseCategory
import dev.pelsatia.aida.app.edu.presentation.viewModel.CourseViewModel
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.edu.presentation.viewModel.MyCourseViewModel
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.green
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.theme2.IrandocTheme
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel
import dev.pelsatia.aida.app.edu.presentation.screen.view.TitleValueRow
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest
import saman.zamani.persiandate.PersianDate

/**
 * Needs to be hosted in a ComponentActivity, because the current context is cast to one below and
 * the cast throws for any other context.
 */
@Composable
fun CoursesScreen(navController: NavController) {

    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val activity = LocalContext.current as ComponentActivity

    // Scoped to the activity rather than the navigation entry, so the course lists and
    // courseCategory are shared with any other screen that requests this view model with the same
    // activity owner.
    val viewModel = hiltViewModel<FirstEduScreenViewModel>(activity)
    val longTermCourseList = viewModel.longTermCourses.collectAsState()
    val shortTermCourseList = viewModel.shortTermCourses.collectAsState()
    val myCourseList = viewModel.myCourses.collectAsState()
    // Resolved from the current ViewModelStoreOwner, so any composable under the same owner that
    // requests PaymentViewModel gets this same instance and its result.
    val paymentViewModel = hiltViewModel<PaymentViewModel>()
    val result = paymentViewModel.result.collectAsState()


    val errorMessage = remember { mutableStateOf("") }
    val showErrorDialog = remember { mutableStateOf(false) }
    val lazyListState = rememberLazyListState()
    // Passed to the headers and read by the loading effect below. The effect sets it back to true
    // after every run, so a false value skips the scroll-to-top for only one short-term state
    // change.
    val scrollUp = remember { mutableStateOf(true) }
    val showCircularProgressBar = remember { mutableStateOf(false) }

    // Keyed on the whole short-term state, so it reruns when any field changes, whatever category
    // is shown. With loading true and scrollUp true, it jumps to item 0 and shows the spinner.
    // With loading true and scrollUp false, it leaves the spinner as it was. With loading false,
    // it hides the spinner.
    LaunchedEffect(key1 = shortTermCourseList.value) {
        if (shortTermCourseList.value.loading && scrollUp.value) {
            lazyListState.scrollToItem(0)
            showCircularProgressBar.value = true
        } else if (!shortTermCourseList.value.loading) {
            showCircularProgressBar.value = false
        }
        scrollUp.value = true
    }

    // Emitted as a sibling before the Column rather than inside it, so where it appears depends on
    // the caller's layout.
    if (showCircularProgressBar.value) {
        CircularProgressIndicator(color = blue)
    }


    // Runs once per distinct URL value; a null result opens nothing, and getting the same URL
    // again does not reopen it because the key does not change.
    LaunchedEffect(key1 = result.value.result) {
        val url = result.value.result
        if (url != null) {
            uriHandler.openUri(url)
        }
    }


    // Only short-term list errors are reported here. errorMessageHandler decides the route: true
    // shows the dialog with the message, false shows a short toast. The same error string arriving
    // twice in a row does not rerun the effect.
    LaunchedEffect(key1 = shortTermCourseList.value.error) {
        val error = shortTermCourseList.value.error
        if (error != null) {
            if (errorMessageHandler(error)) {
                showErrorDialog.value = true
                errorMessage.value = error
            } else {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            }
        }
    }


    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title comes from the category stored in the shared view model, and the back action
        // only pops the navigation stack.
        TitleView(title = viewModel.courseCategory.title, onBackClick = {
            navController.popBackStack()
        })

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24))
                .padding(bottom = dimensionResource(id = SharedR.dimen.padding_24)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Only the list and the dialog are forced right-to-left; the title bar above keeps the
            // ambient layout direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = SharedR.dimen.padding_12))
                ) {
                    // Each branch force-unwraps the list result for its category, so that result
                    // must be non-null by the time the category is shown; otherwise composition
                    // throws.
                    when (viewModel.courseCategory) {
                        CourseCategory.LONG_TERM -> {
                            val list = longTermCourseList.value.result!!
                            // Each row gets the whole list and its index instead of a single
                            // element, so the item composables do the lookup themselves.
                            items(list.size) {
                                LongTermCourseItem(
                                    list,
                                    navController,
                                    viewModel,
                                    it
                                )
                            }
                            // The header is added as the last item, after all course rows, and
                            // gets the state holder and scrollUp so it can affect the next scroll
                            // decision.
                            item {
                                LongTermHeader(
                                    longTermCourseList,
                                    viewModel,
                                    scrollUp
                                )
                            }
                        }

                        CourseCategory.SHORT_TERM -> {
                            val list = shortTermCourseList.value.result!!
                            items(list.size) {
                                ShortTermCourseItem(
                                    list,
                                    navController,
                                    viewModel,
                                    it
                                )
                            }
                            item {
                                ShortTermHeader(
                                    shortTermCourseList,
                                    viewModel,
                                    scrollUp
                                )
                            }
                        }

                        // Enrolled courses get no trailing header item, unlike the other two
                        // categories.
                        CourseCategory.MY_COURSES -> {
                            val list = myCourseList.value.result!!
                            items(list.size) {
                                MyCourseItem(
                                    list,
                                    navController,
                                    viewModel,
                                    it
                                )
                            }
                        }
                    }
                }
                // onDismiss toggles the flag, which is true whenever the dialog is shown, so it
                // closes it. The trailing lambda also closes it and reloads the short-term
                // courses, even though it is passed with showTryAgainButton = false.
                if (showErrorDialog.value)
                    ErrorMessageDialog(
                        errorMessage = errorMessage.value,
                        onDismiss = {
                            showErrorDialog.value = !showErrorDialog.value
                        }, showTryAgainButton = false
                    ) {
                        showErrorDialog.value = !showErrorDialog.value
                        viewModel.readAllShortTermCourses()
                    }
            }
        }
    }
}

/**
 * Draws one course card from CourseViewModel.courseDto; any null text field shows as an empty
 * string.
 */
@Composable
fun Course(
    navController: NavController,
    courseViewModel: CourseViewModel
) {

    OutlinedCard(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
    ) {
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = SharedR.dimen.padding_12
                )
            )
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_12)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = courseViewModel.courseDto.title ?: "",
                modifier = Modifier.padding(vertical = 6.dp),
                style = Fonts.Styles.subtitle2
            )

            TitleValueRow(
                title = stringResource(id = R.string.edu_course_subject),
                value = courseViewModel.courseDto.subject ?: "",
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )

            TitleValueRow(
                title = stringResource(id = R.string.edu_cost),
                value = stringResource(
                    id = R.string.edu_course_cost2,
                    courseViewModel.courseDto.cost?.let { DecimalFormat("#,###").format(it) } ?: ""
                ),
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )

            TitleValueRow(
                title = stringResource(id = R.string.edu_location),
                value = courseViewModel.courseDto.location ?: "",
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )

            // An empty title leaves only the comment text, shown in orange.
            TitleValueRow(
                title = "",
                value = courseViewModel.courseDto.comment ?: "",
                valueStyle = Fonts.Styles.caption,
                valueColor = Colors.orange
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.edu_visit),
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .clickable {
                            // Opens the detail screen with the course id and null as the second
                            // route argument.
                            navController.navigate(
                                EduScreen.CourseDetailScreen.withArgs(
                                    courseViewModel.courseDto.courseId,
                                    null
                                )
                            )
                        }, color = orange, style = Fonts.Styles.subtitle2
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
    }
}

/**
 * Draws one enrolled-course card, including pay and withdraw actions whose results come back
 * through view model state.
 */
@Composable
fun MyCourse(
    navController: NavController,
    myCourseViewModel: MyCourseViewModel
) {

    val context = LocalContext.current

    val isWithdrew = myCourseViewModel.isWithdrew.collectAsState()

    // Runs on each new withdrawal result. A null result shows nothing. false shows the failure
    // toast. true shows the success toast and then navigates to the first education screen.
    // resetWithdrawState is called on every run, including the first run, where the result is
    // null.
    LaunchedEffect(key1 = isWithdrew.value.result) {

        val res = isWithdrew.value.result

        if (res != null) {
            val message =
                if (res) context.getString(R.string.edu_withdraw_succeed) else context.getString(R.string.edu_withdraw_failed)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        if (isWithdrew.value.result == true) {
            navController.navigate(route = EduScreen.FirstEduScreen.route)
        }
        myCourseViewModel.resetWithdrawState()
    }

    OutlinedCard(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
    ) {
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = SharedR.dimen.padding_12
                )
            )
        )

        // Called inside the card's content, so it resolves against whatever ViewModelStoreOwner is
        // current where MyCourse is placed.
        val paymentViewModel = hiltViewModel<PaymentViewModel>()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_12)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = myCourseViewModel.myCourseDto.title ?: "",
                modifier = Modifier.padding(vertical = 6.dp),
                style = Fonts.Styles.subtitle2
            )

            TitleValueRow(
                title = stringResource(id = R.string.edu_registration_date),
                value = myCourseViewModel.myCourseDto.registrationDate?.let {
                    // The registration date is shown as PersianDate's plain toString and falls
                    // back to an empty string. The payment date below is passed through toPersian
                    // and falls back to "-".
                    PersianDate(it).toString()
                } ?: "",
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )

            TitleValueRow(
                title = stringResource(id = R.string.edu_score),
                value = myCourseViewModel.myCourseDto.score?.toString() ?: "",
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )

            TitleValueRow(
                title = stringResource(id = R.string.edu_certification_number),
                value = myCourseViewModel.myCourseDto.certificateNumber?.toString() ?: "",
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )

            TitleValueRow(
                title = stringResource(id = R.string.edu_payment_type),
                value = myCourseViewModel.myCourseDto.paymentType?.toString() ?: "",
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )
            TitleValueRow(
                title = stringResource(id = R.string.edu_payment_date),
                value = myCourseViewModel.myCourseDto.paymentDate?.let {
                    toPersian(PersianDate(it).toString())
                } ?: "-",
                titleStyle = Fonts.Styles.caption,
                valueStyle = Fonts.Styles.caption,
                titleColor = Color.Black
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // A null paymentDate counts as unpaid, so only then is the pay action offered; the
                // spacer and withdraw action always show.
                if (myCourseViewModel.myCourseDto.paymentDate == null) {
                    Text(
                        text = stringResource(id = SharedR.string.shared_pay),
                        modifier = Modifier
                            .padding(horizontal = 5.dp, vertical = 6.dp)
                            .clickable {
                                // registerId is force-unwrapped, so clicking pay on an entry
                                // without one throws. The resulting URL goes into this
                                // PaymentViewModel's result.
                                paymentViewModel.getPaymentUrlResult(
                                    myCourseViewModel.myCourseDto.registerId?.toString()!!,
                                    PaymentUrlRequest.SourceEnum.EDUCATION
                                )
                            }, color = green, style = Fonts.Styles.subtitle2
                    )
                }
                Spacer(
                    modifier = Modifier.width(
                        dimensionResource(
                            id = SharedR.dimen.padding_12
                        )
                    )
                )
                Text(
                    text = stringResource(R.string.edu_withdraw),
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .clickable {
                            // Only starts the request; the outcome reaches isWithdrew and is
                            // handled by the effect at the top of this composable.
                            myCourseViewModel.withdraw()
                        }, color = orange, style = Fonts.Styles.subtitle2
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
    }
}

/**
 * Renders an empty body inside the "Light" theme, so the preview shows no screen content.
 */
@Preview
@Composable
fun PreviewTutorialsScreen() {
    IrandocTheme("Light") {
    }
}
