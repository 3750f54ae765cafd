/*
 * Keeps a single composable lambda that draws the small loading indicator by passing its
 * AnimatedVisibilityScope receiver to ComposableSingletonsDownloadLinkHandlerKt1.
 */
package dev.pelsatia.aida.app.shared.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsDownloadLinkHandlerKt {
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            ComposableSingletonsDownloadLinkHandlerKt1.invoke(this)
        }
}
