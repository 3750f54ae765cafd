/*
 * Shows the Pishine research landing screen, gated on whether the signed-in user's email is
 * verified. The shared verify-email view model loads the profile once, and its result is copied
 * into a local three-state flag that picks which of two animated sections is visible; until it
 * arrives, neither is shown. The view model's verification URI stream opens the browser when it
 * yields a new value. In the verified section, the service item either navigates into the Pishine
 * flow or opens an external help page, and the bottom button returns to the dashboard.
 */
package dev.pelsatia.aida.pishine.presentation.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.ServiceItem
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.component.others.VerifyEmailComponent
import dev.pelsatia.aida.app.shared.presentation.theme.lightBlue
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel
import dev.pelsatia.aida.pishine.R as PishineR
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun FirstPishineScreen(navController: NavController) {

    // The context is used only to start the help-page activity, while the URI handler opens the
    // verification link; both are read during composition because the click lambdas and effects
    // cannot read composition locals.
    val context = LocalContext.current
    val handler = LocalUriHandler.current

    // A null value means the profile has not arrived yet. The flag is held with plain remember, so
    // after recreation it starts at null again until the keyed effect below copies the view
    // model's retained result back in.
    var isSsoVerified by remember {
        mutableStateOf<Boolean?>(null)
    }


    // The same instance is handed to VerifyEmailComponent, so the actions that component triggers
    // feed the URI stream observed here.
    val verifyEmailViewModel: VerifyEmailViewModel = hiltViewModel()

    val verificationEmailUriState = verifyEmailViewModel.verificationEmailUri.collectAsState()
    val userProfileState = verifyEmailViewModel.userProfile.collectAsState()

    // Because the key is Unit, this runs once each time the screen enters composition, including
    // after recreation, so the profile is requested again then.
    LaunchedEffect(Unit) {
        verifyEmailViewModel.getUserProfile()
    }

    // Keyed on the result object, so each new profile result re-evaluates the flag. A null result,
    // for example while reloading, leaves the previous flag in place rather than hiding the
    // visible section.
    LaunchedEffect(key1 = userProfileState.value.result) {
        if (userProfileState.value.result != null) {
            isSsoVerified = userProfileState.value.result!!.verifyEmail
        }
    }

    // Runs again whenever a new non-null URI arrives, so each distinct result opens the browser
    // once. Trimming one character from each end turns a 10-character result into its middle 8.
    // The last opened result is saved across rotation and back navigation, so a retained result is
    // not opened again.
    var lastOpenedEmailUri by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(verificationEmailUriState.value.result) {
        if (verificationEmailUriState.value.result != null &&
            verificationEmailUriState.value.result != lastOpenedEmailUri
        ) {
            lastOpenedEmailUri = verificationEmailUriState.value.result
            // The returned URI is wrapped in one extra character on each side
            handler.openUri(verificationEmailUriState.value.result!!.drop(1).dropLast(1))
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TitleView(
            title = stringResource(id = PishineR.string.pishine_pishine_research),
            onBackClick = { navController.navigateUp() }
        )

        // Comparing with false rather than negating keeps the null "unknown" state out of both
        // sections.
        AnimatedVisibility(visible = isSsoVerified == false) {
            VerifyEmailComponent(verifyEmailViewModel)
        }

        AnimatedVisibility(visible = isSsoVerified == true) {

            // The top padding is zero because the content sits directly under the title bar. The
            // padding is applied before verticalScroll, so the inset stays fixed while the content
            // scrolls inside it.
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.screen_padding),
                        top = 0.dp,
                        end = dimensionResource(id = R.dimen.screen_padding),
                        bottom = dimensionResource(id = R.dimen.screen_padding)
                    )
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(30.dp))

                Image(
                    painter = painterResource(id = dev.pelsatia.aida.app.shared.R.drawable.pishine_image),
                    contentDescription = stringResource(id = PishineR.string.pishine_pishine_image),
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(30.dp))

                // The info action builds its route by appending the literal "-1" to the flow
                // screen's route. NavController.navigate throws if no destination matches that
                // string. The download action uses an implicit ACTION_VIEW intent, so the system
                // chooses which app shows the help page.
                ServiceItem(
                    title = stringResource(id = PishineR.string.pishine_research_pishine_request),
                    summary =
                    stringResource(id = PishineR.string.pishine_pishine_description),
                    showInfoOnClick = { navController.navigate(PishineScreens.PishineFlowScreen.route + "-1") },
                    downloadBtnOnClick = {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("https://helpdesk.example/kb/view/5")
                        context.startActivity(intent)
                    }
                )

                Spacer(modifier = Modifier.height(20.dp))

                Button(
                    onClick = {
                        navController.navigate("dashboard") {
                            // Without inclusive, popUpTo removes every entry above MainScreen but
                            // keeps MainScreen itself. launchSingleTop stops a second dashboard
                            // being stacked if it is already on top.
                            popUpTo("MainScreen")
                            launchSingleTop = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = lightBlue)
                ) {
                    Text(
                        text = stringResource(id = R.string.shared_old_requests),
                        style = MaterialTheme.typography.labelLarge,
                        color = Color.White
                    )
                }

            }

        }


    }

}

@Preview
@Composable
fun FirstPishineScreenPreview() {
    // A fresh NavController with no graph is enough here because navigation only happens inside
    // click handlers, which a static preview never runs.
    FirstPishineScreen(navController = rememberNavController())
}
