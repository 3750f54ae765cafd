/*
 * Callback that writes 2 into the shared page state when invoked.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.MutableIntState

private class SelectPage2(val page: MutableIntState): () -> Unit {
    override fun invoke() {
        page.intValue = 2
    }
}
