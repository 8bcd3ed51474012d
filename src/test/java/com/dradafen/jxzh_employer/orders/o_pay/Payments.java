package com.dradafen.jxzh_employer.orders.o_pay;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.orders.record.Records;
import com.dradafen.jxzh_employer.subscribe.Booking;

import server.Backend;
import server.Orders;

/** Steps the payment tests share: from a sub-order whose costs were agreed to the pay screens. */
public final class Payments {

    private Payments() {
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** From a fresh start: the ongoing order's sub-order row once it shows this state, and its 支付/评价 button's screen. */
    public static Activity rowButton(String state) {
        View row = Records.ongoing();
        if (!state.equals(text(row, R.id.order_item_item_status))) {
            throw new AssertionError("the sub-order is " + text(row, R.id.order_item_item_status));
        }
        row.findViewById(R.id.layout_order_list_item_right_to_be_pay).performClick();
        return Booking.follow();
    }

    /** ConfirmOrderActivity's 去支付: ConfirmPayFixActivity once it shows the amount. */
    public static Activity payScreen(Activity confirm) {
        Booking.tap(confirm, R.id.csd_ok);
        Activity pay = Booking.follow();
        TestServer.await(() -> !text(pay, R.id.money_int_tv).isEmpty());
        return pay;
    }

    /** A sub-order whose costs (1600 元) were agreed, paid offline and confirmed by its owner: it waits for the rating. */
    public static Orders.SubOrder paidOffline(Backend b, String mobile) {
        Orders.SubOrder s = Records.toPay(b, mobile);
        Activity pay = payScreen(rowButton("待支付"));
        Booking.tap(pay, R.id.out_line_pay_root);
        Booking.tap(pay, R.id.confirm_pay);
        Records.inDialog("确定");
        TestServer.await(() -> s.runStatus == Orders.PAYING_OUTLINE);
        AppDriver.follow(2000); // the order list
        b.orders.confirmOffline(s.id, Records.owner(b));
        return s;
    }
}
