/*
 * Pays a sub-order by card through Payments, then walks the wallet's bill list, the bill detail,
 * the linked order, the payee's profile, and finally a bill id the backend does not know. The text
 * helper reads a TextView under any root view. That lets the test check group and child views that
 * the adapter builds on request, as well as whole windows. The SubOrder returned by the payment
 * supplies the trade and order numbers the detail must show.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.message_center.activity.MessagePeronalActivity;
import com.dradafen.jxzh_employer.my.m_wallet.WalletTest;
import com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail.WalletBillDetailActivity;
import com.dradafen.jxzh_employer.orders.o_confirm.ConfirmOrderActivity;
import com.dradafen.jxzh_employer.orders.o_pay.Payments;
import com.dradafen.jxzh_employer.subscribe.Booking;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;
import server.Orders;

/** The wallet's bills, from the payments the order flow recorded. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /**
     * Casts without a check, so the id must name a TextView inside v, or a ClassCastException or
     * NullPointerException follows.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void billOfACardPaymentItsDetailOrderAndPayee() {
        Backend b = TestServer.get();
        String mobile = "13680000031";
        Orders.SubOrder s = Payments.paidByCard(b, mobile);
        // Clears the stored user so that WalletTest.wallet starts from a logged-out app, as its
        // login step expects.
        WalletTest.loggedOut();
        Activity wallet = WalletTest.wallet(b, mobile);
        Booking.tap(wallet, R.id.wallet_bill_list_tv);
        Activity bills = Booking.follow();
        // The ExpandableListView is not found by its own id. It is taken as the first child of the
        // container with the id expandable.
        ExpandableListView list = (ExpandableListView) ((android.view.ViewGroup) bills.findViewById(R.id.expandable)).getChildAt(0);
        TestServer.await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // Group and child views are asked of the adapter directly, so their content can be read
        // without the list laying them out.
        View month = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        // Calendar.MONTH counts from 0, so 1 is added to compare with the month number the group
        // shows.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1), text(month, R.id.monthNumber));
        // The group total is 1600 with a thousands separator. The detail later shows the same
        // amount signed, with two decimals.
        assertEquals("¥1,600", text(month, R.id.amount));
        // the harmless mistake: more pulled up past the last month; nothing is added
        ((SmartRefreshLayout) bills.findViewById(R.id.bill_srl)).autoLoadMore();
        AppDriver.idle(500);
        // Both counts are read again after the extra load, which proves that nothing was appended.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("向张** 师傅支付", text(row, R.id.person_name));
        assertEquals("工程款", text(row, R.id.bill_type));

        row.performClick();
        Activity detail = Booking.follow();
        // The payee name arrives masked. Waiting for it shows that the detail's request has
        // answered before the other fields are read.
        TestServer.await(() -> "张** 师傅".equals(text(detail.getWindow().getDecorView(), R.id.nameTv)));
        View d = detail.getWindow().getDecorView();
        assertEquals("-1600.00", text(d, R.id.moneyTv));
        assertEquals("中国工商银行储蓄卡(3452)", text(d, R.id.bankNameTv));
        assertEquals(s.payment.tradeNo, text(d, R.id.payNumebrTv));
        assertEquals(s.payment.orderNo, text(d, R.id.orderNoTv));
        Booking.tap(detail, R.id.bill_d_order_go);
        Activity order = Booking.follow();
        assertTrue(order instanceof ConfirmOrderActivity);
        // The order screen's total loads on its own, so it is awaited before the title and the
        // hidden confirm root are checked.
        TestServer.await(() -> "1600".equals(text(order.getWindow().getDecorView(), R.id.total_pay_tv)));
        assertEquals("订单详情", text(order.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.GONE, order.findViewById(R.id.confirm_order_root).getVisibility());
        // The detail screen stays open under the order screen, so its name row can still be
        // tapped.
        Booking.tap(detail, R.id.nameTv);
        Activity owner = Booking.follow();
        assertTrue(owner instanceof MessagePeronalActivity);
        assertEquals(String.valueOf(s.owner.id), owner.getIntent().getStringExtra("userId"));

        // a bill the backend refuses ("账单不存在"): the order row opens nothing
        Activity unknown = AppDriver.start(new Intent(detail, WalletBillDetailActivity.class).putExtra("id", 999999L));
        AppDriver.awaitAnswers();
        Booking.tap(unknown, R.id.bill_d_order_go);
        // A null result means no screen was started after the tap.
        assertNull(AppDriver.follow(500));
    }
}
