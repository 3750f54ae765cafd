package dev.pelsatia.aida.app.shared.presentation.theme2

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object Colors {
    /**
     * Each value is 0xAARRGGBB; the leading ff keeps every colour fully opaque.
     */
    val TextField: Color = Color(0xffd7d8d9)
    val Link: Color = Color(0xff039be5)
    val IrandocMaterial: Color = Color(0xff01579b)
    val Error: Color = Color(0xffb00020)
    val WireframeLightPic: Color = Color(0xffe0e0e0)
    val WireframeDarkPic: Color = Color(0xffbdbdbd)
    val WireframeDark: Color = Color(0xff9e9e9e)
    val WireframeMostDark: Color = Color(0xff616161)
    val Green: Color = Color(0xff8bc34a)
    val LightBlue: Color = Color(0xffe6eef5)
    val Orange: Color = Color(0xfffb8c00)
    val LightOrange: Color = Color(0xfffff3e5)
    val DisableButton: Color = Color(0xff8dbfe7)
    val DisableButtonTextColor: Color = Color.White
    val CaptionGray:Color = Color(0xff808080)
    /**
     * Only primary, secondary and tertiary are set; every other role keeps the Material 3 light
     * baseline.
     */
    val LightTheme = lightColorScheme(
        primary = IrandocMaterial,
        secondary = Orange,
        tertiary = Green
    )
    val DarkTheme = lightColorScheme(
        primary = IrandocMaterial,
        secondary = Orange,
        tertiary = Green
    )
}
