/*
 * Converts between epoch milliseconds and yyyy-MM-dd strings in the Persian (Khayyam-Borkowski)
 * and Gregorian calendars. Parsers split the text on slash or dash, set year, month and day on the
 * current instant, then pin the time to noon in Tehran. Formatters run the epoch through the same
 * noon step before printing, so the printed day is the Tehran calendar day. Parse failures become
 * null.
 */
package dev.pelsatia.utils.commons.date

import java.util.logging.Level
import java.util.logging.Logger
import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.GregorianChronology
import org.joda.time.chrono.PersianChronologyKhayyamBorkowski
import org.joda.time.format.DateTimeFormat

object DateUtils {

    private const val DATE_FORMAT = "yyyy-MM-dd"
    private val LOG = Logger.getLogger(DateUtils::class.java.name)
    private val DEFAULT_ZONE = DateTimeZone.forID("Asia/Tehran")
    private val DATE_PATTERN = DateTimeFormat.forPattern("yyyy-MM-dd")

    /**
     * Switches to Tehran first, so 12:00:00.000 is set on the Tehran wall clock and the date is
     * read in that zone.
     */
    private fun noon(time: DateTime): DateTime {
        return time.withZone(DEFAULT_ZONE).withHourOfDay(12).withMinuteOfHour(0).withSecondOfMinute(0)
            .withMillisOfSecond(0)
    }

    /**
     * 1399-05-10
     */
    fun persianDateToEpoch(date: String): Long? {
        return try {
            val pdate = date.split("/", "-")
            val chronology = PersianChronologyKhayyamBorkowski.getInstance(DEFAULT_ZONE)
            // Fields are set year, then month, then day, on top of the current time. "1399-05-10"
            // splits to ["1399","05","10"], giving year 1399, month 5, day 10.
            val time = DateTime.now(chronology).withYear(pdate[0].toInt()).withMonthOfYear(pdate[1].toInt())
                .withDayOfMonth(pdate[2].toInt())
            noon(time).millis
        } catch (ex: Throwable) {
            LOG.log(Level.WARNING, "Bad date format $date")
            null
        }
    }

    /**
     * 1999-2-24
     */
    fun georgianDateToEpoch(date: String): Long? {
        return try {
            val pdate = date.split("/", "-")
            val chronology = GregorianChronology.getInstance(DEFAULT_ZONE)
            val time = DateTime.now(chronology).withYear(pdate[0].toInt()).withMonthOfYear(pdate[1].toInt())
                .withDayOfMonth(pdate[2].toInt())
            noon(time).millis
        } catch (ex: Throwable) {
            LOG.log(Level.WARNING, "Bad date format $date")
            null
        }
    }

    fun epochToPersianDate(epoch: Long): String {
        // The date is only read after noon() moves the time to Tehran, so the JVM default zone
        // does not change the printed day.
        val localDate = DateTime(epoch).withChronology(PersianChronologyKhayyamBorkowski.getInstance())
        return DATE_PATTERN.print(noon(localDate))
    }

    fun epochToGeorgianDate(epoch: Long): String {
        val localDate = DateTime(epoch).withChronology(GregorianChronology.getInstance())
        return DATE_PATTERN.print(noon(localDate))
    }

    /**
     * 1399/5/10
     */
    fun persianDateToBirthDateEpoch(date: String): Long? {
        return try {
            val pdate = date.split("/", "-")
            println(pdate)
            // Does the same steps as persianDateToEpoch, but a failure prints a stack trace
            // instead of logging a warning.
            DateTime.now(PersianChronologyKhayyamBorkowski.getInstance(DEFAULT_ZONE))
                .withYear(pdate[0].toInt())
                .withMonthOfYear(pdate[1].toInt())
                .withDayOfMonth(pdate[2].toInt())
                .withZone(DateTimeZone.forID("Asia/Tehran"))
                .withHourOfDay(12).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                .millis
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    fun toGregorianDateTime(epoch: Long): DateTime {
        val chronology: Chronology = GregorianChronology.getInstance()
        return DateTime(epoch).withChronology(chronology)
    }

    fun toPersianDateTime(epoch: Long): DateTime {
        val chronology: Chronology = PersianChronologyKhayyamBorkowski.getInstance()
        return DateTime(epoch).withChronology(chronology)
    }

    fun formatPersianDate(date: String?): String? {
        // Null or blank input returns null. A non-blank string that fails to parse makes the
        // parser return null, and !! then throws NullPointerException.
        return date?.takeIf { it.isNotBlank() }?.let { epochToPersianDate(persianDateToBirthDateEpoch(date)!!) }
    }

}
