/*
 * Builds the nested "guest" navigation graph, which opens on the loading screen and maps each
 * guest route to its screen, all sharing one NavController. The OTP and final registration
 * destinations read their input from the saved state of the back stack entry below them. The
 * screen that navigates there must first store those values under the matching keys. The login
 * destination can also be opened from outside the app through a deep link.
 */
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
 * A host NavHost calls this inside its builder, and navigating to "guest" then enters at the
 * loading screen.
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
            // Data arrives through the saved state of the entry directly below on the back stack, so
            // this is null when that entry is missing or lacks the key.
            val secondRegisterParcelableData =
                navController.previousBackStackEntry?.savedStateHandle?.get<RegistrationOtpResponse>(
                    "secondRegisterNavKey"
                )
            SecondRegisterScreen(
                secondRegisterParcelableData, navController
            )
        }
        composable(
            route = GuestScreens.LoginScreens.route,
            deepLinks = listOf(navDeepLink {
                // The trailing wildcard matches any path under login, so a link ending in
                // /login/abc opens LoginScreen, but only when the intent carries the VIEW action.
                uriPattern = "aida://app.portal.example/login/*"
                action = Intent.ACTION_VIEW
            })
        ) {
            LoginScreen(navController)
        }
        composable(route = GuestScreens.LoginOtpScreen.route) {
            // Each of the three values is read on its own, so any one can be null while the others
            // are set.
            val code =
                navController.previousBackStackEntry?.savedStateHandle?.get<String>("code")
            // time is null when there is no previous entry or it lacks the key.
            val time =
                navController.previousBackStackEntry?.savedStateHandle?.get<Long>("time")
            val phoneNumber =
                navController.previousBackStackEntry?.savedStateHandle?.get<String>("phoneNumber")
            LoginOtpScreen(navController, code, time, phoneNumber)
        }
        composable(route = GuestScreens.RegisterOtpScreen.route) {
            // The sender must store an InitialRegisterModel under exactly this key, or
            // RegisterOtpScreen receives null.
            val registerOtpParcelableData =
                navController.previousBackStackEntry?.savedStateHandle?.get<InitialRegisterModel>(
                    "registrationOtpResponse"
                )
            RegisterOtpScreen(
                registerOtpParcelableData, navController
            )
        }
    }
}
