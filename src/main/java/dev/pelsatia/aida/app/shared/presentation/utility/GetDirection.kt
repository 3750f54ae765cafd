/*
 * Picks Rtl when the text's first space-separated word looks Persian, and Ltr otherwise; later
 * words are never checked.
 */
package dev.pelsatia.aida.app.shared.presentation.utility

import androidx.compose.ui.unit.LayoutDirection
import java.util.regex.Pattern

fun getStringDirection(label: String): LayoutDirection {
    return if (detectPersianLanguage(label)) LayoutDirection.Rtl
    else LayoutDirection.Ltr
}

fun detectPersianLanguage(text: String): Boolean {
    val splitText = text.split(" ")
    if (splitText.isNotEmpty()) {
        val regex = "^[\\u0600-\\u06FF\\uFB8A\\u067E\\u0686\\u06AF ()\u200c/.:\\u0660-\\u0669]+$"
        // Latin digits are first turned into Persian ones, which lie inside U+0600..U+06FF, so
        // "123 abc" gives Rtl. An empty first word, as when the text starts with a space, fails
        // the + and gives Ltr.
        return Pattern.matches(regex, splitText[0].toPersian())
    }
    return false
}

// The same checks called on the text as extensions.
@JvmName("getDirectionOf")
fun String.getStringDirection(): LayoutDirection = getStringDirection(this)
@JvmName("isPersian")
fun String.detectPersianLanguage(): Boolean = detectPersianLanguage(this)
