/*
 * Pairs a position index with its count as one line-chart point.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.chart

data class LineChartEntry(
    val index: Long,
    val count: Long
)
