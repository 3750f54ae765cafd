/*
 * Draws a full-width, 50dp-high menu row with its title near the end edge. Taps anywhere in the
 * row call onClick, which does nothing by default.
 */
package dev.pelsatia.aida.profile.presentation.screen.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ProfileSubMenuItem(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first and clickable comes last, so the touch target is the whole
    // sized row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.CenterEnd
    ) {
        // The inner box fills the row's height to centre the text vertically, and its 20dp end
        // padding keeps the text away from the row's edge.
        Box(
            Modifier
                .fillMaxHeight()
                .padding(end = 20.dp), contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                fontSize = 18.sp
            )

        }
    }
}
