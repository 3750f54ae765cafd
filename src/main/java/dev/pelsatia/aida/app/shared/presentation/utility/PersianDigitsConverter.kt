/*
 * Swaps digits between their Persian and Latin forms one character at a time and leaves every
 * other character unchanged. Both directions come from one table, and the reverse map is that
 * table inverted. Null input gives an empty string.
 */
package dev.pelsatia.aida.app.shared.presentation.utility

object PersianDigitsConverter {
    // Persian digits (U+06F0..U+06F9) → English digits ('0'..'9')
    private val faToEn: Map<Char, Char> = buildMap {
        val fa = "۰۱۲۳۴۵۶۷۸۹"
        // '0' + i gives the Latin digit at the same index, so the Persian digit at index 4 maps to
        // '4'.
        fa.forEachIndexed { i, c -> put(c, '0' + i) }
    }

    // English digits → Persian digits
    private val enToFa: Map<Char, Char> = faToEn.entries.associate { (k, v) -> v to k }

    private fun String?.map(map: Map<Char, Char>): String {
        if (this == null) return ""
        // Because the argument is a lambda, this call resolves to the standard CharSequence.map
        // and not to this helper. Characters missing from the table pass through, so "a1" keeps
        // its 'a'.
        return this.map { ch -> map[ch] ?: ch }.joinToString("")
    }

    fun toPersianDigits(text: String?): String = text.map(enToFa)

    fun toLatinDigits(text: String?): String = text.map(faToEn)
}

fun String?.toPersian(): String = PersianDigitsConverter.toPersianDigits(this)
fun String?.toLatin(): String = PersianDigitsConverter.toLatinDigits(this)

// The same conversions called as plain functions.
@JvmName("toPersianDigits")
fun toPersian(text: String?): String = text.toPersian()
@JvmName("toLatinDigits")
fun toLatin(text: String?): String = text.toLatin()
