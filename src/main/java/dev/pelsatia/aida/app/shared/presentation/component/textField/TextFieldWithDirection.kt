/*
 * A single-line outlined text input whose layout direction follows the script of its label, with
 * an optional required marker and an error message below it. The caller owns the text: the field
 * shows value and passes each edit to onTextChanged, so typed text appears only once the caller
 * feeds it back as the new value. Colors come from theme values over a white container, and the
 * error color serves for both the label and the border.
 */
package dev.pelsatia.aida.app.shared.presentation.component.textField

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDirection

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldFocusedLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldUnFocusedBorerColor
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection

/**
 * With the default empty onTextChanged, typing changes nothing on screen, since the field keeps no
 * text of its own. isError and errorMessage are independent: isError only switches the field to
 * error colors, while errorMessage alone decides whether the text below appears. Either can be
 * shown without the other.
 */
@Composable
fun TextFieldWithDirection(
    value: String,
    label: String,
    isEditable: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    errorMessage: String? = null,
    textDirection: TextDirection? = null,
    isRequired: Boolean? = null,
    onTextChanged: (String) -> Unit = {},
) {
    // The field fills this fixed-height box, so the dimension resource sets the field's full
    // height. The error text below is emitted after the box rather than inside it. Its position
    // therefore depends on the caller's layout: beneath the field in a Column, but on top of it in
    // a parent Box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.text_field_height)),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole field's layout direction, including label side and padding, comes from the
        // label text rather than the typed value. The input text itself follows textDirection
        // only when it is set.
        CompositionLocalProvider(LocalLayoutDirection provides getStringDirection(label)) {


            // Disabled when not editable, so no edits reach onTextChanged. The asterisk appears
            // only when isRequired is exactly true; null behaves like false.
            OutlinedTextField(
                value = value,
                onValueChange = onTextChanged,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = isEditable) {

                    },
                enabled = isEditable,
                textStyle = if (textDirection != null) LocalTextStyle.current.copy(
                    textDirection = textDirection
                ) else LocalTextStyle.current,
                label = {
                    Text(
                        text = label + if (isRequired == true) " *" else "",
                        fontFamily = fontFamily
                    )
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType
                ),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    /* label color */
                    focusedLabelColor = textFieldFocusedLabelColor,
                    unfocusedLabelColor = textFieldLabelColor,

                    /* background color */
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,

                    errorLabelColor = textFieldErrorLabelColor,

                    /* border color */
                    errorIndicatorColor = textFieldErrorLabelColor,
                    focusedIndicatorColor = textFieldFocusedLabelColor,
                    unfocusedIndicatorColor = textFieldUnFocusedBorerColor
                )


            )


        }
    }

    // Shown only for a non-null, non-empty message; isNullOrEmpty also lets errorMessage be passed
    // as a String here. The message is always laid out right-to-left, whatever direction the label
    // gives the field. It is drawn in plain red, not the theme's error color used by the field's
    // border.
    if (!errorMessage.isNullOrEmpty()) Text(
        text = errorMessage,
        color = Color.Red,
        style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Rtl)
    )
}
