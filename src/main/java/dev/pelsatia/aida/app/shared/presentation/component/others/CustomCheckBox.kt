/*
 * Draws a label with a round selection marker on its right, where a tap anywhere on the row
 * reports the opposite of the current selection to the caller.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * Stateless radio button: it holds no checked state of its own, so the caller must pass the new
 * value back in as selected for the dot to change.
 */
@Composable
fun RadioButtonWithText(
    text: String,
    selected: Boolean = false,
    onClick:(isChecked : Boolean) -> Unit
) {
        // Passing !selected means tapping an already selected row reports false, so it toggles off
        // like a checkbox instead of staying on.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = { onClick(!selected) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 17dp marker is measured first; the leftover width splits 0.8 to 0.02, giving the
            // label about 97.6% of it.
            Box(Modifier.weight(0.8f), contentAlignment = Alignment.CenterEnd) {
                Text(text = text, modifier = Modifier.fillMaxWidth(), style = Fonts.Styles.body,
                    textAlign = TextAlign.End)
            }
            Spacer(Modifier.weight(0.02f))
            // The padding comes after the border, so the inner dot is inset 4dp on each side: 17 −
            // 8 = 9dp across, inside the 2dp ring.
            Card(
                modifier = Modifier.width(17.dp).height(17.dp).border(2.dp, blue, CircleShape).padding(4.dp),
                shape = CircleShape,
            ) {
                // The dot fills blue when selected and white otherwise.
                Box(
                    Modifier.background(
                        if (selected) blue else Color.White,
                        CircleShape
                    ).fillMaxSize()
                )
            }

    }
}
