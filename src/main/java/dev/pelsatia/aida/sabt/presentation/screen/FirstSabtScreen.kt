/*
 * Shows a screen that first loads the user's profile through a shared email-verification view
 * model, then shows either an email-verification panel or a list of three submission services,
 * depending on the profile's verifyEmail flag. A second flow from the same view model supplies a
 * verification link, which is opened in a browser once per distinct value. Each service row opens
 * its own flow screen or a downloadable document, and a bottom button returns to the dashboard.
 */
package dev.pelsatia.aida.sabt.presentation.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.presentation.component.others.ServiceItem
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.component.others.VerifyEmailComponent
import dev.pelsatia.aida.app.shared.presentation.theme.lightBlue
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.viewmodel.FirstSabtScreenViewModel
import dev.pelsatia.aida.app.shared.R as SHARED_R

@Composable
fun FirstSabtScreen(navController: NavController) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    val viewModel: FirstSabtScreenViewModel = hiltViewModel()

    // Three-state flag: null until a profile arrives, so neither of the two AnimatedVisibility
    // blocks below is shown during loading, then the profile's verifyEmail value.
    val userVerificationIsNeeded = remember { mutableStateOf<Boolean?>(null) }

    val verifyEmailViewModel = hiltViewModel<VerifyEmailViewModel>()

    // Both states come from one VerifyEmailViewModel instance, and the same instance is passed to
    // VerifyEmailComponent, so a link requested inside that component arrives here and is opened
    // by the effect below.
    val emailVerificationEmailUriState =
        verifyEmailViewModel.verificationEmailUri.collectAsState()
    val userProfileState = verifyEmailViewModel.userProfile.collectAsState()

    // Keyed on Unit, so the profile is requested once when the composable enters the composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        verifyEmailViewModel.getUserProfile()
    }

    // Reruns whenever the result object changes; a null result leaves the flag untouched, so a
    // failed or pending load keeps both panels hidden.
    LaunchedEffect(userProfileState.value.result) {
        userProfileState.value.result?.let { userProfile ->
            userVerificationIsNeeded.value = userProfile.verifyEmail
        }
    }


    // The received URI is wrapped in one extra character on each side
    val openedEmailUri = rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(emailVerificationEmailUriState.value.result) {
        // Keyed on the URI result, so each new non-null value opens it exactly once, and
        // recomposing with the same value, or returning to this screen, does not reopen it.
        emailVerificationEmailUriState.value.result?.takeIf { it != openedEmailUri.value }?.let {
            // Recorded before opening and kept in saveable state, so after a configuration change
            // the same result is matched and skipped instead of launching the browser again.
            openedEmailUri.value = it
            // Removes the first and last character before opening; a 20-character result becomes
            // the 18 characters between them, and a result of 0 or 1 characters becomes an empty
            // string.
            it.drop(1).dropLast(1).let {
                uriHandler.openUri(it)
            }
        }
    }



    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        // Back goes to the previous destination in the back stack, unlike the bottom button, which
        // targets the dashboard route.
        TitleView(title = stringResource(R.string.sabt_sabt_letter_proposal) , onBackClick = { navController.navigateUp() })

        // Shown only for an explicit false; null does not count.
        AnimatedVisibility(visible = userVerificationIsNeeded.value == false) {
            VerifyEmailComponent(
                verifyEmailViewModel
            )
        }

        // The service list is shown only when the flag is exactly true, so the two panels never
        // show at the same time.
        AnimatedVisibility(visible = userVerificationIsNeeded.value == true) {

            // Padding is applied before verticalScroll, so the padding stays fixed around the
            // viewport while the content inside it scrolls.
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(SHARED_R.dimen.screen_padding),
                        end = dimensionResource(SHARED_R.dimen.screen_padding),
                        bottom = dimensionResource(SHARED_R.dimen.screen_padding)
                    )
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(Modifier.height(30.dp))

                Image(
                    painter = painterResource(SHARED_R.drawable.sabt_image),
                    contentDescription = stringResource(R.string.sabt_sabt_image),
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(Modifier.height(dimensionResource(SHARED_R.dimen.spacer_height)))

                // Each of the three rows follows the same pattern: the info action pushes a route
                // from SabtScreens, and the download action sends an ACTION_VIEW intent with a
                // fixed web address to whatever activity the system picks to handle it.
                ServiceItem(
                    title = stringResource(SHARED_R.string.shared_proposal),
                    summary = stringResource(R.string.sabt_proposal_description),
                    showInfoOnClick = {
                        navController.navigate(SabtScreens.SabtProposalFlowScreen.route)
                    },
                    downloadBtnOnClick = {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://sabt.irandoc.ac.ir/Home/DownloadDocs/504")
                        context.startActivity(intent)
                    }
                )

                Spacer(Modifier.height(dimensionResource(SHARED_R.dimen.spacer_height)))


                // Its download action uses the same address as the proposal row.
                ServiceItem(
                    title = stringResource(SHARED_R.string.shared_thesis),
                    summary = stringResource(R.string.sabt_letter_description),
                    showInfoOnClick = {
                        navController.navigate(SabtScreens.SabtThesisFlowScreen.route)
                    },
                    downloadBtnOnClick = {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://sabt.irandoc.ac.ir/Home/DownloadDocs/504")
                        context.startActivity(intent)
                    }
                )

                Spacer(Modifier.height(dimensionResource(SHARED_R.dimen.spacer_height)))


                // Its download action uses the same address as the other two rows, so all three
                // open the same document.
                ServiceItem(
                    title = stringResource(SHARED_R.string.shared_latin_thesis),
                    summary = stringResource(R.string.sabt_foreign_letter_description),
                    showInfoOnClick = {
                        navController.navigate(SabtScreens.SabtLatinThesisFlowScreen.route)
                    },
                    downloadBtnOnClick = {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://sabt.irandoc.ac.ir/Home/DownloadDocs/504")
                        context.startActivity(intent)
                    }
                )

                Spacer(Modifier.height(20.dp))

                Button(
                    onClick = {
                        navController.navigate("dashboard"){
                            // Pops every destination above the "MainScreen" entry, leaving that
                            // entry in place, before "dashboard" is pushed on top of it.
                            popUpTo("MainScreen")
                            // If "dashboard" is already at the top of the back stack after the
                            // pop, it is reused instead of a second copy being added.
                            launchSingleTop = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = lightBlue
                    ),
                ) {
                    lambda1(this)
                }

            }
        }

    }
}
