/*
 * Holds two composable lambdas as single shared instances. The first shows the TIK password
 * warning as caption text in the theme's error color. The second renders FirstTikScreen with a
 * newly remembered navigation controller.
 */
package com.example.tik.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.example.tik.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

// Composable lambdas shared by the first TIK screen.
object `ComposableSingletons$FirstTikScreenKt` {
    /**
     * The AnimatedVisibilityScope receiver lets this body serve as AnimatedVisibility content, so
     * the warning appears and disappears with that block.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
          text = stringResource(R.string.tik_password_warning),
          style = Fonts.Styles.caption,
          color = Colors.error
        )
    }

    /**
     * The controller comes from rememberNavController, so no caller has to supply one.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        FirstTikScreen(rememberNavController())
    }
}
