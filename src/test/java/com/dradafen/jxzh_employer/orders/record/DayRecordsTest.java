/*
 * Robolectric tests of the employer's view of work records against the test Backend. Each test
 * first brings a sub-order to work through Records. It then checks that the owner's recordDay call
 * rejects a bad day with an IllegalStateException, and records valid days. After that it walks the
 * screens from the work count to the record calendar. The first test opens a day's detail and its
 * photo viewer. The second opens the all-records list by month, expands a day, and starts the
 * detail from a driver's row.
 */
package com.dradafen.jxzh_employer.orders.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.subscribe.Booking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;
import server.Orders;

/** A day's detail and its photos, and all the records by month. */
@RunWith(RobolectricTestRunner.class)
public class DayRecordsTest {

    private static String text(Activity a, int id) {
        // Reuses WorkCountTest's view reader on the activity's whole window.
        return WorkCountTest.text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void aDaysDetailAndItsPhotos() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.working(b, "13670000041");
        try { // the harmless mistake, on the owner's side: a day without its drivers
            // The call passes no driver at all, so the backend must refuse it with this message.
            b.orders.recordDay(s.id, Records.owner(b), Records.storeId(s), Records.TODAY.toString(), "");
            fail("recorded a day without drivers");
        } catch (IllegalStateException expected) {
            assertEquals("请添加司机", expected.getMessage());
        }
        // The time is 13:00 today in the system zone, in epoch milliseconds. Adding 3600000 ms
        // gives 14:00, as checked below.
        long start = Records.TODAY.atTime(13, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Records.record always adds its own driver first with 1 台班, so this second driver's 0.5
        // brings the day to 1.5. Only this driver carries photos.
        Records.record(b, s, Records.TODAY, 1, new Orders.Driver("钱师傅", "13755556666", start, start + 3600000, 0.5, "")
                .photo(4, "head".getBytes()).photo(2, "id back".getBytes()).photo(3, "licence".getBytes()));

        Activity calendar = Records.calendar(Records.workCount());
        TestServer.await(() -> calendar.findViewById(R.id.vg_work_new_record_data).getVisibility() == View.VISIBLE);
        Booking.tap(calendar, R.id.vg_work_new_record_data);
        Activity detail = Booking.follow();
        // Waits for the total 1 + 0.5 = 1.5 to load before reading the rest of the screen.
        TestServer.await(() -> text(detail, R.id.tv_work_detail_record_msg_num).equals("1.5"));
        assertEquals("" + Records.TODAY.getDayOfMonth(), text(detail, R.id.tv_work_detail_record_msg_day));
        assertEquals("日/" + DateUtils.weekDayOf(Records.TODAY.toString()), text(detail, R.id.tv_work_detail_record_msg_day_label));
        // Checks the status icon by the resource id its drawable was created from.
        assertEquals(R.mipmap.tishi_not_bw, org.robolectric.Shadows.shadowOf(((android.widget.ImageView)
                detail.findViewById(R.id.iv_word_detail_record_msg_status)).getDrawable()).getCreatedFromResId());
        RecyclerView drivers = detail.findViewById(R.id.nsl_work_detail_record_msg_data);
        // Row 1 is the extra driver, because Records.record puts its default driver at index 0.
        View second = Records.row(drivers, 1);
        // Only the last four digits of 13755556666 are shown.
        assertEquals(" | 尾号6666", WorkCountTest.text(second, R.id.id_tv_work_iphone_last));
        assertEquals("13:00:00", WorkCountTest.text(second, R.id.id_tv_work_start_time));
        assertEquals("14:00:00", WorkCountTest.text(second, R.id.id_tv_work_end_time));
        // The default driver has no photos, so its photo view is hidden.
        assertEquals(View.GONE, Records.row(drivers, 0).findViewById(R.id.id_iv_driving_front).getVisibility());

        // the licence photo (no ID front): the viewer reaches each of the three photos
        second.findViewById(R.id.id_iv_driving_front).performClick();
        Activity photos = AppDriver.follow(2000);
        // The viewer opens on the tapped photo, which is the last of the three.
        assertEquals("3/3", text(photos, R.id.title));
        ViewPager pager = photos.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Every photo URL must point to the record files path on the file server.
        assertTrue(((PhotoCheckActivity) photos).photoMap.values().stream().allMatch(u -> u.contains("zh-file/oss/file/record_")));
        pager.setCurrentItem(0);
        assertEquals("1/3", text(photos, R.id.title));
    }

    @Test
    public void allRecordsByMonth() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.working(b, "13670000051");
        try { // the harmless mistake, on the owner's side: a machine that isn't in the order
            // Store id 1 stands for a machine the order does not hold, so the backend refuses it
            // with this message.
            b.orders.recordDay(s.id, Records.owner(b), 1, Records.TODAY.toString(), "", new Orders.Driver("赵师傅", "13711112222", 0, 0, 1, ""));
            fail("recorded another machine");
        } catch (IllegalStateException expected) {
            assertEquals("该设备不在订单中", expected.getMessage());
        }
        // Last month gets 2 台班 on its 3rd day. withDayOfMonth(3) is valid in every month.
        Records.record(b, s, Records.LAST_MONTH.withDayOfMonth(3), 2);
        // Today's total is 1 from the default driver plus 0.5, which gives 1.5.
        Records.record(b, s, Records.TODAY, 1, new Orders.Driver("钱师傅", "13755556666", 0, 0, 0.5, ""));

        Activity calendar = Records.calendar(Records.workCount());
        Booking.tap(calendar, R.id.tv_work_new_record_all);
        Activity all = Booking.follow();
        RecyclerView months = all.findViewById(R.id.mRvWorkAllRecord);
        TestServer.await(() -> months.getAdapter().getItemCount() == 4); // this month and its day, last month and its day
        View thisMonth = Records.row(months, 0);
        // The month label is the year and month number joined by "-", with no zero padding.
        assertEquals(Records.TODAY.getYear() + "-" + Records.TODAY.getMonthValue(), WorkCountTest.text(thisMonth, R.id.id_record_month_tv));
        assertEquals("1.5台班", WorkCountTest.text(thisMonth, R.id.id_record_wait_num_tv));
        View today = Records.row(months, 1);
        assertEquals("" + Records.TODAY.getDayOfMonth(), WorkCountTest.text(today, R.id.id_record_day_tv));
        assertEquals("1.5", WorkCountTest.text(today, R.id.id_record_trip_num_tv));
        assertEquals(Records.LAST_MONTH.getYear() + "-" + Records.LAST_MONTH.getMonthValue(),
                WorkCountTest.text(Records.row(months, 2), R.id.id_record_month_tv));

        today.findViewById(R.id.id_more_show_ll).performClick(); // expands: the day's drivers load
        TestServer.await(() -> Records.row(months, 1).findViewById(R.id.id_day_all_ll).getVisibility() == View.VISIBLE);
        // The row is fetched again after expanding, because the list is laid out anew and the old
        // view may no longer hold the day's drivers.
        RecyclerView drivers = Records.row(months, 1).findViewById(R.id.id_record_day_rv);
        // Two drivers: the default one and the extra one.
        assertEquals(2, drivers.getAdapter().getItemCount());
        Records.row(drivers, 1).performClick();
        // The started intent is captured and checked before the activity is launched from it.
        Intent open = AppDriver.nextStarted(2000);
        assertEquals(WorkRecordDetailActivity.class.getName(), open.getComponent().getClassName());
        // A missing "day" extra would read as 0, which would fail this check.
        assertEquals(Records.TODAY.getDayOfMonth(), open.getIntExtra("day", 0));
        assertEquals("日/" + DateUtils.weekDayOf(Records.TODAY.toString()), open.getStringExtra("week"));
        Activity detail = AppDriver.start(open);
        TestServer.await(() -> text(detail, R.id.tv_work_detail_record_msg_num).equals("1.5"));
    }
}
