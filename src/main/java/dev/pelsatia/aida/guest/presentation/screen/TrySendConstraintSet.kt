/*
 * Non-suspending callback that offers one constraint set to the channel and ignores the send's
 * result.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private class TrySendConstraintSet(
    val channel: Channel<ConstraintSet>,
    val constraintSet: ConstraintSet
): () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
