/*
 * Draws one code entry box: a single-line field with a numeric keyboard, centered 18sp black text
 * and a rounded grey background. It holds no state, so the caller must keep value and write each
 * onValueChange result back, or typed text never shows.
 */
package dev.pelsatia.aida.guest.presentation.screen.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CodeDigit(value: String, modifier: Modifier = Modifier, onValueChange: (String) -> Unit) {
    // Number only chooses the keyboard and filters nothing, so pasted or several characters still
    // reach onValueChange.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number
    )
    val textStyle = TextStyle(
        color = Color.Black, fontSize = 18.sp, textAlign = TextAlign.Center
    )
    // The same container colour in both states and transparent indicators give a flat box with no
    // underline.
    val textFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = Color(0xFFECEFF1),
        unfocusedContainerColor = Color(0xFFECEFF1),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        shape = RoundedCornerShape(15.dp),
        colors = textFieldColors
    )
}
