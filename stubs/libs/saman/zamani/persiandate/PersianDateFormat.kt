// Stand-in for saman.zamani.persiandate.PersianDateFormat (a Persian date library no registry
// here serves): formats a PersianDate with a pattern in which Y is the year, m the two-digit
// month and d the two-digit day; every other character is copied as it is.
package saman.zamani.persiandate

class PersianDateFormat(private val pattern: String) {
    fun format(date: PersianDate): String = buildString {
        for (c in pattern) {
            when (c) {
                'Y' -> append(date.year)
                'm' -> append(date.month.toString().padStart(2, '0'))
                'd' -> append(date.day.toString().padStart(2, '0'))
                else -> append(c)
            }
        }
    }
}
