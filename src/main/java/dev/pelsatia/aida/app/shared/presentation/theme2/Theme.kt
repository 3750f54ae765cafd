/*
 * Picks a color scheme from a theme name and colors the host activity's status bar with its
 * primary. It then applies the scheme, together with Fonts.typography, to content.
 */
package dev.pelsatia.aida.app.shared.presentation.theme2

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun IrandocTheme(theme: String, content: @Composable () -> Unit) {
    // The match is exact and case-sensitive: only "Dark" selects the dark scheme, and any other
    // value, such as "dark", gets the light one.
    val colors = when (theme) {
        "Dark" -> {
            Colors.DarkTheme
        }
        "Light" -> {
            Colors.LightTheme
        }
        else -> {
            Colors.LightTheme
        }
    }
        val view = LocalView.current
        if (!view.isInEditMode) {
            // Runs after each successful composition, so the status bar follows theme changes.
            SideEffect {
                val window = (view.context as Activity).window
                window.statusBarColor = colors.primary.toArgb()
                val insetsController = WindowCompat.getInsetsController(window, view)
                // True only for exactly "Light", which asks for dark status-bar icons.
                insetsController.isAppearanceLightStatusBars = theme == "Light"
            }
        }


    MaterialTheme(
        colorScheme = colors,
        typography = Fonts.typography,
        content = content
    )
}
