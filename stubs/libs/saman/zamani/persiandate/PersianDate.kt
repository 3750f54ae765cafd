// Stand-in for saman.zamani.persiandate.PersianDate (a Persian date library no registry here
// serves): the Persian (Jalali) date of an instant in the device's time zone. The conversion is
// done by the PersianChronologyKhayyamBorkowski stand-in.
package saman.zamani.persiandate

import org.joda.time.DateTime
import org.joda.time.chrono.PersianChronologyKhayyamBorkowski

class PersianDate(timeInMillis: Long) {
    private val date = DateTime(timeInMillis, PersianChronologyKhayyamBorkowski.getInstance())
    val year: Int get() = date.year
    val month: Int get() = date.monthOfYear
    val day: Int get() = date.dayOfMonth

    /** The date as year/month/day, e.g. 1399/05/10. */
    override fun toString(): String = PersianDateFormat("Y/m/d").format(this)
}
