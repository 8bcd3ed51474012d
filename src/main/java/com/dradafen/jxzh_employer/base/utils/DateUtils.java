/*
 * Static helpers that format epoch milliseconds as date-time or time strings. They also turn a
 * yyyy-MM-dd string or epoch milliseconds into a Calendar, a day of month or a Chinese weekday
 * name. Each formatter is built fresh per call, using the device's default locale and time zone.
 * The string-based helpers all go through parseCalendar, which falls back to the current time on
 * empty or unparseable input.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(long dateTime) {
        // 0 is treated as no value and returns an empty string instead of formatting the epoch
        // instant.
        if (0 == dateTime) {
            return "";
        }else{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            return simpleDateFormat.format(new Date(dateTime));
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTime(long dateTime) {
        if (0 == dateTime) {
            return "";
        }else{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            return simpleDateFormat.format(new Date(dateTime));
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String weekDayOf(String dateTime){
        Calendar calendar = parseCalendar(dateTime);
        // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, so subtracting 1 gives the 0 to 6
        // index weekdayName expects; a Wednesday gives 4 - 1 = 3, which maps to 周三.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) -1;
        return weekdayName(weekday);
    }

    @SuppressLint("SimpleDateFormat")
    public static Calendar parseCalendar(String dateTime){
        // Null or empty input returns the current date and time rather than failing.
        if (TextUtils.isEmpty(dateTime)) {
            return Calendar.getInstance();
        }else{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // On a parse failure the error is only printed, and date stays null.
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing, and text after the date is ignored.
                date = format.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            // Without a parsed date the calendar keeps the current instant; with one, it holds
            // local midnight of that day.
            if (date != null) {
                calendar.setTime(date);
            }
            return calendar;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static int dayOfMonth(String dateTime){
        Calendar calendar = parseCalendar(dateTime);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @SuppressLint("SimpleDateFormat")
    public static String weekDayOf(long dateTime){
        Date date = new Date(dateTime);
        Calendar calendar = toCalendar(date);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) -1;
        return weekdayName(weekday);
    }

    @SuppressLint("SimpleDateFormat")
    public static Calendar toCalendar(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @SuppressLint("SimpleDateFormat")
    public static String weekdayName(int i){
        // Any index outside 0 to 6 matches no case and returns an empty string.
        String name = "";

        switch (i){
            case 0:
                name = "周日";
                break;
            case 1:
                name = "周一";
                break;
            case 2:
                name = "周二";
                break;
            case 3:
                name = "周三";
                break;
            case 4:
                name = "周四";
                break;
            case 5:
                name = "周五";
                break;
            case 6:
                name = "周六";
                break;
        }

        return name;
    }
}
