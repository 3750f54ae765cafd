package dev.pelsatia.aida.app.shared.presentation.theme

import androidx.compose.ui.graphics.Color

// The same colours under the capitalized names some screens use; a file of their own, as each
// pair shares its JVM getter name.
val Blue: Color = blue
val Orange: Color = orange
val LightBlue: Color = lightBlue
val LightGray: Color = lightGray
val DarkGray: Color = darkGray
val BorderColor: Color = borderColor
val TextFieldLabelColor: Color = textFieldLabelColor
val WhiteBackground: Color = Color.White
