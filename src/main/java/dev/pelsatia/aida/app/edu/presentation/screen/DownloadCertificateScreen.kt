/*
 * Shows the certificate screen for one course: a white full-size column with a back-navigating
 * title bar, an empty fixed-height card and a tappable download text. The course is looked up by
 * courseId in the activity-scoped FirstEduScreenViewModel. Tapping the text builds the certificate
 * address from the course's registerId and stores it in state. DownloadLinkHandler receives that
 * state value on the next composition.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.app.shared.presentation.component.DownloadLinkHandler
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun DownloadCertificateScreen(navController: NavController, courseId: Int?) {


    val context = LocalContext.current
    // The cast throws ClassCastException unless the composition's context is a ComponentActivity,
    // so this screen must be hosted directly in one.
    val activity = context as ComponentActivity

    // The view model is scoped to the hosting activity
    val viewModel: FirstEduScreenViewModel = hiltViewModel(activity)

    // A null courseId leaves myCourse null, so a later tap can only store a null address.
    val myCourse = courseId?.let {
        viewModel.myCourseViewModel(it)
    }
    // The certificate's address once asked for; the handler downloads it and opens the file.
    val certificateUrl = remember { mutableStateOf<String?>(null) }
    DownloadLinkHandler(certificateUrl.value)

    Column(Modifier
        .background(Color.White)
        .fillMaxSize()) {
        // The title is empty, and the trailing lambda given to TitleView pops this screen off the
        // navigation back stack.
        TitleView(
            title = ""
        ){
            navController.popBackStack()
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_24)))

        Column(Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_24))
            .padding(bottom = dimensionResource(R.dimen.padding_24))
        ) {


            // The card has no content; it only takes up a fixed 390-dp block with 6-dp corners
            // above the download text.
            OutlinedCard (modifier = Modifier
                .fillMaxWidth()
                .height(390.dp)
                .background(Color.White),
                shape = RoundedCornerShape(size = 6.dp),
                content = {
                })
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_12)))
            // For registerId 42 the stored value is "${Links.apiRootURI}/edu/certificate/42.pdf".
            // A null myCourse, myCourseDto or registerId stores null instead. Assigning a string
            // equal to the current one leaves the state unchanged, so no recomposition follows.
            Text(text = "(PDF)دانلود مدرک", modifier = Modifier.clickable(onClick = {
                certificateUrl.value = myCourse?.myCourseDto?.registerId?.let { "${Links.apiRootURI}/edu/certificate/$it.pdf" }
            }), color = Colors.green, style = Fonts.Styles.subtitle2)
        }
    }
}
