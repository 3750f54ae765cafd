package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of the onboarding header. */
object FontSize {
    enum class Header(val fontSize: TextUnit) { Large(24.sp) }
    enum class Text(val fontSize: TextUnit) { ExtraSmall(12.sp) }
}

/** The onboarding header's Latin font; the app ships no font file for it, so the system sans-serif. */
val SofiaPro: FontFamily = FontFamily.SansSerif
