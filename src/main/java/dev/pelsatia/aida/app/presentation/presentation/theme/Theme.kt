/*
 * Picks one of two Material 3 color schemes from a theme name and wraps the given content in
 * MaterialTheme with the shared Typography. Both schemes share the same primary, secondary and
 * tertiary colors. Outside edit mode it also sets the host Activity's status bar color and icon
 * contrast after composition, so the bar follows the chosen scheme.
 */
package dev.pelsatia.aida.app.presentation.presentation.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import dev.pelsatia.aida.app.shared.presentation.theme.Blue
import dev.pelsatia.aida.app.shared.presentation.theme.LightBlue
import dev.pelsatia.aida.app.shared.presentation.theme.Orange

private val DarkColorScheme = darkColorScheme(
    primary = Blue,
    secondary = LightBlue,
    tertiary = Orange
)

private val LightColorScheme = lightColorScheme(
    primary = Blue,
    secondary = LightBlue,
    tertiary = Orange
)

@Composable
fun IrandocTheme(
    theme: String,
    content: @Composable () -> Unit
) {
    // Any value other than "Dark", including an unexpected string, falls back to the light scheme.
    val colorScheme = when (theme) {
        "Dark" -> DarkColorScheme
        "Light" -> LightColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // In edit mode (layout previews) the window is not touched.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the status bar updates whenever
        // the theme argument changes.
        SideEffect {
            // The cast needs the view's context to be an Activity itself; a wrapped context would
            // throw ClassCastException.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            // Only "Light" asks for dark status-bar icons, so an unknown name gets the light
            // scheme but keeps light icons.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = when (theme) {
                "Light" -> true
                else -> false
            }
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
