/*
 * Shows the current animated-content target string as justified white text in the theme font,
 * inside a box of fixed height that scrolls vertically when the text is taller.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.presentation.theme.getFontFamily

/*LambdaSingleton*/
internal object ComposableSingletonsOnBoardingScreenKt2 {
  @Composable
      operator fun invoke(scope: AnimatedContentScope, targetState: String) {
        // The 144dp height is set before verticalScroll, so the box keeps that fixed size and any
        // text taller than it scrolls inside it; TopEnd alignment pins the text to the top and the
        // end side.
        Box(modifier = Modifier.height(144.dp).verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopEnd) {
        // The 30dp end padding leaves a gap on the end side, which is the right in left-to-right
        // layouts and the left in right-to-left ones.
        Text(
            text = targetState,
            fontSize = 18.sp,
            textAlign = TextAlign.Justify,
            style = TextStyle(
              color = Color.White,
              fontFamily = getFontFamily()),
            modifier = Modifier.padding(end = 30.dp),

            )
        }
      }
}
