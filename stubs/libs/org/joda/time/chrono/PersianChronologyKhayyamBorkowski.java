/*
 * Stand-in for org.joda.time.chrono.PersianChronologyKhayyamBorkowski, a Persian (Jalali) calendar
 * chronology of a Joda-Time fork that no registry here serves. Built on Joda's own BasicChronology.
 * Leap years and the Gregorian day of 1 Farvardin come from Borkowski's algorithm (the "breaks"
 * table of the astronomical calendar). Months 1-6 have 31 days, 7-11 have 30, and 12 has 29 (30 in
 * a leap year).
 */
package org.joda.time.chrono;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.Chronology;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;

/**
 * Converts between instants and Persian dates by plugging Borkowski's leap-year and new-year
 * computation (jalCal) into Joda's BasicChronology. calculateFirstDayOfYearMillis maps a Persian
 * year to UTC midnight of the March day of Gregorian year plus 621 on which 1 Farvardin falls, and
 * BasicChronology builds the year, month and day fields from that and the fixed month lengths
 * here. getInstance caches one zoned chronology per time zone, each wrapping the shared UTC
 * instance. assemble installs the era and month fields only on that UTC instance, whose base is
 * null. Years outside the BREAKS table make jalCal throw ArithmeticException.
 */
public final class PersianChronologyKhayyamBorkowski extends BasicChronology {

    private static final long serialVersionUID = 1L;

    /** Years where the pattern of leap years changes (Borkowski). */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
        1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private static final int MIN_YEAR = BREAKS[0] + 1;
    private static final int MAX_YEAR = BREAKS[BREAKS.length - 1] - 2;

    private static final long MILLIS_PER_DAY = DateTimeConstants.MILLIS_PER_DAY;
    private static final long MILLIS_PER_YEAR = (long) (365.2422 * MILLIS_PER_DAY);
    private static final long MILLIS_PER_MONTH = MILLIS_PER_YEAR / 12;

    private static final DateTimeField ERA_FIELD = new BasicSingleEraDateTimeField("AP");

    private static final Chronology GREGORIAN_UTC = GregorianChronology.getInstanceUTC();

    private static final ConcurrentHashMap<DateTimeZone, PersianChronologyKhayyamBorkowski> cCache =
        new ConcurrentHashMap<DateTimeZone, PersianChronologyKhayyamBorkowski>();

    private static final PersianChronologyKhayyamBorkowski INSTANCE_UTC =
        new PersianChronologyKhayyamBorkowski(null);

    /** Millis from the start of Persian year 0 to 1970-01-01. */
    private static final long MILLIS_AT_EPOCH = -INSTANCE_UTC.calculateFirstDayOfYearMillis(0);

    public static PersianChronologyKhayyamBorkowski getInstance() {
        return getInstance(DateTimeZone.getDefault());
    }

    public static PersianChronologyKhayyamBorkowski getInstance(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        if (zone == DateTimeZone.UTC) {
            return INSTANCE_UTC;
        }
        PersianChronologyKhayyamBorkowski chrono = cCache.get(zone);
        if (chrono == null) {
            chrono = new PersianChronologyKhayyamBorkowski(ZonedChronology.getInstance(INSTANCE_UTC, zone));
            PersianChronologyKhayyamBorkowski old = cCache.putIfAbsent(zone, chrono);
            if (old != null) {
                chrono = old;
            }
        }
        return chrono;
    }

    private PersianChronologyKhayyamBorkowski(Chronology base) {
        super(base, null, 4);
    }

    @Override
    public Chronology withUTC() {
        return INSTANCE_UTC;
    }

    @Override
    public Chronology withZone(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        return zone == getZone() ? this : getInstance(zone);
    }

    /**
     * Borkowski's algorithm for year jy: returns {leap, march}, where leap is 0 for a leap year
     * and march is the day of March (Gregorian year jy + 621) on which 1 Farvardin falls.
     */
    private static int[] jalCal(int jy) {
        if (jy < BREAKS[0] || jy >= BREAKS[BREAKS.length - 1]) {
            throw new ArithmeticException("Persian year out of range: " + jy);
        }
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ++;
        }
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + (jump + 4) / 33 * 33;
        }
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[] {leap, march};
    }

    @Override
    boolean isLeapYear(int year) {
        return jalCal(year)[0] == 0;
    }

    @Override
    long calculateFirstDayOfYearMillis(int year) {
        return GREGORIAN_UTC.getDateTimeMillis(year + 621, 3, jalCal(year)[1], 0);
    }

    @Override
    int getMonthOfYear(long millis, int year) {
        int doyZeroBased = (int) ((millis - getYearMillis(year)) / MILLIS_PER_DAY);
        if (doyZeroBased < 186) {
            return doyZeroBased / 31 + 1;
        }
        return Math.min((doyZeroBased - 186) / 30 + 7, 12);
    }

    @Override
    long getTotalMillisByYearMonth(int year, int month) {
        int days = month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
        return days * MILLIS_PER_DAY;
    }

    @Override
    int getDaysInYearMonth(int year, int month) {
        if (month == 12) {
            return isLeapYear(year) ? 30 : 29;
        }
        return getDaysInMonthMax(month);
    }

    @Override
    int getDaysInMonthMax(int month) {
        return month <= 6 ? 31 : 30;
    }

    @Override
    long setYear(long instant, int year) {
        // The month and day are fixed by the day of year; 30 Esfand becomes 29 Esfand in a common year.
        int thisYear = getYear(instant);
        int dayOfYear = getDayOfYear(instant, thisYear);
        int millisOfDay = getMillisOfDay(instant);
        if (dayOfYear > 365 && !isLeapYear(year)) {
            dayOfYear--;
        }
        return getYearMonthDayMillis(year, 1, dayOfYear) + millisOfDay;
    }

    @Override
    long getYearDifference(long minuendInstant, long subtrahendInstant) {
        int minuendYear = getYear(minuendInstant);
        int subtrahendYear = getYear(subtrahendInstant);
        long minuendRem = minuendInstant - getYearMillis(minuendYear);
        long subtrahendRem = subtrahendInstant - getYearMillis(subtrahendYear);
        int difference = minuendYear - subtrahendYear;
        if (minuendRem < subtrahendRem) {
            difference--;
        }
        return difference;
    }

    @Override
    int getMinYear() {
        return MIN_YEAR;
    }

    @Override
    int getMaxYear() {
        return MAX_YEAR;
    }

    @Override
    long getAverageMillisPerYear() {
        return MILLIS_PER_YEAR;
    }

    @Override
    long getAverageMillisPerYearDividedByTwo() {
        return MILLIS_PER_YEAR / 2;
    }

    @Override
    long getAverageMillisPerMonth() {
        return MILLIS_PER_MONTH;
    }

    @Override
    long getApproxMillisAtEpochDividedByTwo() {
        return MILLIS_AT_EPOCH / 2;
    }

    @Override
    protected void assemble(Fields fields) {
        if (getBase() == null) {
            super.assemble(fields);
            fields.era = ERA_FIELD;
            fields.monthOfYear = new BasicMonthOfYearDateTimeField(this, 12);
            fields.months = fields.monthOfYear.getDurationField();
        }
    }
}
