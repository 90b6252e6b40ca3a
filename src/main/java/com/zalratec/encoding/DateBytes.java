package com.zalratec.encoding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Card dates in BCD: today's year and month as bytes, and date text read in a given layout.
 */
public final class DateBytes {
    public enum Format {
        MMYY("MMyy"),
        YYMM("yyMM"),
        YYMMDD("yyMMdd");

        final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateBytes() {
    }

    /** Today as two BCD bytes: year (two digits) then month. */
    public static byte[] todayAsBytes() {
        Calendar calendar = Calendar.getInstance();
        return new byte[]{bcd(calendar.get(Calendar.YEAR) % 100), bcd(calendar.get(Calendar.MONTH) + 1)};
    }

    /** Reads the digits in the given layout; text that is not a valid date throws ParseException. */
    public static Date parse(String text, Format format) throws ParseException {
        SimpleDateFormat parser = new SimpleDateFormat(format.pattern, Locale.US);
        parser.setLenient(false);
        return parser.parse(text);
    }

    private static byte bcd(int value) {
        return (byte) (((value / 10) << 4) | (value % 10));
    }
}
