/*
 * Holds one chart bar: its label and a float count.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.chart

data class BarChartEntry(val title: String, val count: Float)
