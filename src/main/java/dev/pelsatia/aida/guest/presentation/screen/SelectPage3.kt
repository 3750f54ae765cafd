/*
 * Callback that writes 3 into the shared page state when invoked.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.MutableIntState

private class SelectPage3(val page: MutableIntState): () -> Unit {
    override fun invoke() {
        page.intValue = 3
    }
}
