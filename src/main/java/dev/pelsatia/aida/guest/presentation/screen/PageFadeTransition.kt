package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Cross-fade only, with no slide or resize. Both fades run at the same time.
 */
private object PageFadeTransition: (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform =
        fadeIn(initialAlpha = 0F) togetherWith fadeOut(targetAlpha = 0F)
}
