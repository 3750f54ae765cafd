/*
 * Draws the right-arrow icon in the theme's blue, labelled for accessibility with the shared
 * continue string, spanning its parent's full width and half its height.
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
internal object ComposableSingletonsOnBoardingScreenKt3 {
  @Composable
  operator fun invoke() {
              // fillMaxHeight(0.5f) applies first, so in a 100dp-tall slot the icon gets 50dp of
              // height while still spanning the slot's full width.
              Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = stringResource(R.string.shared_Continue),
                modifier = Modifier.fillMaxHeight(0.5f).fillMaxWidth(),
                tint = getBlue(),

                )
      }
}
