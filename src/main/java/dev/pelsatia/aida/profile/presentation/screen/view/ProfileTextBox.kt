/*
 * Renders a Compose column whose first line always shows and whose second appears only when text2
 * is non-null. Both lines share fontSize, the theme fontFamily and centered alignment. The padding
 * and background color wrap both lines together.
 */
package dev.pelsatia.aida.profile.presentation.screen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

/**
 * One cell of the profile's indicator table: text1 in color1 over text2 (when given), on a color2
 * background.
 */
@Composable
fun ProfileTextBox(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String? = null,
    color1: Color = Color(0xff616161),
    color2: Color = Color(0xffe6eef5),
    fontWeight1: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 14.sp,
    padding: Dp = 8.dp
) {
    // background comes before padding in the chain, so the color also fills the padded margin;
    // swapping the two would leave the padding uncolored.
    Column(
        modifier = modifier
            .background(color2)
            .padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth gives the line the full column width, so TextAlign.Center also centers each
        // wrapped line, which horizontalAlignment alone would not do.
        Text(
            text = text1,
            modifier = Modifier.fillMaxWidth(),
            color = color1,
            fontWeight = fontWeight1,
            fontSize = fontSize,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
        if (text2 != null) {
            // The second line ignores color1 and fontWeight1: it always uses the theme blue and
            // sets no weight of its own.
            Text(
                text = text2,
                modifier = Modifier.fillMaxWidth(),
                color = blue,
                fontSize = fontSize,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
