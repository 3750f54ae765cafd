/*
 * Builds the Typography that IrandocTheme passes to MaterialTheme. Only bodyLarge is set, with the
 * shared font family, so all other styles keep Material 3 defaults.
 */
package dev.pelsatia.aida.app.presentation.presentation.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

val Typography: Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    )
)
