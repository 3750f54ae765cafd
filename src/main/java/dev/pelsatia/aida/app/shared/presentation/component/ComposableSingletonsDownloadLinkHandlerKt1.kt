/*
 * Draws a small circular progress indicator in the theme's irandocMaterial color with a 2dp
 * stroke. It is reached through lambda1 in ComposableSingletonsDownloadLinkHandlerKt, which passes
 * its own receiver scope in as the argument.
 */
package dev.pelsatia.aida.app.shared.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors

// Small progress indicator shown inside the download link handler's AnimatedVisibility.
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsDownloadLinkHandlerKt1 {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Padding is applied after the size, so the outer box stays 20dp square and the ring is
        // drawn in the inner 10dp square (20 minus 5 on each side).
        CircularProgressIndicator(
            modifier =
                Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .padding(5.dp),
            color = Colors.irandocMaterial,
            strokeWidth = 2.dp
        )
    }
}
