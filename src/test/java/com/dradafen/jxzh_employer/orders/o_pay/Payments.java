/*
 * Helpers that drive the app's payment flow in tests, built on the work-record steps in Records
 * and the Booking helpers. A sub-order is first brought to its payment state against the test
 * Backend. The ongoing order's sub-order row is then checked and opened, leading to
 * ConfirmOrderActivity and its pay screen. There the test binds a card and pays through the SMS
 * screen, or sends an offline payment. The Backend is the state the helpers share: the user's
 * verification, the SMS log and the wallet. Its changes must come before the screens that read
 * them are opened.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.BankCardTest;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.orders.record.Records;
import com.dradafen.jxzh_employer.subscribe.Booking;

import server.Backend;
import server.Orders;

/** Steps the payment tests share: from a sub-order whose costs were agreed to the pay screens. */
public final class Payments {

    private Payments() {
    }

    /**
     * Reads a TextView's text under this view. A missing id or a view that is not a TextView fails
     * with an exception rather than returning a value.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searches the whole window's decor view, so any view in the activity's window can be
        // read.
        return text(a.getWindow().getDecorView(), id);
    }

    /** From a fresh start: the ongoing order's sub-order row once it shows this state, and its 支付/评价 button's screen. */
    public static Activity rowButton(String state) {
        View row = Records.ongoing();
        // Checks the status text before tapping, so a sub-order in the wrong state fails here with
        // its real status instead of at some later step.
        if (!state.equals(text(row, R.id.order_item_item_status))) {
            throw new AssertionError("the sub-order is " + text(row, R.id.order_item_item_status));
        }
        // Clicks the row's right-hand button layout rather than the row itself, which rowDetail
        // clicks instead.
        row.findViewById(R.id.layout_order_list_item_right_to_be_pay).performClick();
        return Booking.follow();
    }

    /** From a fresh start: the ongoing order's sub-order row once it shows this state; the row's screen (the delay's detail). */
    public static Activity rowDetail(String state) {
        View row = Records.ongoing();
        if (!state.equals(text(row, R.id.order_item_item_status))) {
            throw new AssertionError("the sub-order is " + text(row, R.id.order_item_item_status));
        }
        row.performClick();
        return Booking.follow();
    }

    /**
     * ConfirmOrderActivity's 去支付: ConfirmPayFixActivity once it has loaded the amount, the cards
     * and the profile (whether the user is verified), which its taps read.
     */
    public static Activity payScreen(Activity confirm) {
        Booking.tap(confirm, R.id.csd_ok);
        Activity pay = Booking.follow();
        // Returns only after the pending answers are in, because the pay screen's taps read the
        // loaded data.
        AppDriver.awaitAnswers();
        return pay;
    }

    /** On the pay screen of a verified user, 去绑定银行卡 or 添加银行卡: a card bound with the signing SMS; back on the pay screen. */
    public static void bindCard(Backend b, Activity pay, String cardNo, String phone) {
        // isShown is true only when the view and all its ancestors are visible. The add-card text
        // is used when it shows, and the bind layout otherwise, so one step covers the screen both
        // with and without cards.
        Booking.tap(pay, pay.findViewById(R.id.add_card_tv).isShown() ? R.id.add_card_tv : R.id.bind_card_layout);
        Activity bind = AppDriver.follow(2000);
        BankCardTest.fillForm(b, bind, cardNo, phone);
        bind.findViewById(R.id.bind_next).performClick();
        AppDriver.follow(2000).findViewById(R.id.cancel_tv).performClick(); // 以后再说: no pay password yet
        // Returns to the given pay screen, so callers keep using the same pay activity.
        Booking.comeBack(pay);
    }

    /** The code of the last SMS to this phone. */
    public static String sms(Backend b, String phone) {
        // Log entries have the form "phone code", so "13670000041 4821" yields "4821". An empty
        // log fails on the index before any check.
        String last = b.smsLog.get(b.smsLog.size() - 1);
        if (!last.startsWith(phone + " ")) {
            throw new AssertionError("the last SMS went to " + last);
        }
        return last.substring(phone.length() + 1);
    }

    /** On the pay screen, the (one) card picked and 确认支付: the SMS screen. */
    public static Activity cardPaymentSms(Activity pay) {
        RecyclerView cards = pay.findViewById(R.id.bank_card_rv);
        // Waits for exactly one card, so this expects only the card bound by bindCard to be
        // listed.
        TestServer.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        Records.row(cards, 0).performClick();
        Booking.tap(pay, R.id.confirm_pay);
        return Booking.follow();
    }

    /**
     * A sub-order whose costs (1600 元) were agreed, paid with a card bound on the pay screen (the
     * user verified), the gateway's payment marked paid by the test; the result screen opened.
     */
    public static Orders.SubOrder paidByCard(Backend b, String mobile) {
        Orders.SubOrder s = Records.toPay(b, mobile);
        // The user is marked verified before the pay screen opens, because the screen reads the
        // profile while it loads.
        b.markVerified(mobile, "郑海涛", "110101199003077578");
        Activity pay = payScreen(rowButton("待支付"));
        bindCard(b, pay, BankCardTest.ICBC, mobile);
        Activity sms = cardPaymentSms(pay);
        // The gateway payment is marked paid before the SMS code is entered, so the app finds it
        // paid when the code is submitted.
        b.wallet.markPaid(s.payment.id);
        ((android.widget.EditText) sms.findViewById(R.id.edt)).setText(sms(b, mobile));
        // The SMS screen closes on its own once the code is accepted. The next follow then returns
        // the result screen.
        TestServer.await(sms::isFinishing);
        Booking.follow();
        return s;
    }

    /** A sub-order whose costs (1600 元) were agreed, paid offline and confirmed by its owner: it waits for the rating. */
    public static Orders.SubOrder paidOffline(Backend b, String mobile) {
        Orders.SubOrder s = Records.toPay(b, mobile);
        payOffline(payScreen(rowButton("待支付")));
        // The owner confirms only after the app has sent the offline request, which payOffline
        // waits for.
        b.orders.confirmOffline(s.id, Records.owner(b));
        return s;
    }

    /** On the pay screen, 线下支付, 确认支付 and the dialog's 确定: the request sent, the app opens the order list. */
    public static void payOffline(Activity pay) {
        Booking.tap(pay, R.id.out_line_pay_root);
        Booking.tap(pay, R.id.confirm_pay);
        Records.inDialog("确定");
        // The toast is the only sign awaited that the request went out, before the list is
        // expected to open.
        TestServer.await(() -> "线下支付请求已发送".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        if (!(AppDriver.follow(2000) instanceof OrderListActivity)) {
            throw new AssertionError("the order list did not open");
        }
    }
}
