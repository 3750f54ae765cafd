/*
 * Holds the app's fixed palette as named opaque colors, since each hex literal starts with a 0xff
 * alpha byte. It also builds light and dark Material 3 schemes from three of those colors.
 */
package dev.pelsatia.aida.app.shared.presentation.theme2

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object Colors {
    val textField: Color = Color(0xffd7d8d9)
    val link: Color = Color(0xff039be5)
    val irandocMaterial: Color = Color(0xff01579b)
    val error: Color = Color(0xffb00020)
    val WireframeLightPic: Color = Color(0xffe0e0e0)
    val WireframeDarkPic: Color = Color(0xffbdbdbd)
    val WireframeDark: Color = Color(0xff9e9e9e)
    val wireframeMostDark: Color = Color(0xff616161)
    val green: Color = Color(0xff8bc34a)
    val lightBlue: Color = Color(0xffe6eef5)
    val orange: Color = Color(0xfffb8c00)
    val LightOrange: Color = Color(0xfffff3e5)
    val disableButton: Color = Color(0xff8dbfe7)
    val disableButtonTextColor: Color = Color.White
    val captionGray:Color = Color(0xff808080)
    val black: Color = Color.Black
    /**
     * Reads WireframeDarkPic rather than its own literal, so the two stay the same color.
     */
    val placeholder: Color = WireframeDarkPic
    /**
     * Both schemes get the same primary, secondary and tertiary, so they differ only in the slots
     * left to each builder's defaults.
     */
    val LightTheme = lightColorScheme(
        primary = irandocMaterial,
        secondary = orange,
        tertiary = green
    )
    val DarkTheme = darkColorScheme(
        primary = irandocMaterial,
        secondary = orange,
        tertiary = green
    )
}
