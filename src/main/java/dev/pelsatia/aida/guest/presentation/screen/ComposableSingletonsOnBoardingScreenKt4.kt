/*
 * Draws the left-arrow icon in the theme's blue, with the same continue description and the same
 * half-height, full-width sizing as the right arrow.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.getBlue

/*LambdaSingleton*/
internal object ComposableSingletonsOnBoardingScreenKt4 {
  @Composable
  operator fun invoke() {
              // Both arrow icons share one content description, so screen readers announce them
              // identically; only the drawable differs.
              Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = stringResource(R.string.shared_Continue),
                modifier = Modifier.fillMaxHeight(0.5f).fillMaxWidth(),
                tint = getBlue(),
              )
      }
}
