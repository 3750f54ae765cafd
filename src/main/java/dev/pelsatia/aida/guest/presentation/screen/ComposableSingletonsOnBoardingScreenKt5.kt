/*
 * Declares a column-scoped composable whose body is empty, so invoking it adds no UI.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsOnBoardingScreenKt5 {
  @Composable
  operator fun invoke(scope: ColumnScope) {
      }
}
