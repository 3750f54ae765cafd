/*
 * Shows a white search button. Clicking it with non-blank input navigates to the search screen and
 * passes the current search text. The button's content fades as the input switches between empty
 * and non-empty. The text is held in a MutableState that the caller owns, so reads here follow the
 * caller's edits and trigger recomposition.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.presentation.screen.GanjScreen

internal class SearchBarContent(
    private val navController: NavController,
    private val searchValue: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            IconButton(
                modifier = Modifier.background(color = Color.White),
                onClick = {
                    // Only search when something other than whitespace was entered
                    if (searchValue.value.isNotBlank()) {
                        // The value is passed to withArgs untrimmed, so input such as " cats "
                        // keeps its spaces.
                        navController.navigate(GanjScreen.SearchScreen.withArgs(searchValue.value))
                    }
                },
            ) {
                // The target state is based on isEmpty, not isNotBlank, so input of only spaces
                // changes the animation state even though a click would not navigate.
                AnimatedContent(
                    label = "Animated Content",
                    targetState = searchValue.value.isEmpty(),
                    transitionSpec = {
                        fadeIn() togetherWith fadeOut()
                    },
                ) { empty ->
                    animatedSearchContent()
                }
            }
        }
    }
}
