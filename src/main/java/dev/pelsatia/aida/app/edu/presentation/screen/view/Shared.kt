/*
 * Shows a title and its value side by side in one row, each with 6 dp vertical padding. The value
 * is passed through toPersian before display. Styles and colors default to the theme's body style
 * and two theme colors.
 */
package dev.pelsatia.aida.app.edu.presentation.screen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian

/**
 * A caller's modifier replaces the default entirely, so passing one drops fillMaxWidth unless the
 * caller adds it again.
 */
@Composable
fun TitleValueRow(
    modifier: Modifier = Modifier
        .fillMaxWidth(),
    title: String,
    value: String,
    titleStyle: TextStyle = Fonts.Styles.body,
    valueStyle: TextStyle = Fonts.Styles.body,
    titleColor : Color = Colors.irandocMaterial,
    valueColor : Color = Colors.captionGray

) {
    // With Start arrangement and no spacer, the value sits directly after the title, and Top
    // alignment keeps their first lines level when either wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 6.dp),
            text = title,
            color = titleColor,
            style = titleStyle
        )
        // Only the value goes through toPersian; the title is shown as given.
        Text(
            text = value.toPersian() ,
            modifier = Modifier
                .padding(vertical = 6.dp),
            color = valueColor,
            style = valueStyle
        )
    }
}
