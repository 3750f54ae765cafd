/*
 * Renders a labeled outlined text field with an optional error line below it, for a caller that
 * owns the text state. The field shows `value` as given and passes each edit to `onValueChange`,
 * so it only changes when the caller supplies a new value. `isError` only switches the field's
 * colors, while `errorMessage` alone decides whether the line below appears; the caller must set
 * both.
 */
package dev.pelsatia.aida.app.shared.presentation.component.textField

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp

import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldFocusedLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldUnFocusedBorerColor
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection

/**
 * The error text is emitted after the Box rather than inside it, so the caller's parent layout
 * decides where it goes relative to the field.
 */
@Composable
fun ArticleTextField(
    label: String,
    height: Dp,
    value: String,
    isError: Boolean = false,
    errorMessage: String? = null,
    textDirection: TextDirection? = null,
    isRequired: Boolean? = null,
    onValueChange: (String) -> Unit,
) {
    // Layout direction follows the script of the label text
    CompositionLocalProvider(LocalLayoutDirection provides getStringDirection(label)) {
        // The field fills this Box with `fillMaxSize`, so `height` is the field's full height. For
        // example, 120.dp gives a field 120.dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.TopStart
        ) {
            // textDirection overrides only the typed text's direction; null keeps the inherited
            // style.
            val textStyle = if (textDirection != null) LocalTextStyle.current.copy(textDirection = textDirection) else LocalTextStyle.current
            // The container stays white whether focused or not. Label and indicator colors are set
            // for the focused, unfocused and error states, and every other color keeps its
            // Material default.
            val colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor =Color.White,
                focusedIndicatorColor = textFieldFocusedLabelColor,
                unfocusedIndicatorColor = textFieldUnFocusedBorerColor,
                errorIndicatorColor = textFieldErrorLabelColor,
                focusedLabelColor = textFieldFocusedLabelColor,
                unfocusedLabelColor = textFieldLabelColor,
                errorLabelColor = textFieldErrorLabelColor,
            )

            // The asterisk appears only when isRequired is true; null and false look the same.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxSize(),
                textStyle = textStyle,
                label = { Text("$label${if(isRequired == true) " *" else ""}", fontFamily = fontFamily) },
                isError = isError,
                colors = colors
            )
        }
    }
    // Null and "" both show nothing. This Text sits outside the provider, so it does not take the
    // label-based layout direction, and its text direction is always Rtl whatever the label's
    // script.
    if (!errorMessage.isNullOrEmpty()) {
        Text(
            text = errorMessage,
            color = Color.Red,
            style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Rtl)
        )
    }
}
