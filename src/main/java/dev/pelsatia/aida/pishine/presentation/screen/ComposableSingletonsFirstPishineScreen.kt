/*
 * Holds one composable lambda, run in a RowScope, that draws a centered black label from the
 * shared string resources in the shared font family at 20 sp.
 */
package dev.pelsatia.aida.pishine.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

// Button content showing the "old requests" label.
internal object ComposableSingletonsFirstPishineScreenKt2 {
  /**
   * Because this is a val on an object, every caller that passes it as slot content reuses the
   * same lambda instance. The 5 dp vertical padding adds to the height of the enclosing row.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.shared_old_requests),
          modifier = Modifier.padding(vertical = 5.dp),
          color = Color.Black,
          fontSize = 20.sp,
          fontFamily = fontFamily,
          textAlign = TextAlign.Center
      )
  }
}
