/*
 * Shows one title and value pair on a single full-width row, with each text given half of the
 * width.
 */
package dev.pelsatia.aida.app.shared.presentation.component.infoComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import dev.pelsatia.aida.app.shared.presentation.theme.darkGray
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

/**
 * value sits at the start edge and title at the end edge. Only title takes color.
 */
@Composable
fun InfoItem(
    title: String,
    value: String,
    color: Color = darkGray
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // The value keeps the default text color and aligns to the start of its half; long text
        // wraps within that half instead of pushing the title aside.
        Text(
            text = value,
            modifier = Modifier.weight(0.5f),
            fontFamily = fontFamily,
            textAlign = TextAlign.Start
        )

        // Equal 0.5f weights split the row evenly. For example, a 360 dp row gives 180 dp to each
        // text, and the title aligns to the end of its half.
        Text(
            text = title,
            modifier = Modifier.weight(0.5f),
            color = color,
            fontFamily = fontFamily,
            textAlign = TextAlign.End
        )
    }
}
