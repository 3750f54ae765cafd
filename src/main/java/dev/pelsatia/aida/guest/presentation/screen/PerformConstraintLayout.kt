/*
 * Placement step for a constraint layout that places each measurable where the Measurer put it, so
 * it must run after that Measurer's measure pass.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class PerformConstraintLayout(
    val measurer: Measurer,
    val measurables: List<Measurable>
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
