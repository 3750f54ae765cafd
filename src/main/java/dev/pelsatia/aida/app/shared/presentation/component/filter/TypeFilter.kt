/*
 * Draws a rounded filter chip whose border turns orange when selected. The item keeps no state
 * itself: the caller owns the selection and changes it in the click callback.
 */
package dev.pelsatia.aida.app.shared.presentation.component.filter

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.borderColor
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.orange

@Composable
fun TypeFilterItem(
    text: String,
    selected: Boolean,
    onClickListener: () -> Unit
) {
    // Order matters here. The border is applied before clickable and padding, so both the border
    // and the click area enclose the padded text.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = if (selected) orange else borderColor,
                shape = RoundedCornerShape(15.dp)
            )
            .clickable {
                onClickListener()
            }
            .padding(horizontal = 15.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            fontFamily = fontFamily
        )
    }
}
