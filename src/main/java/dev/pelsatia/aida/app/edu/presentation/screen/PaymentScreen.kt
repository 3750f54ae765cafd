/*
 * Shows a course's title, location, subject and cost, and lets the user request a payment page for
 * a registration. Course data comes from a course view model obtained through the parent view
 * model. A separate payment view model fetches a payment URL when the button is pressed. That view
 * model's result state drives both the button's loading indicator and an effect that opens the
 * returned URL through the URI handler.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.edu.presentation.screen.view.TitleValueRow
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest

@Composable
fun PaymentScreen(navController: NavController, courseId: Int?, registerId: Int?) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Precondition: the composition's context must be a ComponentActivity, or the cast throws.
    // Scoping to the activity makes screens in that activity share one FirstEduScreenViewModel,
    // and with it courseCategory, instead of each getting its own.
    val parentViewModel = hiltViewModel<FirstEduScreenViewModel>(viewModelStoreOwner = context as ComponentActivity)
    // With a null courseId, courseViewModel stays null and every course field below falls back to
    // an empty string.
    val courseViewModel = courseId?.let { parentViewModel.courseViewModel(courseId) }
    // This is a State or null. Reading its value inside the Texts below subscribes this
    // composable, so it recomposes when the details arrive.
    val courseDetail = courseViewModel?.courseDetail?.collectAsState()
    // With no explicit owner, this view model is scoped to the current LocalViewModelStoreOwner
    // rather than to the activity.
    val paymentViewModel = hiltViewModel<PaymentViewModel>()
    val paymentUrl by paymentViewModel.result.collectAsState()

    // Open the payment page once a URL has been received
    LaunchedEffect(paymentUrl.result) {
        paymentUrl.result?.let { uriHandler.openUri(it) }
    }

    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(5.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        TitleView(
            title = parentViewModel.courseCategory.title,
        ) {
            navController.popBackStack()
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

        // Forces right-to-left layout for the course block regardless of device locale. The title
        // bar above keeps the surrounding direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = dimensionResource(id = SharedR.dimen.padding_24)),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    // Builds "title(location)". For example, title "Art" and location "Room 2"
                    // give "Art(Room 2)"; with both missing, the text is just "()".
                    Text(
                        text = ("${courseDetail?.value?.result?.title ?: ""}(${courseViewModel?.courseDto?.location ?: ""})"),
                        modifier = Modifier
                            .padding(vertical = 6.dp)
                            .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24)),
                        style = Fonts.Styles.headline
                    )
                    Text(
                        text = (courseDetail?.value?.result?.subject ?: ""),
                        modifier = Modifier.padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24)),
                        color = Colors.captionGray,
                        style = Fonts.Styles.subtitle1
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))
                    // The cost is passed as the format argument of edu_course_cost2, and an empty
                    // string is passed while the cost is unknown.
                    TitleValueRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24)),
                        title = stringResource(id = R.string.edu_course_cost),
                        value = stringResource(
                            id = R.string.edu_course_cost2,
                            courseDetail?.value?.result?.cost ?: ""
                        )
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The loading flag comes from the same result state that carries the URL,
                        // so the button reflects the request started by its own click.
                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp),
                            text = stringResource(id = R.string.edu_payment),
                            onClick = {
                                registerId?.let {
                                    // A tap does nothing when registerId is null. Otherwise the id
                                    // is sent as a string with the EDUCATION source, and the
                                    // answer returns through paymentViewModel.result to the effect
                                    // above.
                                    paymentViewModel.getPaymentUrlResult(registerId.toString(), PaymentUrlRequest.SourceEnum.EDUCATION)
                                }
                            },
                            isLoading = paymentUrl.loading
                        )
                    }
                }
            }
        }
    }
}
