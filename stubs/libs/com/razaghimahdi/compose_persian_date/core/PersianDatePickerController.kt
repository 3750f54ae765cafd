// Stand-in for com.razaghimahdi.compose_persian_date.core (a Persian date-picker library no
// registry here serves): the picker's state, a Persian date that starts at today and stays
// within the years minYear..maxYear, with the day kept valid for its month.
package com.razaghimahdi.compose_persian_date.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.joda.time.DateTime
import org.joda.time.chrono.PersianChronologyKhayyamBorkowski

class PersianDatePickerController {
    private val today = DateTime.now(PersianChronologyKhayyamBorkowski.getInstance())
    var persianYear by mutableIntStateOf(today.year)
        private set
    var persianMonth by mutableIntStateOf(today.monthOfYear)
        private set
    var persianDay by mutableIntStateOf(today.dayOfMonth)
        private set
    var minYear by mutableIntStateOf(today.year - 100)
        private set
    val maxYear: Int = today.year

    fun updateMinYear(year: Int) {
        minYear = year
        if (persianYear < year) select(year, persianMonth, persianDay)
    }

    /** Days in the given month of the given year (29 or 30 for Esfand). */
    fun daysInMonth(year: Int, month: Int): Int =
        today.withDate(year, month, 1).dayOfMonth().maximumValue

    fun select(year: Int, month: Int, day: Int) {
        persianYear = year.coerceIn(minYear, maxYear)
        persianMonth = month
        persianDay = day.coerceAtMost(daysInMonth(persianYear, month))
    }
}

@Composable
fun rememberPersianDatePicker(): PersianDatePickerController = remember { PersianDatePickerController() }
