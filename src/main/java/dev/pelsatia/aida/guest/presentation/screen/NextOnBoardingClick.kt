/*
 * Advances onboarding: on any page but 5 a click steps forward by one, while on page 5 it
 * navigates to the login route and NextOnBoardingOptions sets the back-stack options.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class NextOnBoardingClick(
    private val navController: NavController,
    private val page: MutableIntState,
    private val context: Context,
    private val doNotShowAgain: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // For example, page 4 becomes 5, and the next click then goes to login instead of reaching
        // 6.
        if (page.intValue == 5) {
            navController.navigate(
                route = GuestScreens.LoginScreens.route, builder = NextOnBoardingOptions(
                    context = context, doNotShowAgain = doNotShowAgain
                )
            )
        } else {
            page.intValue += 1
        }
    }
}
