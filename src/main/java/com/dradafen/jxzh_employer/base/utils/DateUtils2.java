/*
 * Every timestamp method goes through format, which builds a new SimpleDateFormat with the China
 * locale on each call, so no formatter instance is shared between callers.
 */
package com.dradafen.jxzh_employer.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps and date strings (default time zone). A timestamp of 0 means
 * "no date" and gives "".
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /** yyyy-MM-dd */
    public static String formatDate(long timeStamp) {
        return format(timeStamp, "yyyy-MM-dd");
    }

    public static String formatDate(long timeStamp, String pattern) {
        return format(timeStamp, pattern);
    }

    public static String format(long timeStamp, String pattern) {
        if (timeStamp == 0) return "";
        // Only exactly 0 gives a blank; negative and other non-zero values are formatted normally.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeStamp));
    }

    /** MM-dd HH:mm */
    public static String formatTime(long timeStamp) {
        return format(timeStamp, "MM-dd HH:mm");
    }

    /** yyyy-MM-dd, or null for 0. */
    public static String stampToDay(long timeStamp) {
        // Differs from formatDate only for 0, which gives null here instead of "".
        return timeStamp == 0 ? null : format(timeStamp, "yyyy-MM-dd");
    }

    public static String stampToDate(long timeStamp, String pattern) {
        return format(timeStamp, pattern);
    }

    /** Re-formats a date string from one pattern to another; a text that does not parse is returned as it is. */
    public static String changeFormat(String date, String fromPattern, String toPattern) {
        // A null date gives "", not null.
        if (date == null) return "";
        try {
            // An invalid pattern throws IllegalArgumentException, which this method does not
            // catch.
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }
}
