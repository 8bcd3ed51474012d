// Stand-in for the haibin CalendarView library (not served): the calendar's shared settings and state.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dradafen.jxzh_employer.R;

import java.util.HashMap;
import java.util.Map;

final class CalendarViewDelegate {

    static final int MODE_BOTH = 0;
    static final int MODE_ONLY_WEEK = 1;
    static final int MODE_ONLY_MONTH = 2;

    String monthViewClassName;
    String weekViewClassName;
    int calendarItemHeight;
    int dayTextSize;
    int currentMonthTextColor = 0xFF111111;
    int otherMonthTextColor = 0xFFE1E1E1;
    int currentDayTextColor = 0xFFFF0000;
    int selectedThemeColor = 0x50CFCFCF;
    int selectedTextColor = 0xFF111111;
    int schemeThemeColor = 0xFFFF8282;
    int schemeTextColor = 0xFF333333;
    int weekBackground = 0xFFFFFFFF;
    int weekTextColor = 0xFF333333;
    int weekBarHeight;
    int showMode = MODE_BOTH;
    /** 1 = weeks start on Sunday, 2 = on Monday. */
    int weekStart = 1;

    final Calendar currentDate = new Calendar();
    Calendar selectedCalendar;
    Calendar minDate;
    Calendar maxDate;
    Map<String, Calendar> schemeDates = new HashMap<>();

    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnCalendarInterceptListener calendarInterceptListener;

    CalendarViewDelegate(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        calendarItemHeight = (int) (56 * density);
        weekBarHeight = (int) (40 * density);
        dayTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            monthViewClassName = a.getString(R.styleable.CalendarView_month_view);
            weekViewClassName = a.getString(R.styleable.CalendarView_week_view);
            calendarItemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, calendarItemHeight);
            dayTextSize = a.getDimensionPixelSize(R.styleable.CalendarView_day_text_size, dayTextSize);
            currentMonthTextColor = a.getColor(R.styleable.CalendarView_current_month_text_color, currentMonthTextColor);
            otherMonthTextColor = a.getColor(R.styleable.CalendarView_other_month_text_color, otherMonthTextColor);
            currentDayTextColor = a.getColor(R.styleable.CalendarView_current_day_text_color, currentDayTextColor);
            selectedThemeColor = a.getColor(R.styleable.CalendarView_selected_theme_color, selectedThemeColor);
            selectedTextColor = a.getColor(R.styleable.CalendarView_selected_text_color, selectedTextColor);
            schemeThemeColor = a.getColor(R.styleable.CalendarView_scheme_theme_color, schemeThemeColor);
            schemeTextColor = a.getColor(R.styleable.CalendarView_scheme_text_color, schemeTextColor);
            weekBackground = a.getColor(R.styleable.CalendarView_week_background, weekBackground);
            weekTextColor = a.getColor(R.styleable.CalendarView_week_text_color, weekTextColor);
            weekBarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, weekBarHeight);
            showMode = a.getInt(R.styleable.CalendarView_calendar_show_mode, MODE_BOTH);
            // The library also accepts 7 to start weeks on Saturday, but in this stub only 2
            // changes the first column (CalendarUtil.column), so any other value, 7 included, lays
            // weeks out from Sunday.
            weekStart = a.getInt(R.styleable.CalendarView_week_start_with, 1);
            a.recycle();
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDate.setYear(now.get(java.util.Calendar.YEAR));
        currentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        currentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDate.setWeek(now.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        currentDate.setCurrentDay(true);
        currentDate.setCurrentMonth(true);
        minDate = CalendarUtil.date(1971, 1, 1);
        maxDate = CalendarUtil.date(2055, 12, 31);
        selectedCalendar = CalendarUtil.date(currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
        selectedCalendar.setCurrentDay(true);
        selectedCalendar.setCurrentMonth(true);
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
    }

    boolean isIntercepted(Calendar calendar) {
        return calendarInterceptListener != null && calendarInterceptListener.onCalendarIntercept(calendar);
    }

    /** A day with today/scheme flags filled in for display. */
    Calendar decorate(Calendar calendar, boolean inShownMonth) {
        calendar.setCurrentDay(calendar.equals(currentDate));
        calendar.setCurrentMonth(inShownMonth);
        Calendar scheme = schemeDates == null ? null : schemeDates.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        } else {
            calendar.setScheme(null);
            calendar.setSchemeColor(0);
        }
        return calendar;
    }
}
