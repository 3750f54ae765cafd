/*
 * Maps each profile screen to a unique route string, and navigation uses these routes to reach
 * each destination.
 */
package dev.pelsatia.aida.profile.presentation.screen

sealed class ProfileScreens(val route: String) {
    data object UserSessionsScreen : ProfileScreens(route = "Profile/UserSessionsScreen")
    data object ProfileScreen : ProfileScreens(route = "Profile/ProfileScreen")
    data object ChangeProfilePictureScreen : ProfileScreens(route = "Profile/ChangeProfilePictureScreen")
    data object ExitAppScreen : ProfileScreens(route = "Profile/ExitAppScreen")
}
