/*
 * Formats a date as yyMMdd digits in the default time zone, creating a new formatter on each call.
 */
package com.s.dv;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public static final String format(Date date) {
        return new SimpleDateFormat("yyMMdd", Locale.US).format(date);
    }
}
