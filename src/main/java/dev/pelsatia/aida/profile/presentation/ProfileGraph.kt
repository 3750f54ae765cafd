/*
 * Registers the profile screens as a nested navigation graph under the route "profile", mapping
 * each ProfileScreens route to its screen composable. Every destination is given the same
 * NavController that the caller passed in.
 */
package dev.pelsatia.aida.profile.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import dev.pelsatia.aida.profile.presentation.screen.ChangeProfilePictureScreen
import dev.pelsatia.aida.profile.presentation.screen.ExitAppScreen
import dev.pelsatia.aida.profile.presentation.screen.ProfileScreen
import dev.pelsatia.aida.profile.presentation.screen.ProfileScreens
import dev.pelsatia.aida.profile.presentation.screen.UserSessionScreen

fun NavGraphBuilder.profileGraph(navController: NavController) {
    // Navigating to "profile" opens ProfileScreen, because it is the startDestination; each
    // composable below needs its own distinct route within this graph.
    navigation(
        startDestination = ProfileScreens.ProfileScreen.route,
        route = "profile"
    ) {

        composable(ProfileScreens.ProfileScreen.route) {
            ProfileScreen(navController)
        }

        composable(ProfileScreens.UserSessionsScreen.route) {
            UserSessionScreen(navController)
        }

        composable(ProfileScreens.ChangeProfilePictureScreen.route) {
            ChangeProfilePictureScreen(navController)
        }

        composable(ProfileScreens.ExitAppScreen.route) {
            ExitAppScreen(navController)
        }

    }
}
