/*
 * Shows a confirmation screen for leaving the app, with a logo, the app name and a prompt above
 * two buttons. The Exit button hands the shared ProfileViewModel and the hosting Activity to
 * clearAppData, which clears the user's data and then closes the task. The Back button only pops
 * the navigation stack, and the preview renders the screen with a fresh NavController.
 */
package dev.pelsatia.aida.profile.presentation.screen

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.buttons.SecondaryButton
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel

@Composable
fun ExitAppScreen(navController: NavController) {
    // hiltViewModel resolves the ViewModel from the current ViewModelStoreOwner, so the same
    // instance is returned on every recomposition rather than being recreated.
    val profileViewModel = hiltViewModel<ProfileViewModel>()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.screen_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Logo
        Image(
            painter = painterResource(R.drawable.irandoc_logo),
            contentDescription = stringResource(R.string.shared_irandoc_logo),
            modifier = Modifier
                .width(70.dp)
                .height(70.dp)
        )

        // Application name
        Text(
            text = stringResource(R.string.shared_irandoc_name),
            color = blue,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(40.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // TextAlign.End follows the layout direction, so in the full-width Text the prompt
            // sits at the right edge in left-to-right layouts and at the left edge in
            // right-to-left ones.
            Text(
                text = stringResource(dev.pelsatia.aida.profile.R.string.profile_sure_about_exit),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.End
            )
        }

        Spacer(modifier = Modifier.height(30.dp))

        val context = LocalContext.current
        // The safe cast gives null instead of throwing when the composition's context is not an
        // Activity.
        val activity = context as? Activity

        PrimaryButton(
            text = stringResource(R.string.shared_exit)
        ) {
            clearAppData(profileViewModel, activity!!)
        }

        Spacer(modifier = Modifier.height(20.dp))

        // navigateUp returns to the previous destination and leaves user data untouched.
        SecondaryButton(text = stringResource(R.string.shared_back)) {
            navController.navigateUp()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ExitAppScreenPreview() {
    // rememberNavController supplies a NavController without a graph, which is enough for layout
    // in the preview.
    ExitAppScreen(navController = rememberNavController())
}

/**
 * Clearing runs before finishAndRemoveTask, which ends the activity and removes its task from
 * recents. Any exception is printed and swallowed. If clearUserData throws, the finish call is
 * skipped and the user stays on this screen.
 */
private fun clearAppData(profileViewModel: ProfileViewModel, activity: Activity) {
    try {
        profileViewModel.clearUserData()
        activity.finishAndRemoveTask()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
