/*
 * Renders a text value as a full-width, tappable card filled with a caller-chosen colour, with the
 * text centred and padded vertically. Click handling comes from the shared components' clickable
 * modifier.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable

/**
 * Shows [value] centered inside a clickable card filled with [color].
 */
@Composable
fun MainScreenTextField(value: String, color: Color, onClickListener: () -> Unit) {
    // Height wraps the content, so the card is as tall as the text plus 15dp above and below.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClickListener),
        shape = RoundedCornerShape(CornerSize(10.dp))
    ) {
        // The background is applied before the padding, so the colour also covers the padded area.
        // Its 10dp corners match the card's rounded outline.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = color,
                    shape = RoundedCornerShape(CornerSize(10.dp)),
                )
                .padding(top = 15.dp, bottom = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            // The text is always black, whatever fill colour is passed.
            Text(
                text = value,
                color = Color.Black,
            )
        }
    }
}
