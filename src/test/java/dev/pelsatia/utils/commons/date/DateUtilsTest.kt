package dev.pelsatia.utils.commons.date

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Persian dates map to noon in Tehran of the matching Gregorian day and back. */
class DateUtilsTest {
    private val tehran = DateTimeZone.forID("Asia/Tehran")

    @After
    fun releaseClock() = DateTimeUtils.setCurrentMillisSystem()

    private fun assertRoundTrip(persian: String, year: Int, month: Int, day: Int) {
        val epoch = DateUtils.persianDateToEpoch(persian)
        assertEquals("$persian at ${DateTime.now()}", DateTime(year, month, day, 12, 0, tehran).millis, epoch)
        assertEquals(persian, DateUtils.epochToPersianDate(epoch!!))
    }

    @Test
    fun knownDatesRoundTripAtAnyTimeOfDay() {
        // 23:00 UTC is already the next day in Tehran.
        for (now in listOf(DateTime(2024, 6, 1, 9, 0, DateTimeZone.UTC), DateTime(2024, 6, 1, 23, 0, DateTimeZone.UTC))) {
            DateTimeUtils.setCurrentMillisFixed(now.millis)
            assertRoundTrip("1399-05-10", 2020, 7, 31)
            assertRoundTrip("1399-12-30", 2021, 3, 20)
            assertRoundTrip("1400-01-01", 2021, 3, 21)
            assertRoundTrip("1348-10-11", 1970, 1, 1)
        }
        // 1400 is not a leap year, so it has no 30 Esfand.
        assertNull(DateUtils.persianDateToEpoch("1400-12-30"))
    }
}
