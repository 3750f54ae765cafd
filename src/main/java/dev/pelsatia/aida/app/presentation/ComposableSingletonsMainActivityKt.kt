/*
 * Holds one composable lambda that renders the demo_text string as a full-width, centred, red line
 * of text, and renders nothing when that string is blank or whitespace.
 */
package dev.pelsatia.aida.app.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dev.pelsatia.aida.irandoc.R

object ComposableSingletonsMainActivityKt {

  internal val lambda1: @Composable () -> Unit =
      @Composable {
          // This guard keeps an empty Text from taking up a row.
          if (stringResource(R.string.demo_text).isNotBlank()) {
            Text(
                text = stringResource(R.string.demo_text),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Red,
                textAlign = TextAlign.Center,
            )
          }
        }
}
