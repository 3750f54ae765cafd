/*
 * Shows a clear icon that fades in while the shared search text is non-empty; tapping it empties
 * that text, which fades the icon back out. A second composable draws the plain search icon.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.pelsatia.aida.app.shared.R

@Composable
fun SearchContent(searchValue: MutableState<String>) {
    // The target is a Boolean, so the fade runs only when the text switches between empty and
    // non-empty, not on every keystroke.
    AnimatedContent(
        targetState = searchValue.value.isEmpty(),
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        label = "Animated Content"
    ) { isEmpty ->
        if (!isEmpty) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.shared_search),
                modifier = Modifier
                    .clickable {
                        // Writing the shared state makes isEmpty true on recomposition, so the
                        // icon fades out.
                        searchValue.value = ""
                    }
            )
        }
    }
}

/** The search button's icon. */
@Composable
fun animatedSearchContent() =
    Icon(painter = painterResource(R.drawable.ic_search), contentDescription = stringResource(R.string.shared_search))
