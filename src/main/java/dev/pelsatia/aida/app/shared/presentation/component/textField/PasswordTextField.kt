/*
 * Renders an outlined single-line password field whose content is masked until the trailing icon
 * toggles it. The text itself stays with the caller through value and onValueChange, while
 * visibility is a local remembered flag. The whole field is forced left to right regardless of the
 * app's layout direction.
 */
package dev.pelsatia.aida.app.shared.presentation.component.textField

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldFocusedLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldUnFocusedBorerColor

/**
 * A password field: the text is hidden until the eye icon (described by contentDescription) is
 * tapped. Passwords are Latin, so the field is laid out left to right.
 */
@Composable
fun PasswordTextField(
    label: String = "",
    value: String,
    contentDescription: String = "",
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // Local and remembered, so the field starts masked again whenever it re-enters composition.
    var visible by remember { mutableStateOf(false) }
    // Overriding LocalLayoutDirection puts the label at the left and the eye icon at the right,
    // even in a right-to-left screen.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // PasswordVisualTransformation only changes how the text is drawn, so onValueChange still
        // receives the real characters. An empty label gives a null slot, so no label is drawn.
        // The container is white in focused, unfocused and error states. Focus uses one colour for
        // the label and indicator, and error uses one colour for both.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = if (label.isEmpty()) null else ({ Text(text = label, fontFamily = fontFamily) }),
            isError = isError,
            singleLine = true,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = {
                IconButton(onClick = { visible = !visible }) {
                    // The hide-eye icon shows while the text is visible, so a tap masks it again;
                    // the plain eye shows while masked.
                    Icon(
                        painter = painterResource(if (visible) R.drawable.ic_hide_eye else R.drawable.ic_eye),
                        contentDescription = contentDescription,
                    )
                }
            },
            colors = TextFieldDefaults.colors(
                focusedLabelColor = textFieldFocusedLabelColor,
                unfocusedLabelColor = textFieldLabelColor,
                errorLabelColor = textFieldErrorLabelColor,
                focusedIndicatorColor = textFieldFocusedLabelColor,
                unfocusedIndicatorColor = textFieldUnFocusedBorerColor,
                errorIndicatorColor = textFieldErrorLabelColor,
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                errorContainerColor = Color.White,
            )
        )
    }
}
