/*
 * Sets navigation options for leaving onboarding by the next button. Only when doNotShowAgain is
 * true does it record the onboarding as already seen and pop the back stack up to destination id
 * 0; otherwise the defaults stay.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavOptionsBuilder
import dev.pelsatia.aida.app.shared.presentation.utility.OnBoardingStatus

internal class NextOnBoardingOptions(
    private val context: Context, private val doNotShowAgain: MutableState<Boolean>
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        if (doNotShowAgain.value) {
            OnBoardingStatus.setStatus(context = context, hasAlreadySeen = true)
            navOptionsBuilder.popUpTo(id = 0)
        }
    }
}
