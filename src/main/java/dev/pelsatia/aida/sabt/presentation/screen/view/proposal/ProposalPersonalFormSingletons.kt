/*
 * Defines one shared composable lambda that shows a circular progress indicator wherever content
 * for an AnimatedVisibilityScope is expected.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.proposal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import dev.pelsatia.aida.app.shared.presentation.component.others.SimpleCircularProgressIndicator

/**
 * It is built once, with a fixed key and tracked set to false, and every caller reuses this same
 * instance.
 */
internal val lambda1 = composableLambdaInstance(
    key = 1158158162,
    tracked = false
) @Composable { scope: AnimatedVisibilityScope ->
    SimpleCircularProgressIndicator()
}
