/*
 * Shows a title row that expands or collapses a value beneath it. One remembered boolean, starting
 * false, picks the arrow icon and drives the AnimatedVisibility block, and clicking the row or its
 * icon flips it.
 */
package dev.pelsatia.aida.app.shared.presentation.component.infoComponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.DarkGray
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

@Composable
fun TextFieldInfoItem(
    title: String,
    value: String,
    color: Color = DarkGray
) {
    // Held with remember, not rememberSaveable, so it resets to collapsed after a configuration
    // change such as rotation, and each item keeps its own flag.
    var textVisibility by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    textVisibility = !textVisibility
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Up arrow while expanded and down arrow while collapsed, so the icon points the way
            // the next click will move the text.
            val painter = if (textVisibility) {
                painterResource(id = R.drawable.ic_dropup)
            } else {
                painterResource(id = R.drawable.ic_dropdown)
            }
            // The icon has its own click handler that flips the same flag as the row's handler.
            Icon(
                painter = painter,
                contentDescription = "Change text visibility",
                modifier = Modifier.clickable {
                    textVisibility = !textVisibility
                }
            )
            Text(
                text = title,
                color = color,
                fontFamily = fontFamily
            )
        }
        // The spacer sits outside AnimatedVisibility, so a collapsed item still keeps 5 dp below
        // its title.
        Spacer(Modifier.height(5.dp))
        // With no transitions passed, the value animates in and out with AnimatedVisibility's
        // default enter and exit transitions.
        AnimatedVisibility(visible = textVisibility) {
            Text(
                text = value,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                textAlign = TextAlign.End
            )
        }
    }
}
