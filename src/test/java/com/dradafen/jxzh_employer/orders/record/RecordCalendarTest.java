/*
 * Robolectric test of the record calendar, reached from the work count through the Records
 * helpers. It records today and the first of last month. It checks the month's totals, today's
 * mark and today's drivers, and that a future cell cannot be selected. Next it swipes to the
 * previous month. Finally it opens the year-month picker, turns the years wheel to an earlier year
 * and confirms it, expecting an empty month. find locates the picker's wheel by walking the
 * window's view tree.
 */
package com.dradafen.jxzh_employer.orders.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.subscribe.Booking;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;
import server.Orders;

/** The record calendar: a month's marks and totals, a day's drivers, paging months, the year-month picker. */
@RunWith(RobolectricTestRunner.class)
public class RecordCalendarTest {

    private static String text(Activity a, int id) {
        // Delegates to WorkCountTest's reader over the activity's whole window.
        return WorkCountTest.text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void monthsAndDaysOfTheRecords() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.working(b, "13670000031");
        // The end time is 0, so this driver has not signed out, which shows below as "未签退".
        long nine = LocalDate.now().atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Records.record(b, s, Records.TODAY, 1, new Orders.Driver("钱师傅", "13755556666", nine, 0, 0.5, "下午继续"));
        Records.record(b, s, Records.LAST_MONTH.withDayOfMonth(1), 2);

        Activity calendar = Records.calendar(Records.workCount());
        // Nothing is reviewed yet, so the whole 1 + 0.5 = 1.5 counts as unchecked and the checked
        // total is 0.
        TestServer.await(() -> text(calendar, R.id.tv_work_new_record_unchecked_time).equals("1.5台班"));
        assertEquals("0台班", text(calendar, R.id.tv_work_new_record_checked_time));
        // Only today carries a mark in the current month. Last month's record is not counted here.
        assertEquals(1, ((WorkNewRecordActivity) calendar).statusList.size()); // today's mark
        TestServer.await(() -> text(calendar, R.id.tv_work_new_record_msg_num).equals("1.5"));
        assertEquals("" + Records.TODAY.getDayOfMonth(), text(calendar, R.id.tv_work_new_record_msg_day));
        RecyclerView drivers = calendar.findViewById(R.id.nsl_work_new_record_msg_data);
        assertEquals(2, drivers.getAdapter().getItemCount());
        View first = Records.row(drivers, 0);
        View second = Records.row(drivers, 1);
        assertEquals("赵师傅", WorkCountTest.text(first, R.id.id_name_driver_tv));
        assertEquals(" | 尾号2222", WorkCountTest.text(first, R.id.id_phone_tv));
        // Records.record's default driver ends at 8:00 plus 570 minutes, which is 17:30.
        assertEquals("17:30:00", WorkCountTest.text(first, R.id.id_time_out_driver_tv));
        assertEquals("签退", WorkCountTest.text(first, R.id.id_out_driver_status_tv));
        assertEquals("未签退", WorkCountTest.text(second, R.id.id_out_driver_status_tv));
        assertEquals("0.5", WorkCountTest.text(second, R.id.id_order_unit_num_tv));

        // the harmless mistake: a day yet to come (the grid's last cell) can't be picked
        ViewGroup cv = calendar.findViewById(R.id.cv_work_new_record);
        // Takes the calendar view's second child as the day grid.
        View grid = cv.getChildAt(1);
        Booking.touch(grid, grid.getWidth() - 5, grid.getHeight() - 5, 0, 0);
        AppDriver.idle(300);
        // The selected day must still be today after the touch.
        assertEquals("" + Records.TODAY.getDayOfMonth(), text(calendar, R.id.tv_work_new_record_msg_day));

        Records.previousMonth(calendar);
        // Last month holds only the 2 台班 recorded on its 1st day.
        TestServer.await(() -> text(calendar, R.id.tv_work_new_record_unchecked_time).equals("2台班"));
        TestServer.await(() -> text(calendar, R.id.tv_work_new_record_msg_num).equals("2"));
        // The header shows the year and month joined by ".".
        assertEquals(Records.LAST_MONTH.getYear() + "." + Records.LAST_MONTH.getMonthValue(), text(calendar, R.id.tv_work_new_record_date));

        // the year-month picker: the years wheel turned down, to a year without records
        Booking.tap(calendar, R.id.tv_work_new_record_date);
        AppDriver.idle(100);
        // Picks the first WheelView found in the picker, which is the years wheel.
        WheelView years = find(calendar.getWindow().getDecorView());
        Booking.touch(years, years.getWidth() / 2f, 10, 0, 60);
        int year = 2020 + years.getCurrentItem(); // the picker's range starts in 2020
        Booking.tapText(calendar, "确定");
        TestServer.await(() -> text(calendar, R.id.tv_work_new_record_unchecked_time).equals("0台班"));
        assertEquals(year + "." + Records.LAST_MONTH.getMonthValue(), text(calendar, R.id.tv_work_new_record_date));
        // The chosen year must come before last month's year, so no records fall in it.
        assertTrue(year < Records.LAST_MONTH.getYear());
        TestServer.await(() -> calendar.findViewById(R.id.tv_work_new_record_no_data).getVisibility() == View.VISIBLE);
    }

    /** The picker's first wheel (the years). */
    private static WheelView find(View v) {
        // The search is depth-first in child order and returns the first WheelView found.
        if (v instanceof WheelView) {
            return (WheelView) v;
        }
        // A view that is not a ViewGroup ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        // Returns null when no WheelView exists in this subtree.
        return null;
    }
}
