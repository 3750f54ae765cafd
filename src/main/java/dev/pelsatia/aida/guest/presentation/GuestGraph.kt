package dev.pelsatia.aida.guest.presentation

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink

import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.domain.model.RegistrationOtpResponse
import dev.pelsatia.aida.guest.presentation.screen.FirstRegisterScreen
import dev.pelsatia.aida.guest.presentation.screen.GuestScreens
import dev.pelsatia.aida.guest.presentation.screen.LoadingScreen
import dev.pelsatia.aida.guest.presentation.screen.LoginOtpScreen
import dev.pelsatia.aida.guest.presentation.screen.LoginScreen
import dev.pelsatia.aida.guest.presentation.screen.OnBoardingScreen
import dev.pelsatia.aida.guest.presentation.screen.RegisterOtpScreen
import dev.pelsatia.aida.guest.presentation.screen.SecondRegisterScreen

/**
 * Adds the nested "guest" graph, which always opens on the loading screen; other graphs reach
 * these screens through the "guest" route.
 */
fun NavGraphBuilder.guestGraph(navController: NavController) {
    navigation(
        startDestination = GuestScreens.LoadingScreen.route,
        route = "guest"
    ) {
        composable(route = GuestScreens.LoadingScreen.route) {
            LoadingScreen(navController)
        }
        composable(route = GuestScreens.OnBoardingScreens.route) {
            OnBoardingScreen(navController)
        }
        composable(route = GuestScreens.FirstRegisterScreen.route) {
            FirstRegisterScreen(navController)
        }
        composable(route = GuestScreens.FinalRegistrationScreen.route) {
            // Data arrives through the arguments of the entry directly below on the back stack, so
            // this is null when that entry is missing, has no arguments or lacks the key.
            val secondRegisterParcelableData =
                navController.previousBackStackEntry?.arguments?.getParcelable<RegistrationOtpResponse>(
                    "secondRegisterNavKey"
                )
            SecondRegisterScreen(
                secondRegisterParcelableData, navController
            )
        }
        // Also reachable from outside the app by a VIEW intent whose URI matches this pattern.
        composable(
            route = GuestScreens.LoginScreens.route,
            deepLinks = listOf(navDeepLink {
                uriPattern = "aida://app.portal.example/login/*"
                action = Intent.ACTION_VIEW
            })
        ) {
            LoginScreen(navController)
        }
        composable(route = GuestScreens.LoginOtpScreen.route) {
            val code =
                navController.previousBackStackEntry?.arguments?.getString("code")
            // Bundle.getLong gives 0 when the key is absent, so time is null only when there is no
            // previous entry or it has no arguments.
            val time =
                navController.previousBackStackEntry?.arguments?.getLong("time")
            val phoneNumber =
                navController.previousBackStackEntry?.arguments?.getString("phoneNumber")
            LoginOtpScreen(navController, code, time, phoneNumber)
        }
        composable(route = GuestScreens.RegisterOtpScreen.route) {
            val registerOtpParcelableData =
                navController.previousBackStackEntry?.arguments?.getParcelable<InitialRegisterModel>(
                    "registrationOtpResponse"
                )
            RegisterOtpScreen(
                registerOtpParcelableData, navController
            )
        }
    }
}
