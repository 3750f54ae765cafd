/*
 * Exposes the theme's blue and font through getters and lets a screen recolour the status bar and
 * choose its icon shade from composition.
 */
package dev.pelsatia.aida.app.shared.presentation.theme

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.compose.ui.text.font.FontFamily

fun getBlue(): Color = blue

fun getFontFamily(): FontFamily = fontFamily

/** Blue status bar with light icons, for screens drawn on the brand colour. */
@Composable
fun ChangeTopBarToDark() = StatusBar(blue, lightIcons = true)

/** White status bar with dark icons. */
@Composable
fun ChangeTopBarToLight() = StatusBar(Color.White, lightIcons = false)

@Composable
private fun StatusBar(color: Color, lightIcons: Boolean) {
    val view = LocalView.current
    // Skipped in the editor's preview, so the window is only changed when the app runs.
    if (!view.isInEditMode) {
        SideEffect {
            // The view's context must be an Activity; any other context makes this cast throw.
            val window = (view.context as Activity).window
            window.statusBarColor = color.toArgb()
            // A light status bar means dark icons, hence the negation of lightIcons.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !lightIcons
        }
    }
}
