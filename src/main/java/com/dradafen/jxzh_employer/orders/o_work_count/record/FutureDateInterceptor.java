/*
 * Reports each calendar day later than the reference day given at construction as intercepted, so
 * the calendar view blocks it; clicks on blocked days do nothing.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public final class FutureDateInterceptor implements CalendarView.OnCalendarInterceptListener {
    final Calendar selectedCalendar;

    FutureDateInterceptor(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return calendar.compareTo(this.selectedCalendar) > 0;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }
}
