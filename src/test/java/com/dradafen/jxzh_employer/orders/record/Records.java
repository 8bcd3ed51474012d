/*
 * Shared setup for the order tests, run against the test Backend and the app under Robolectric.
 * Server-side steps bring a sub-order to its states: working, then records, then costs submitted.
 * App-side steps reach the same sub-order through the order list, the work count and the record
 * calendar, and there pass the month and agree the costs. ongoing stores the order screen it opens
 * in going. row and inDialog reach views in lists and dialogs. Each app-side walk starts again
 * from the home screen.
 */
package com.dradafen.jxzh_employer.orders.record;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.subscribe.Booking;

import java.time.LocalDate;

import server.Backend;
import server.Orders;

/** Steps the work-record tests share: a sub-order at work, the owner's records, the way to WorkCountActivity. */
public final class Records {

    /**
     * Taken once, when the class loads, and shared by every test that uses it.
     */
    static final LocalDate TODAY = LocalDate.now();
    /**
     * minusMonths clamps to the last valid day, so callers pick the day with withDayOfMonth.
     */
    static final LocalDate LAST_MONTH = TODAY.minusMonths(1);

    /** The ongoing order screen {@link #workCount()} went through last. */
    public static Activity going;

    private Records() {
    }

    /** Booking, the digger owner's quote accepted, the work started: the sub-order. */
    static Orders.SubOrder working(Backend b, String mobile) {
        // The empty lambda leaves the booking form as the helper fills it.
        Activity following = Booking.place(b, mobile, form -> { });
        long sub = Booking.acceptAQuote(b, following);
        b.orders.startWork(sub, owner(b));
        return b.orders.subOrder(sub);
    }

    public static Backend.User owner(Backend b) {
        return b.owner(Booking.DIGGER_OWNER);
    }

    static long storeId(Orders.SubOrder s) {
        // The machine id may come as any Number type, so it is widened to long.
        return ((Number) s.lines.get(0).machine.get("id")).longValue();
    }

    /** The owner records a day of his machine with one driver who worked `count` 台班 from 8:00 to 17:30. */
    static void record(Backend b, Orders.SubOrder s, LocalDate day, double count, Orders.Driver... more) {
        // 8:00 on the given day in the system zone. Adding 570 minutes gives 17:30.
        long start = day.atTime(8, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Orders.Driver d = new Orders.Driver("赵师傅", "13711112222", start, start + 570 * 60000L, count, "");
        // The default driver always takes index 0, so tests can find it at row 0 and the extras
        // after it.
        Orders.Driver[] all = new Orders.Driver[more.length + 1];
        all[0] = d;
        System.arraycopy(more, 0, all, 1, more.length);
        b.orders.recordDay(s.id, s.owner, storeId(s), day.toString(), "今日完成", all);
    }

    /** From a fresh start of the app: the order list, the ongoing order ({@link #going}); its last taken sub-order's row. */
    public static View ongoing() {
        MainActivity home = AppDriver.home();
        Booking.tap(home, R.id.ll_go_list_main);
        Activity list = AppDriver.follow(2000);
        ListView orders = list.findViewById(R.id.orders_ongoing_Lv);
        // The adapter is set only once the list has loaded, so both the null check and the count
        // are needed.
        TestServer.await(() -> orders.getAdapter() != null && orders.getAdapter().getCount() > 0);
        // Builds the first row from the adapter without attaching it and clicks it to open that
        // order.
        orders.getAdapter().getView(0, null, orders).performClick();
        going = AppDriver.follow(2000);
        ListView subs = going.findViewById(R.id.rv_job_position_list);
        TestServer.await(() -> subs.getAdapter() != null && subs.getAdapter().getCount() > 0);
        // Uses the last row, which holds the sub-order taken last.
        return subs.getAdapter().getView(subs.getAdapter().getCount() - 1, null, subs);
    }

    /** From a fresh start of the app: the order list, the ongoing order, the sub-order's "确认记录"/"确认费用". */
    static Activity workCount() {
        ongoing().findViewById(R.id.order_service_record_group).performClick();
        return AppDriver.follow(2000);
    }

    /** The work count's item row, its "台班记录": the record calendar. */
    static Activity calendar(Activity workCount) {
        ListView items = workCount.findViewById(R.id.class_shift_lv);
        // The calendar is reached only after the work count's items have loaded.
        TestServer.await(() -> items.getAdapter().getCount() > 0);
        items.getAdapter().getView(0, null, items).findViewById(R.id.tv_record_count_ma).performClick();
        return Booking.follow();
    }

    /** A swipe to the right over the record calendar: the month before. */
    static void previousMonth(Activity calendar) {
        Booking.touch(calendar.findViewById(R.id.cv_work_new_record), 100, 200, 500, 0);
    }

    /** On the record calendar, "审核": every day of the first month to review is passed. */
    static void passMonth(Activity calendar) {
        TestServer.await(() -> calendar.findViewById(R.id.ll_work_new_record_op).getVisibility() == View.VISIBLE);
        Booking.tap(calendar, R.id.rtv_work_new_record_op);
        Activity review = Booking.follow();
        RecyclerView days = review.findViewById(R.id.nsl_work_check_msg_data);
        // The loop skips position 0, so it waits for more than one row.
        TestServer.await(() -> days.getAdapter().getItemCount() > 1);
        for (int i = 1; i < days.getAdapter().getItemCount(); i++) {
            // Accepts each day row in turn before the review is submitted.
            row(days, i).findViewById(R.id.stv_work_detail_record_check_accept).performClick();
        }
        Booking.tap(review, R.id.rtv_work_check_op);
        // The review screen closes once it is submitted, so this waits for it to finish.
        TestServer.await(review::isFinishing);
    }

    /** The owner records two 台班 today, the employer passes them, the owner ends the work and submits the costs. */
    static Orders.SubOrder submitted(Backend b, String mobile) {
        return submitted(b, working(b, mobile));
    }

    /** The same, of a sub-order at work that its order took last. */
    private static Orders.SubOrder submitted(Backend b, Orders.SubOrder s) {
        // 2 台班 today at the quote of 800 a 台班 makes the 1600 checked in toPay.
        record(b, s, TODAY, 2);
        passMonth(calendar(workCount()));
        // The owner finishes the work first, then submits the costs.
        b.orders.finishWork(s.id, s.owner);
        b.orders.submitCosts(s.id, s.owner);
        return s;
    }

    /** The costs of {@link #submitted} agreed in the work count: the sub-order waits for its payment of 1600 元. */
    public static Orders.SubOrder toPay(Backend b, String mobile) {
        return toPay(b, working(b, mobile));
    }

    /** The same, of a sub-order at work that its order took last (quoted at 800 a 台班). */
    public static Orders.SubOrder toPay(Backend b, Orders.SubOrder working) {
        Orders.SubOrder s = submitted(b, working);
        Activity count = workCount();
        // Waits for the total of 2 × 800 = 1600 before confirming.
        TestServer.await(() -> "1600".equals(((android.widget.TextView) count.findViewById(R.id.bottom_total_pay)).getText().toString()));
        Booking.tap(count, R.id.confirm_truck_submit);
        inDialog("确认");
        // The work count closes once the costs are agreed.
        TestServer.await(count::isFinishing);
        return s;
    }

    /** Taps the button with this text in the dialog shown last. */
    public static void inDialog(String text) {
        // If no view with this text is found, the search returns null and the click fails.
        View v = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        v.performClick();
        // Runs pending work so the dialog's click takes effect before the caller goes on.
        AppDriver.idle(0);
    }

    private static View find(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The view of a list's row, laid out as on a phone's screen. */
    public static View row(RecyclerView list, int position) {
        // Width is exactly 1080 and height at most 10000, so the list can lay out enough rows to
        // hold the wanted position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A position outside the laid-out rows has no view holder and fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
