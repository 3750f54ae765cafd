/*
 * Points the screens' type names at theme2.Fonts.
 */
package dev.pelsatia.aida.app.shared.presentation.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

val fontFamily: FontFamily = Fonts.vazirmatn

/**
 * Body style with its weight forced to Normal; every other setting stays as in Fonts.Styles.body.
 */
val smallTextRegular: TextStyle = Fonts.Styles.body.copy(fontWeight = FontWeight.Normal)
