/*
 * Consumes constraint sets from a channel one at a time and animates the layout from the shown set
 * to the new one. It flips a 0/1 direction flag after each run, so the two MutableStates take
 * turns as start and end.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun animateConstraintChanges(
    channel: Channel<ConstraintSet>,
    animationDirection: MutableIntState,
    animationProgress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraintSet: MutableState<ConstraintSet>,
    endConstraintSet: MutableState<ConstraintSet>
) {
    for (newConstraintSet in channel) {
        // Prefer a set that was queued while waiting, if there is one
        val currentConstraintSet = channel.tryReceive().getOrNull() ?: newConstraintSet
        // With direction 1, progress rests at 0 and the start set is on screen. For example, the
        // new set goes into end, progress animates to 1f and direction becomes 0.
        val existingConstraintSet = if (animationDirection.intValue == 1) startConstraintSet.value else endConstraintSet.value
        // A set equal to the one on screen is skipped, with no animation and no listener call.
        if (currentConstraintSet != existingConstraintSet) {
            if (animationDirection.intValue == 1) endConstraintSet.value = currentConstraintSet else startConstraintSet.value = currentConstraintSet
            animationProgress.animateTo(animationDirection.intValue.toFloat(), animateChangesSpec)
            animationDirection.intValue = if (animationDirection.intValue == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
