/*
 * Draws a full-width notice row: a small icon followed by caption-style text, inside a padded box
 * with rounded corners. The single isInfo flag picks both the foreground colour and the background
 * colour, so the two always switch together.
 */
package com.example.tik.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.R as AidaSharedR
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * A boxed note: blue on light blue when isInfo, else red on light orange.
 */
@Composable
fun WarningContainer(title: String, isInfo: Boolean) {
    // Both the icon tint and the text colour use this value, so the icon and the text always
    // match.
    val color = if (isInfo) Colors.irandocMaterial else Colors.error
    // Modifier order matters here. The 4 dp vertical padding comes before the background, so it
    // stays outside the coloured box and spaces stacked notices apart. The 8 dp padding after the
    // background insets the content inside the box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(if (isInfo) Colors.lightBlue else Colors.LightOrange, RoundedCornerShape(4.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null contentDescription, so accessibility services skip it and announce
        // only the title.
        Icon(
            painter = painterResource(AidaSharedR.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color,
        )
        // The 6 dp start padding separates the text from the 16 dp icon. In a right-to-left
        // layout, start is the right side.
        Text(text = title, modifier = Modifier.padding(start = 6.dp), style = Fonts.Styles.caption, color = color)
    }
}
