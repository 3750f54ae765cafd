/*
 * Draws the header of a collapsible info section: a full-width tappable row, a drop icon that
 * follows the show flag, and a title with a green check badge. A fixed spacer follows the row. It
 * keeps no state of its own, so the caller must change its own flag inside onClick and pass the
 * new show value back for the icon to flip. The click modifier comes from the app's own others
 * package, not from the Compose foundation one.
 */
package dev.pelsatia.aida.app.shared.presentation.component.infoComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.green

/**
 * A tappable header row with the drop icon at one edge and the title plus a check badge at the
 * other. The caller owns the shown state; this only reflects it and reports taps through
 * onClick.
 */
@Composable
fun InfoHeader(
    title: String,
    show: Boolean,
    onClick: () -> Unit
) {
    // SpaceBetween pushes the first child to the start edge and the title group to the end edge.
    // In a right-to-left layout the drop icon therefore sits on the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole row width is the tap target, not only the icon.
                onClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Points up while shown and down while collapsed.
        Icon(
            painter = painterResource(
                id = if (show) R.drawable.ic_dropup else R.drawable.ic_dropdown // Change the icon
            ),
            contentDescription = "Drop down and drop up"
        )

        // Wrapping the title and badge in their own Row makes them one child, so SpaceBetween
        // moves them together.
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                fontSize = 18.sp,
                fontFamily = fontFamily
            )

            // Fixed 10 dp gap between the title text and the badge.
            Spacer(modifier = Modifier.width(10.dp))

            // The badge is drawn whatever show is. Padding applied after background shrinks the
            // glyph inside the 25 dp green circle, leaving 25 − 2×5 = 15 dp for the check.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_check
                ),
                contentDescription = "Check",
                modifier = Modifier
                    .width(25.dp)
                    .height(25.dp)
                    .background(green, CircleShape)
                    .padding(5.dp),
                tint = Color.White
            )
        }
    }

    // This spacer sits outside the Row, so it lands in the caller's layout just after the header.
    // Its size comes from the spacer_height dimension resource.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))
}
