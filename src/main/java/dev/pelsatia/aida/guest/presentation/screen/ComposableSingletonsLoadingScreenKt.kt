/*
 * Holds one reusable composable lambda that, inside an animated-visibility scope, draws the
 * loading spinner via ComposableSingletonsLoadingScreenKt1.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoadingScreenKt {
  /*LambdaSingleton*/
  val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
      @Composable { ComposableSingletonsLoadingScreenKt1(this) }
}
