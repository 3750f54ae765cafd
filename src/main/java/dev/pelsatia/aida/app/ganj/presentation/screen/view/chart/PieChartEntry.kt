/*
 * Holds one pie slice: its color, percentage and title.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.chart

import androidx.compose.ui.graphics.Color

data class PieChartEntry(
    val color: Color,
    val percentage: Float,
    val title: String
)
