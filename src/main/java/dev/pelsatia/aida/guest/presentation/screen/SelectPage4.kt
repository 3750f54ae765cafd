/*
 * Callback that writes 4 into the shared page state when invoked.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.MutableIntState

private class SelectPage4(val page: MutableIntState): () -> Unit {
    override fun invoke() {
        page.intValue = 4
    }
}
