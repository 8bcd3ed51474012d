// Stand-in for the haibin CalendarView library (not served): date arithmetic for the calendar views.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

final class CalendarUtil {

    private CalendarUtil() {
    }

    static Calendar date(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return calendar;
    }

    static Calendar addDays(Calendar calendar, int days) {
        return date(calendar.getYear(), calendar.getMonth(), calendar.getDay() + days);
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Offset of a weekday (0 = Sunday) from the first column. */
    static int column(int week, int weekStart) {
        return weekStart == 2 ? (week + 6) % 7 : week;
    }

    /** The 42 days (6 weeks) shown for a month, starting on the week's first day. */
    static List<Calendar> monthDays(int year, int month, int weekStart) {
        Calendar first = date(year, month, 1);
        Calendar start = addDays(first, -column(first.getWeek(), weekStart));
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            days.add(addDays(start, i));
        }
        return days;
    }

    /** The 7 days of the week holding the given day. */
    static List<Calendar> weekDays(Calendar day, int weekStart) {
        Calendar start = addDays(day, -column(day.getWeek(), weekStart));
        List<Calendar> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            days.add(addDays(start, i));
        }
        return days;
    }
}
