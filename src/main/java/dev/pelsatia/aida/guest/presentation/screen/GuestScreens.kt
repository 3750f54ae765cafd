/*
 * Lists the guest screens as singleton objects, each holding a route string that begins with
 * "Guest/".
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.Stable

/**
 * Because the class is sealed, the compiler knows every subclass, so a when over GuestScreens can
 * cover all cases without an else branch.
 */
sealed class GuestScreens(val route: String){

    @Stable
    data object LoadingScreen : GuestScreens("Guest/LoadingScreen")

     @Stable
     data object LoginScreens : GuestScreens("Guest/LoginScreen")

     @Stable
     data object OnBoardingScreens : GuestScreens("Guest/OnBoardingScreen")

     @Stable
     data object FirstRegisterScreen : GuestScreens("Guest/FirstRegisterScreen")

     @Stable
     data object RegisterOtpScreen : GuestScreens("Guest/RegisterOtpScreen")

     @Stable
     data object LoginOtpScreen : GuestScreens("Guest/LoginOtpScreen")

     @Stable
     data object FinalRegistrationScreen : GuestScreens("Guest/FinalRegistrationScreen")
}
