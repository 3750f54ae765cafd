/*
 * Pairs a text label with an icon Painter for one option.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption

import androidx.compose.ui.graphics.painter.Painter

data class Item(val text: String, val painter: Painter)
