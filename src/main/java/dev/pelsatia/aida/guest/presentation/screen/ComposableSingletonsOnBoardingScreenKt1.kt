/*
 * Renders the shared banner string resource as white 24sp text in the theme font family, used as
 * content for an animated-visibility transition.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.getFontFamily

/*LambdaSingleton*/
internal object ComposableSingletonsOnBoardingScreenKt1 {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
        // The explicit fontSize is merged over the style, so it takes precedence over any size the
        // style might carry.
        Text(
          text = stringResource(R.string.shared_irandoc_banner),
          style = TextStyle(color = Color.White, fontFamily = getFontFamily(), ),
          fontSize = 24.sp
        )
      }
}
