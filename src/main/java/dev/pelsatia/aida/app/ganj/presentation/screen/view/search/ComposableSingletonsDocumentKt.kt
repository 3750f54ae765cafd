/*
 * Holds one composable lambda that draws a circular progress indicator tinted with
 * Colors.irandocMaterial. Its AnimatedVisibilityScope receiver limits it to running as
 * AnimatedVisibility content.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.theme2.Colors

/**
 * Being an object, the lambda is created once and shared. Its 20dp box minus 5dp padding on each
 * side leaves the spinner 10dp across, drawn with a 2dp stroke.
 */
object ComposableSingletonsDocumentKt {
    // Small themed loading spinner shown inside an AnimatedVisibility block.
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.width(20.dp).height(20.dp).padding(5.dp),
            color = Colors.irandocMaterial,
            strokeWidth = 2.dp,
        )
    }
}
