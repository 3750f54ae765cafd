/*
 * Leaves onboarding straight for the login route. loginClick builds a SkipOnBoarding and runs it
 * at once. SkipOnBoardingOptions records the onboarding as seen and pops the back stack up to
 * destination id 0, but only if doNotShowAgain is true.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

private class SkipOnBoarding(
    private val navController: NavController,
    private val context: Context,
    private val doNotShowAgain: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = GuestScreens.LoginScreens.route, SkipOnBoardingOptions(
                context = context, doNotShowAgain = doNotShowAgain
            )
        )
    }
}

/** The onboarding login link. */
fun loginClick(navController: NavController, context: Context, doNotShowAgain: MutableState<Boolean>) =
    SkipOnBoarding(navController, context, doNotShowAgain)()
