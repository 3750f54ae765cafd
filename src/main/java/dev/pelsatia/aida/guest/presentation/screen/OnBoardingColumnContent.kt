/*
 * Lays out onboarding text in a column: a Skip label shown only on page 0, a 10 dp gap, then the
 * current description, which animates whenever the shared itemDescription string changes. Both
 * parts read shared state, so changing page or itemDescription elsewhere recomposes this content.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
private fun ColumnScope.OnBoardingColumnContent(
    page: MutableIntState,
    itemDescription: MutableState<String>
) = with(receiver = this@OnBoardingColumnContent) {
    // Once page leaves 0 the Skip label shrinks away, and it shows again if page returns to 0.
    AnimatedVisibility(
        visible = page.intValue == 0,
        modifier = Modifier.align(alignment = Alignment.End),
        exit = shrinkOut()
    ) {
        // The label sits at the column's end because the align modifier is on the
        // AnimatedVisibility.
        Text(
            text = "Skip",
            fontSize = FontSize.Header.Large.fontSize,
            fontFamily = SofiaPro,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.clickable(onClick = {})
        )
    }

    Spacer(modifier = Modifier.height(10.dp))

    // Each new string becomes the target: the incoming text slides up over 2000 ms while the
    // outgoing text fades over 1000 ms, so the old text is gone halfway through the slide.
    AnimatedContent(
        targetState = itemDescription.value, transitionSpec = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Up,
                animationSpec = tween(2000)
            ) togetherWith fadeOut(animationSpec = tween(durationMillis = 1000))
        }, label = "Animated Content"
    ) { targetState ->
        Text(
            text = targetState,
            fontSize = FontSize.Text.ExtraSmall.fontSize,
            fontFamily = SofiaPro,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(fraction = 0.8F)
        )
    }
}
