/*
 * Strips the first and last characters, so "[a, b]" becomes "a, b". The text needs at least two
 * characters.
 */
package dev.pelsatia.aida.app.shared.presentation.utility

fun String.convertListToProperString(): String {
    return this.substring(1, this.length - 1)

}

@JvmName("convertListTextToProperString")
fun convertListToProperString(text: String): String = text.convertListToProperString()
