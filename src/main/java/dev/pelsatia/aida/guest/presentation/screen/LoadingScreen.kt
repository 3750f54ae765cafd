/*
 * Shows a splash screen while the device's user state is resolved, then navigates away once a
 * result arrives. DeviceViewModel's getState runs once on first composition and again when the
 * error text is tapped. Its userState flow drives the navigation effect, the spinner and the retry
 * message.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.utility.UserState
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.WhiteBackground
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.guest.presentation.viewmodel.DeviceViewModel

@Composable
fun LoadingScreen(navController: NavController) {
    val model = hiltViewModel<DeviceViewModel>()

    // Keyed on Unit, this effect runs once when the screen enters composition, not on every
    // recomposition. Later retries go through the tap handler below.
    LaunchedEffect(Unit) {
        model.getState()
    }

    // Each new emission recomposes this function and restarts the effect keyed on state.value.
    val state = model.userState.collectAsState()

    // Route by the resolved user state, clearing the back stack
    LaunchedEffect(state.value) {
        // A null result means nothing is resolved yet, so no navigation happens. The effect runs
        // again each time the state object changes, for example when loading ends with a result.
        state.value.result?.let {
            when (it) {
                UserState.Guest -> {
                    navController.navigate(GuestScreens.LoginScreens.route) {
                        // popUpTo(0) removes every entry, so pressing back from the next screen
                        // does not return to this loading screen.
                        popUpTo(0)
                    }
                }

                UserState.LoggedIn -> {
                    // This is a raw route string, unlike the two guest routes, so the destination
                    // must be registered under exactly this name.
                    navController.navigate("MainScreen") {
                        popUpTo(0)
                    }
                }

                UserState.OnBoarding -> {
                    navController.navigate(GuestScreens.OnBoardingScreens.route) {
                        popUpTo(0)
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = blue)
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        Image(
            painter = painterResource(R.drawable.irandoc_logo_white),
            contentDescription = stringResource(R.string.shared_irandoc_logo),
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = "ایرانداک",
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Black,
            fontFamily = fontFamily
        )

        Spacer(modifier = Modifier.height(10.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The spinner is shown only while loading is true, and it animates in and out.
            AnimatedVisibility(
                visible = state.value.loading,
            ) {
                CircularProgressIndicator(
                    strokeWidth = 2.dp,
                    color = WhiteBackground,
                    modifier = Modifier.size(15.dp)
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The retry text appears only when error is non-null and non-empty, so an empty string
            // counts as no error.
            AnimatedVisibility(
                visible = !state.value.error.isNullOrEmpty(),
            ) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.shared_something_went_wrong))
                        append(". ")
                        append(stringResource(R.string.shared_try_again))
                        // This is the Arabic question mark, matching the right-to-left text.
                        append("؟")
                    },
                    modifier = Modifier.clickable {
                        // Tapping calls getState again, so a retry goes through the same flow and
                        // navigation effect as the first attempt.
                        model.getState()
                    },
                    color = Color.White,
                    fontSize = 18.sp,
                )
            }
        }
    }
}
