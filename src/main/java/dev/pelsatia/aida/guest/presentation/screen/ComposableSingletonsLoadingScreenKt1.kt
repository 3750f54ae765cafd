/*
 * Draws an indeterminate white circular progress indicator of fixed square size, used as content
 * shown within an animated-visibility transition.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*LambdaSingleton*/
internal object ComposableSingletonsLoadingScreenKt1 {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
        // Width and height are 50dp each and the 5dp padding comes after sizing, so it falls
        // inside that box and the ring is drawn in the remaining 40dp by 40dp.
        CircularProgressIndicator(
          modifier = Modifier
            .width(50.dp)
            .height(50.dp)
            .padding(5.dp),
          color = Color.White
        )
      }
}
