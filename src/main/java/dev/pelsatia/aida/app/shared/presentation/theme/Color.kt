/*
 * Gives each screen colour name a value from theme2.Colors, plus one literal dark background.
 * Changing an entry in theme2.Colors recolours every name bound to it.
 */
package dev.pelsatia.aida.app.shared.presentation.theme

import androidx.compose.ui.graphics.Color
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors

// The screens' names for the palette of theme2.Colors.
val blue: Color = Colors.irandocMaterial
/**
 * Bound to the same entry as blue, so the two always draw alike.
 */
val darkBlue: Color = Colors.irandocMaterial
val lighterBlue: Color = Colors.link
val lightBlue: Color = Colors.lightBlue
val orange: Color = Colors.orange
val green: Color = Colors.green
val red: Color = Colors.error
val gray: Color = Colors.captionGray
val lightGray: Color = Colors.WireframeLightPic
val mediumGray: Color = Colors.WireframeDark
val darkGray: Color = Colors.wireframeMostDark
val borderColor: Color = Colors.textField
val labelColor: Color = Colors.captionGray
/**
 * Same entry as labelColor and gray, so the three move together.
 */
val textFieldLabelColor: Color = Colors.captionGray
val textFieldErrorLabelColor: Color = Colors.error
val textFieldFocusedLabelColor: Color = Colors.irandocMaterial
val textFieldUnFocusedBorerColor: Color = Colors.textField
val selectedItemColor: Color = Colors.lightBlue
// Background of the drawer and screens in the dark theme.
val backgroundColor: Color = Color(0xff121212)
