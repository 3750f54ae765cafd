/*
 * Draws the fixed-height header for a navigation drawer: the app title in bold blue text near the
 * lower left, with a thin light gray divider line along the bottom edge.
 */
package dev.pelsatia.aida.app.shared.presentation.component.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.Blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

@Composable
fun DrawerHeader() {
    // The box is 125dp tall and stacks its two children on top of each other, both aligned to the
    // bottom start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(125.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        // The column fills the whole box, and its bottom arrangement pushes the title row down to
        // the lower edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The 10dp padding keeps the title clear of the divider line that sits at the box's
            // bottom.
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .height(55.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The title text comes from the string resource, styled with the shared
                    // theme's blue color and font family.
                    Text(
                        text = stringResource(R.string.shared_irandoc_name),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(color = Blue, fontFamily = fontFamily)
                    )
                }
            }
        }
        // This spacer is drawn after the column, so it paints over it, and the box's bottom start
        // alignment lays it along the bottom edge as a 2dp divider.
        Spacer(
            modifier = Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(color = Color.LightGray)
        )
    }
}
