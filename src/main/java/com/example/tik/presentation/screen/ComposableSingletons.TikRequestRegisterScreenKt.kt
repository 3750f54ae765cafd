/*
 * Collects six composable lambdas as single shared instances of this object. Four are
 * AnimatedVisibilityScope bodies that each show one red caption warning: request type, referee
 * email error, title and text. One draws a dropdown icon from the shared resource module. The last
 * renders TikRequestRegisterScreen with a new navigation controller and an empty national code.
 */
package com.example.tik.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.example.tik.R
import dev.pelsatia.aida.app.shared.R as MultiPlatformR
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

// Composable lambdas shared by the TIK request register screen.
object `ComposableSingletons$TikRequestRegisterScreenKt` {
    /**
     * Each warning lambda is only a styled Text, so any showing or hiding comes from the
     * AnimatedVisibility block that receives it.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
          text = stringResource(R.string.tik_request_type_warning),
          style = Fonts.Styles.caption,
          color = Color.Red
        )
    }

    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
          text = stringResource(R.string.tik_refree_email_error),
          style = Fonts.Styles.caption,
          color = Color.Red
        )
    }

    internal val `lambda-3`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
          text = stringResource(R.string.tik_title_warning),
          style = Fonts.Styles.caption,
          color = Color.Red
        )
    }

    internal val `lambda-4`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
          text = stringResource(R.string.tik_text_warning),
          style = Fonts.Styles.caption,
          color = Color.Red
        )
    }

    /**
     * Takes no receiver, so it fits a plain composable slot. The drawable comes from the shared
     * module's resources, not this module's R.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Icon(
          painter = painterResource(MultiPlatformR.drawable.ic_dropdown),
          contentDescription = "dropdown icon"
        )
    }

    /**
     * Supplies an empty nationalCode and a fresh controller, so the screen is drawn without data
     * from any caller.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        TikRequestRegisterScreen(
          navHostController = rememberNavController(),
          nationalCode = ""
        )
    }
}
