package com.s.em;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class DateUtils {

    /**
     * Compares two dates
     */
    public static byte compareDates(int yy, int MM, int dd, int yy1, int mm1, int dd1)
            throws com.s.exception.InvalidDateException {
        // Two-digit years are taken as 2000 to 2099, so a year of 99 becomes 2099 and never 1999.
        yy += 2000;
        yy1 += 2000;
        // Both dates are validated before comparing, so an impossible date such as month 13 throws
        // even when the years differ.
        if (!isValidDate(yy, MM, dd) || !isValidDate(yy1, mm1, dd1)) {
            throw new com.s.exception.InvalidDateException("Invalid Date provided for comparison");
        } else if (yy > yy1) {
            return 1;
        } else if (yy < yy1) {
            return -1;
        } else if (MM > mm1) {
            return 1;
        } else if (MM < mm1) {
            return -1;
        } else if (dd > dd1) {
            return 1;
        } else if (dd < dd1) {
            return -1;
        } else {
            return 0;
        }

    }

    /**
     * Compares two dates
     */
    public static byte compareDates(byte[] date1, byte[] date2) throws com.s.exception.InvalidDateException {
        if (date1 == null
                || date2 == null
                || date1.length != 3
                || date2.length != 3) {
            throw new com.s.exception.InvalidDateException("Invalid dates");
        }
        byte x, y, z, x1, y1, z1;
        x = date1[0];
        y = date1[1];
        z = date1[2];
        x1 = date2[0];
        y1 = date2[1];
        z1 = date2[2];
        // Each byte is decoded as two BCD digits, high nibble first. For example 0x25 gives 2 * 10
        // + 5 = 25. Nibbles above 9 are not rejected here, so 0x1A gives 20 and only fails later
        // if that value is out of range.
        int yy = (10 * ((x >> 4) & 0xF)) + (x & 0xF);
        int MM = (10 * ((y >> 4) & 0xF)) + (y & 0xF);
        int dd = (10 * ((z >> 4) & 0xF)) + (z & 0xF);
        int yy1 = (10 * ((x1 >> 4) & 0xF)) + (x1 & 0xF);
        int mm1 = (10 * ((y1 >> 4) & 0xF)) + (y1 & 0xF);
        int dd1 = (10 * ((z1 >> 4) & 0xF)) + (z1 & 0xF);
        // Returns 1, -1 or 0, comparing year, then month, then day.
        return compareDates(yy, MM, dd, yy1, mm1, dd1);

    }

    public static boolean isValidDate(int year, int month, int day) {
        return isValidYear(year) && isValidMonth(month) && isValidDayForMonth(year, month, day);
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2000 is a leap year and 2100 is not. Only 2000 to 2099 pass isValidYear,
        // though.
        return (year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0));
    }

    /**
     * Checks February only. Despite its name it allows 29 days in leap years and 28 otherwise.
     */
    public static boolean isValidDayOfMonth(int day, int year) {
        //Check for leap year.
        if (isLeapYear(year)) {
            return ((day > 0) && (day <= 29));
        }
        //If not a leap year.
        return (day > 0) && (day <= 28);
    }

    public static boolean isValidDayForMonth(int year, int month, int day) {
        // A 31-day month with a day out of range falls through to the 30-day check, which then
        // also fails.
        if (((month == 1) || (month == 3) || (month == 5) || (month == 7)
                || (month == 8) || (month == 10) || (month == 12)) && isValidDay(day)) {
            return true;
        } else if (month == 2) {
            return isValidDayOfMonth(day, year);
        }
        //If it is 30 day months.
        return isValidDayIn30DayMonth(day);
    }

    /**
     * Method to parse a given String for a valid date/pattern.
     *
     * @param date               String containing date to be parsed.
     * @param expectedDateFormat Enum specifying expected date format.
     * @return boolean true if the supplied string conforms to the given {@link DatePattern}, else throws exception
     * @throws ParseException       If the supplied String fails to conform to the Date/Pattern specified.
     * @throws com.s.exception.InvalidDateException if the supplied String/DatePattern is null.
     **/
    public static boolean isValidFormattedDate(String date, DatePattern expectedDateFormat)
            throws ParseException, com.s.exception.InvalidDateException {
        if (date == null || expectedDateFormat == null) {
            throw new com.s.exception.InvalidDateException("Date is Null");
        }
        final DateFormat dateFormat = new SimpleDateFormat(expectedDateFormat.getPattern());
        // Strict parsing rejects values such as month 13 instead of rolling them over.
        dateFormat.setLenient(false);
        //May throw exception.
        //If successful, return success.
        dateFormat.parse(date);
        return true;
    }

    public static byte[] todayAsBytes() throws com.s.exception.InvalidDateException {
        Calendar today = Calendar.getInstance();

        final int year = today.get(Calendar.YEAR);
        final int yymmdd;
        // The year goes out as a two-digit offset from 2000. Years before 2000 throw, and years
        // from 2100 on give values above 99.
        int yy = year - 2000;
        if (yy < 0) throw new com.s.exception.InvalidDateException(" Year < 0");
        // For example, 5 March 2024 gives 24 * 10000 + 3 * 100 + 5 = 240305. Calendar months are
        // zero-based, hence the + 1.
        yymmdd = (yy * 10000)
                + ((today.get(Calendar.MONTH) + 1) * 100)
                + (today.get(Calendar.DAY_OF_MONTH));
        return com.s.util.ByteUtils.intToBytes(yymmdd);
    }

    public static boolean isValidYear(int year) {
        //Only years of the 21st century are valid.
        return (year >= 2000) && (year <= 2099);
    }

    public static boolean isValidDay(int day) {
        return (day > 0) && (day <= 31);
    }

    public static boolean isValidDayIn30DayMonth(int day) {
        return (day > 0) && (day <= 30);
    }

    public static boolean isValidMonth(int month) {
        return (month > 0) && (month <= 12);
    }

    /**
     * Enum specifying the Date pattern for the month and the year.
     */
    public enum DatePattern {
        MMYY("MMyy"),
        YYMMDD("yyMMdd");

        private String pattern;

        DatePattern(String datePattern) {
            pattern = datePattern;

        }

        public final String getPattern() {
            return pattern;
        }
    }


}
