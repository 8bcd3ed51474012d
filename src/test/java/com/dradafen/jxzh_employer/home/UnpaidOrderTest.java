/*
 * Sets up a member with one order still waiting for its payment, then checks the home screen
 * against it. The banner names that order as unpaid. An empty-cart submit is refused locally,
 * while a real cart submit reaches the backend and is refused there. The refusal shows as a
 * MessageDialog whose confirm button opens the order list. The appointment count and the order's
 * status are compared before and after, to prove nothing new was booked and the order stays
 * unpaid.
 */
package com.dradafen.jxzh_employer.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.widget.MessageDialog;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.orders.record.Records;
import com.dradafen.jxzh_employer.subscribe.Booking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** The home screen while an order waits for its payment: its banner and a new booking. */
@RunWith(RobolectricTestRunner.class)
public class UnpaidOrderTest {

    @Test
    public void theBackendRefusesANewBookingUntilTheOrderIsPaid() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.toPay(b, "13680000021");
        MainActivity home = AppDriver.home();
        // the banner names the most urgent state: the order waiting for its payment
        TextView banner = home.findViewById(R.id.tv_number_order_main);
        TestServer.await(() -> banner.isShown());
        assertEquals("您有 1 个待支付的订单", banner.getText().toString());
        // Submitting an empty cart is stopped by the app with a toast before any request is made.
        Booking.tap(home, R.id.submit_tv); // the harmless mistake: an empty cart
        assertEquals("请选择要下单的机械或车辆", ShadowToast.getTextOfLatestToast());
        // Counting the backend's appointments first lets the test prove that the refused booking
        // added none.
        int before = b.orders.appointments.size();
        Booking.submitCart(home);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("预约提醒", ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(before, b.orders.appointments.size());
        // Confirming the reminder opens the order list, where the unpaid order can be dealt with.
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals(OrderListActivity.class.getName(), HomeTest.next(2000).getComponent().getClassName());
        // The refusal leaves the existing order waiting for its payment.
        assertEquals(Orders.WAIT_PAY, s.runStatus);
    }
}
