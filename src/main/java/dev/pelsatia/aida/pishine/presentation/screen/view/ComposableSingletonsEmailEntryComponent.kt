/*
 * Holds one reusable row-scope lambda that renders the add-email text with default styling.
 */
package dev.pelsatia.aida.pishine.presentation.screen.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dev.pelsatia.aida.pishine.R

// Button content showing the "add email" label.
internal object ComposableSingletonsEmailEntryComponentKt2 {
  /**
   * Resolves the string through this module's R, not the shared R used by the first screen's
   * label.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.add_email))
  }
}
