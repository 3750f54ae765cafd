/*
 * Shows the list of the user's courses that have a certificate and opens a certificate screen for
 * the course the user picks. CertificateScreen reads the course list from an activity-scoped view
 * model, keeps only courses with a certificate number, and draws one OneLineOutLinedCardView per
 * course under a title bar and an image. Each card's link passes a course id to navigation, and
 * the title bar's back action pops the back stack.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun CertificateScreen(navController: NavController) {
    // The view model is scoped to the hosting activity, not the navigation entry, so course state
    // is shared with other screens that ask for it the same way; the local context must be a
    // ComponentActivity for the cast to succeed.
    val viewModel: FirstEduScreenViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    val myCourses by viewModel.myCourses.collectAsState()
    // Re-filtered on every recomposition from the latest state; if no course has a certificate
    // number, the list below is empty and only the title and image are shown.
    val courseWithCertificateList = myCourses.result.filter { it.certificateNumber != null }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TitleView(title = stringResource(R.string.edu_certificate)) { navController.popBackStack() }
        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_24)))

        // Only the content below the title bar is laid out right-to-left, so Start alignment means
        // the right edge here and each card shows its title on the right and its link on the left.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painter = painterResource(R.mipmap.ic_certificate_foreground),
                    modifier = Modifier.size(240.dp),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_12)))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(SharedR.dimen.padding_24))
                        .padding(bottom = dimensionResource(SharedR.dimen.padding_24))
                        .verticalScroll(state = rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    courseWithCertificateList.forEach { course ->
                        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
                        // A course with a null title still gets a card, labelled with the fixed
                        // fallback text.
                        OneLineOutLinedCardView(title = course.title ?: "روش پژوهش") {
                            // When courseId is null the click does nothing, so such a card cannot
                            // open the certificate screen.
                            course.courseId?.let {
                                navController.navigate(EduScreen.DownloadCertificateScreen.withArgs(it, null))
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Draws a full-width card with a title at one end and a link text at the other, and calls
 * onClickListener when the link is tapped.
 */
@Composable
fun OneLineOutLinedCardView(title: String, onClickListener: () -> Unit) {
    OutlinedCard(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        shape = RoundedCornerShape(2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(SharedR.dimen.padding_12))
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title, style = Fonts.Styles.subtitle2, modifier = Modifier
            )

            // Only this link text is clickable; taps on the title or elsewhere on the card are
            // ignored.
            Text(
                text = "مشاهده", style = Fonts.Styles.subtitle2, color = orange, modifier = Modifier.clickable {
                    onClickListener.invoke()
                }
            )

        }
    }
}
