/*
 * Lays out two banner parts in a column: one block shown only while page is 0, and the description
 * text, which cross-fades whenever its string changes.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Both halves run together: the new text fades in from alpha 0 while the old fades out to 0, with
 * default fade timing.
 */
private object PageFadeTransition: (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform =
        fadeIn(initialAlpha = 0F) togetherWith fadeOut(targetAlpha = 0F)
}

/**
 * The onboarding banner: the title on the overview page 0, then the page's description, faded in
 * when the page changes.
 */
@Composable
fun bannerContent(columnScope: ColumnScope, page: MutableIntState, itemDescription: MutableState<String>) =
    with(columnScope) {
        // with(columnScope) makes this call resolve to the ColumnScope overload.
        AnimatedVisibility(visible = page.intValue == 0, content = ComposableSingletonsOnBoardingScreenKt.lambda1)
        // The target is the string itself, so writing an equal description starts no transition.
        AnimatedContent(
            targetState = itemDescription.value,
            transitionSpec = PageFadeTransition,
            label = "banner",
            content = ComposableSingletonsOnBoardingScreenKt.lambda2
        )
    }
