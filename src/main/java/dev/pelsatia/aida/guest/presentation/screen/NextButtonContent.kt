/*
 * Draws a next icon button that fills its space on a light background and advances onboarding
 * through NextOnBoardingClick. The handler shares page and doNotShowAgain with the rest of the
 * screen. A click either raises the page index or, on page 5, navigates to login and may record
 * the onboarding as seen.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.NavigateNext
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

@Composable
fun ColumnScope.nextButtonContent(
    navController: NavController,
    page: MutableIntState,
    context: Context,
    doNotShowAgain: MutableState<Boolean>
) = with(receiver = this@nextButtonContent) {
    // A new NextOnBoardingClick is built on each recomposition, so it holds the state objects
    // passed in that pass.
    IconButton(
        onClick = NextOnBoardingClick(
            navController = navController,
            page = page,
            context = context,
            doNotShowAgain = doNotShowAgain
        ),
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFE6EEF5))
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.NavigateNext,
            contentDescription = "Next"
        )
    }
}
