/*
 * Defines one font family from seven bundled Vazirmatn weights and six text styles that all use
 * it. A Material 3 typography then places those styles into slots for the theme.
 */
package dev.pelsatia.aida.app.shared.presentation.theme2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.R

object Fonts {


    /**
     * When a style asks for a weight not listed here, such as Black, Compose falls back to the
     * nearest of these seven faces.
     */
    val vazirmatn = FontFamily(
        Font(R.font.vazirmatn_thin, FontWeight.Thin),
        Font(R.font.vazirmatn_light, FontWeight.Light),
        Font(R.font.vazirmatn_regular, FontWeight.Normal),
        Font(R.font.vazirmatn_medium, FontWeight.Medium),
        Font(R.font.vazirmatn_semibold, FontWeight.SemiBold),
        Font(R.font.vazirmatn_bold, FontWeight.Bold),
        Font(R.font.vazirmatn_extrabold, FontWeight.ExtraBold),
    )

    /**
     * Sizes step down from 18sp to 10sp, and every style but regular is Medium weight.
     */
    object Styles {
        val headline = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = vazirmatn,
            lineHeight = 24.sp
        )
        val subtitle1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = vazirmatn,
            lineHeight = 20.sp
        )
        val subtitle2 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = vazirmatn,
            lineHeight = 18.sp
        )
        // Same size and line height as subtitle2 (14sp, 18sp), so only the Normal weight sets it
        // apart.
        val regular = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = vazirmatn,
            lineHeight = 18.sp
        )
        // Only body and caption add 0.5sp letter spacing, and their line heights are 1.25 times
        // the size: 12sp gives 15sp and 10sp gives 12.5sp.
        val body = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = vazirmatn,
            letterSpacing = 0.5.sp,
            lineHeight = 15.sp
        )
        val caption = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = vazirmatn,
            letterSpacing = 0.5.sp,
            lineHeight = 12.5.sp
        )
    }

        /**
         * Only these six Material 3 slots use vazirmatn; unnamed slots keep the library defaults
         * and their default font. Built on first use: Styles reads vazirmatn while it is set up, so
         * building this with Fonts would read Styles half made when Styles is touched first.
         */
        val typography by lazy { Typography(
            headlineMedium = Styles.headline,
            titleMedium = Styles.subtitle1,
            titleSmall = Styles.subtitle2,
            bodyLarge = Styles.regular,
            bodyMedium = Styles.body,
            bodySmall = Styles.caption,
        ) }

    }
