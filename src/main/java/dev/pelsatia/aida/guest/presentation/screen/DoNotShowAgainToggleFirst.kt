/*
 * Flips the doNotShowAgain flag on each invoke, so false becomes true and back.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.MutableState

private class DoNotShowAgainToggleFirst(
    private val doNotShowAgain: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        doNotShowAgain.value = !doNotShowAgain.value
    }
}
