/*
 * Holds one shared composable lambda, usable only within an AnimatedVisibilityScope.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import dev.pelsatia.aida.app.shared.presentation.component.others.SimpleCircularProgressIndicator

object ComposableSingletonsDocumentListKt {
    /**
     * It only delegates to SimpleCircularProgressIndicator with default arguments.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        SimpleCircularProgressIndicator()
    }
}
