/*
 * Holds one composable lambda that draws a white circular progress indicator. Its
 * AnimatedVisibilityScope receiver means it can only run as content of an AnimatedVisibility
 * block.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Being an object, the lambda is built once and shared, not recreated on each recomposition. The
 * 20dp size minus 5dp padding per side leaves a 10dp spinner with a 2dp stroke.
 */
object ComposableSingletonsDocumentDetailsKt {
    // Small white loading spinner shown inside an AnimatedVisibility block.
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.width(20.dp).height(20.dp).padding(5.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
    }
}
