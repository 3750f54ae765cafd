/*
 * Keeps two composable lambdas as single shared instances of this object. The first shows the
 * university-name warning in red caption text, preceded by a small gap. The second renders
 * NewAccountScreen with a locally remembered navigation controller.
 */
package com.example.tik.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.example.tik.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

// Composable lambdas shared by the new account screen.
object `ComposableSingletons$NewAccountScreenKt` {
    /**
     * Scoped to AnimatedVisibilityScope, so this Column is meant to be the content of an animated
     * visibility block.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
        // Both the 6 dp spacer and the text sit in one Column, so the gap is shown and hidden
        // together with the warning.
        Spacer(
          modifier = Modifier.height(6.dp)
        )
        Text(
          text = stringResource(R.string.tik_university_name_warning),
          style = Fonts.Styles.caption,
          color = Color.Red
        )
        }
    }

    /**
     * Needs no arguments, because rememberNavController creates the controller in place.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        NewAccountScreen(rememberNavController())
    }
}
