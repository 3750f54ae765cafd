/*
 * Moves the shared onboarding page index back one step per invoke.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.MutableIntState

internal class BackButtonClick(private val page: MutableIntState) : () -> Unit {
    override fun invoke() {
        page.intValue -= 1
    }
}
