/*
 * Callback that writes 5 into the shared page state when invoked.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.MutableIntState

private class SelectPage5(val page: MutableIntState): () -> Unit {
    override fun invoke() {
        page.intValue = 5
    }
}
