package com.dradafen.jxzh_employer.orders.record;

import android.app.Activity;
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
final class Records {

    static final LocalDate TODAY = LocalDate.now();
    static final LocalDate LAST_MONTH = TODAY.minusMonths(1);

    private Records() {
    }

    /** Booking, the digger owner's quote accepted, the work started: the sub-order. */
    static Orders.SubOrder working(Backend b, String mobile) {
        Activity following = Booking.place(b, mobile, form -> { });
        long sub = Booking.acceptAQuote(b, following);
        b.orders.startWork(sub, owner(b));
        return b.orders.subOrder(sub);
    }

    static Backend.User owner(Backend b) {
        return b.owner(Booking.DIGGER_OWNER);
    }

    static long storeId(Orders.SubOrder s) {
        return ((Number) s.lines.get(0).machine.get("id")).longValue();
    }

    /** The owner records a day of his digger with one driver who worked `count` 台班 from 8:00 to 17:30. */
    static void record(Backend b, Orders.SubOrder s, LocalDate day, double count, Orders.Driver... more) {
        long start = day.atTime(8, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Orders.Driver d = new Orders.Driver("赵师傅", "13711112222", start, start + 570 * 60000L, count, "");
        Orders.Driver[] all = new Orders.Driver[more.length + 1];
        all[0] = d;
        System.arraycopy(more, 0, all, 1, more.length);
        b.orders.recordDay(s.id, owner(b), storeId(s), day.toString(), "今日完成", all);
    }

    /** From a fresh start of the app: the order list, the ongoing order, the sub-order's "确认记录"/"确认费用". */
    static Activity workCount() {
        MainActivity home = AppDriver.home();
        Booking.tap(home, R.id.ll_go_list_main);
        Activity list = AppDriver.follow(2000);
        ListView orders = list.findViewById(R.id.orders_ongoing_Lv);
        TestServer.await(() -> orders.getAdapter() != null && orders.getAdapter().getCount() > 0);
        orders.getAdapter().getView(0, null, orders).performClick();
        Activity going = AppDriver.follow(2000);
        ListView subs = going.findViewById(R.id.rv_job_position_list);
        TestServer.await(() -> subs.getAdapter() != null && subs.getAdapter().getCount() > 0);
        View row = subs.getAdapter().getView(0, null, subs);
        row.findViewById(R.id.order_service_record_group).performClick();
        return AppDriver.follow(2000);
    }
}
