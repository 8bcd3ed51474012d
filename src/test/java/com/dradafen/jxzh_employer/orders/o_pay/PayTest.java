/*
 * Tests paying a sub-order that waits for payment: the costs and extra fee on the confirm screen,
 * paying by bank card through the SMS and result screens, paying offline, a delayed payment with
 * its contract, and how the order list ranks several sub-orders' states. Records.toPay prepares
 * the sub-order for a mobile number. Payments opens the confirm and pay screens from the order row
 * whose button shows a given state. Calls on the backend's orders and wallet act for the owner,
 * the bank or the gateway. After each step the test checks the screens and the sub-order's
 * runStatus, which the backend moves as the app's requests arrive.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import static com.dradafen.jxzh_employer.orders.o_pay.Payments.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.EditText;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.BankCardTest;
import com.dradafen.jxzh_employer.orders.OrderListTest;
import com.dradafen.jxzh_employer.orders.record.Records;
import com.dradafen.jxzh_employer.subscribe.Booking;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** The costs and the extra fee, and paying a sub-order by card, offline or later. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Luhn-valid numbers of supported banks: CMB (10000 a payment), ICBC (50000). */
    static final String CMB = "6225750000123451";

    /**
     * The sub-order costs 1600 for 2 shifts; a 9000 extra fee makes the total 1600 + 9000 = 10600,
     * which the backend's sum and the pay screen both show.
     */
    @Test
    public void costsAndAnExtraFeeCountInTheAmountDue() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.toPay(b, "13680000001");
        Activity confirm = Payments.rowButton("待支付");
        TestServer.await(() -> "1600".equals(text(confirm, R.id.total_pay_tv)));
        assertEquals("1600元", text(confirm, R.id.tv_jx_count_confirm_order));
        assertEquals("2台班", text(confirm, R.id.tv_work_time));
        assertEquals(View.GONE, confirm.findViewById(R.id.car_sum_root).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.extra_fee_root).getVisibility());

        // the extra fee's checks: no amount, an amount cut short, no remark
        Booking.tap(confirm, R.id.set_extra_fee);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.extra_fee_panel).getVisibility());
        Booking.tap(confirm, R.id.confirm_button);
        assertEquals("请输入金额！", ShadowToast.getTextOfLatestToast());
        EditText money = confirm.findViewById(R.id.message_ed);
        // The field drops the letter as it is typed, keeping 2 and toasting at once; 200. passes
        // the typing but is refused on confirm.
        money.setText("2a");
        assertEquals("2", money.getText().toString());
        assertEquals("内容格式不合规，请输入正确内容", ShadowToast.getTextOfLatestToast());
        money.setText("200.");
        Booking.tap(confirm, R.id.confirm_button);
        assertEquals("内容格式不合规，请输入正确内容", ShadowToast.getTextOfLatestToast());
        money.setText("9000");
        Booking.tap(confirm, R.id.confirm_button);
        assertEquals("请添加备注！", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.remark_edit)).setText("夜间加班");
        Booking.tap(confirm, R.id.confirm_button);
        assertEquals(View.GONE, confirm.findViewById(R.id.extra_fee_panel).getVisibility());
        // The new total arrives asynchronously, so the test waits for 10600 before checking the
        // fee line and the button's changed label.
        TestServer.await(() -> "10600".equals(text(confirm, R.id.total_pay_tv)));
        assertEquals("9000元", text(confirm, R.id.tv_extra_confirm_order));
        assertEquals("修改额外费用", text(confirm, R.id.set_extra_fee));
        Booking.tap(confirm, R.id.show_extra_fee_remark);
        assertEquals("夜间加班", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        // compareTo is used because BigDecimal.equals also compares scale, so 10600 and 10600.00
        // would differ.
        assertEquals(0, new BigDecimal("10600").compareTo(s.sum));

        // the amount due on the pay screen; a card bound there shows, but its limit (10000 a payment) is under the amount
        b.markVerified("13680000001", "钱卫东", "110101199003077578");
        Activity pay = Payments.payScreen(confirm);
        // The amount due is split into a grouped whole part, 10,600, and its fraction, .0.
        assertEquals("10,600", text(pay, R.id.money_int_tv));
        assertEquals(".0", text(pay, R.id.money_float_tv));
        Payments.bindCard(b, pay, CMB, "13680000001");
        RecyclerView cards = pay.findViewById(R.id.bank_card_rv);
        TestServer.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        View card = Records.row(cards, 0);
        // The row shows the last four digits of CMB and a limit of 10000 a payment; since 10000 is
        // under the 10600 due, tapping the row leaves it unchecked and paying still asks for a
        // method.
        assertEquals("(3451)", text(card, R.id.bank_card_Num));
        assertEquals("单笔限额1万", text(card, R.id.bank_card_times_limit_amount_tv));
        card.performClick();
        assertFalse(((CheckBox) card.findViewById(R.id.bank_card_cb)).isChecked());
        Booking.tap(pay, R.id.confirm_pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // the bank lifts the card's limit (0: none): back on the pay screen the card pays, through the SMS screen
        for (Map<String, Object> c : b.wallet.cards) {
            if (CMB.equals(c.get("fullNo"))) {
                c.put("everyTimeLimit", 0);
            }
        }
        Booking.comeBack(pay);
        AppDriver.awaitAnswers();
        assertEquals(View.GONE, Records.row(cards, 0).findViewById(R.id.bank_card_times_limit_amount_tv).getVisibility());
        assertEquals("136****0001", text(Payments.cardPaymentSms(pay), R.id.sms_phone_tv));
    }

    @Test
    public void payByCardThroughTheGatewayThenRateTheOwner() {
        Backend b = TestServer.get();
        String mobile = "13680000002";
        Orders.SubOrder s = Records.toPay(b, mobile);
        b.markVerified(mobile, "孙立群", "110101199003077578");
        Activity confirm = Payments.rowButton("待支付");
        Activity pay = Payments.payScreen(confirm);
        Booking.tap(pay, R.id.confirm_pay); // the harmless mistake: no way of paying chosen
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // The ICBC card's limit of 50000 is over the 1600 due, so it can pay at once.
        Payments.bindCard(b, pay, BankCardTest.ICBC, mobile);

        // the gateway answers unpaid: the result screen shows its message, and 重新支付 goes back
        Activity sms = Payments.cardPaymentSms(pay);
        assertEquals("136****0002", text(sms, R.id.sms_phone_tv));
        // A code was sent when the SMS screen opened, so the button stays disabled until its
        // countdown ends.
        assertFalse(sms.findViewById(R.id.get_sms_btn).isEnabled());
        ((EditText) sms.findViewById(R.id.edt)).setText(Payments.sms(b, mobile));
        TestServer.await(sms::isFinishing);
        Activity result = Booking.follow();
        assertEquals("支付失败", text(result, R.id.title));
        assertEquals("支付未完成，订单未支付", text(result, R.id.fail_msg_tv));
        Booking.tap(result, R.id.pay_ok_tv);
        assertTrue(result.isFinishing());
        assertEquals(Orders.WAIT_PAY, s.runStatus);

        // again, with a code sent anew after the countdown; this time the test's own call has the payment paid
        Booking.comeBack(pay);
        sms = Payments.cardPaymentSms(pay);
        // Advancing the main looper 61 seconds lets the countdown run out, after which the button
        // offers a new code.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals("重新获取", text(sms, R.id.get_sms_btn));
        Booking.tap(sms, R.id.get_sms_btn);
        TestServer.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Marking the payment paid before the code is entered makes the gateway answer paid, which
        // moves the sub-order to WAIT_EVALUATE.
        b.wallet.markPaid(s.payment.id);
        ((EditText) sms.findViewById(R.id.edt)).setText(Payments.sms(b, mobile));
        TestServer.await(sms::isFinishing);
        result = Booking.follow();
        assertEquals("支付成功", text(result, R.id.title));
        assertEquals("去评价", text(result, R.id.pay_ok_tv));
        assertEquals(Orders.WAIT_EVALUATE, s.runStatus);
        Booking.tap(result, R.id.pay_ok_tv);

        // the rating: submit waits for the stars; the rating closes the pay screen and ends the order
        Activity rate = Booking.follow();
        TestServer.await(() -> "张师傅".equals(text(rate, R.id.owner_name_tv)));
        ((EditText) rate.findViewById(R.id.appraise_et)).setText(" 准时到场 ");
        assertEquals("26", text(rate, R.id.appraise_count_tv));
        View submit = rate.findViewById(R.id.appraise_submit);
        assertFalse(submit.isEnabled());
        View stars = rate.findViewById(R.id.rating_bar);
        // A touch 70% of the way across the bar is read as 4.0 points, which is what enables
        // submit.
        Booking.touch(stars, stars.getWidth() * 0.7f, stars.getHeight() / 2f, 0, 0);
        assertEquals("4.0分", text(rate, R.id.appraise_grade_tv));
        Booking.tap(rate, R.id.appraise_submit);
        TestServer.await(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Submitting the rating also closes the pay screen underneath, and the sub-order ends as
        // EVALUATED.
        assertTrue(pay.isFinishing());
        assertEquals(Orders.EVALUATED, s.runStatus);

        // the rating shows in the owner's profile, opened from the owner's card
        Booking.tap(confirm, R.id.v_porfile_view);
        Activity profile = Booking.follow();
        RecyclerView comments = profile.findViewById(R.id.mpRecycleVIew);
        TestServer.await(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        assertEquals(" 准时到场 ", text(Records.row(comments, 0), R.id.tv_comment));
        ListView done = OrderListTest.tab(OrderListTest.openList(AppDriver.home()), 1, 1); // the order has ended: 已完成
        assertEquals("已完成", text(OrderListTest.row(done, 0), R.id.tv_order_state));
    }

    @Test
    public void payOfflineWhichTheOwnerDeclinesThenConfirms() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.toPay(b, "13680000003");
        Backend.User employer = s.appointment.employer;
        Activity pay = Payments.payScreen(Payments.rowButton("待支付"));
        // Choosing offline payment checks its box; confirming opens a dialog, and 取消 there sends
        // nothing.
        Booking.tap(pay, R.id.out_line_pay_root);
        assertTrue(((CheckBox) pay.findViewById(R.id.out_line_pay_cb)).isChecked());
        Booking.tap(pay, R.id.confirm_pay);
        Records.inDialog("取消"); // the harmless mistake, taken back: nothing is sent
        assertEquals(Orders.WAIT_PAY, s.runStatus);
        Payments.payOffline(pay);
        assertEquals(Orders.PAYING_OUTLINE, s.runStatus);
        // While offline payment is pending, the row's button opens only the costs, with the
        // confirm part hidden.
        Activity pending = Payments.rowButton("线下支付中"); // the costs only, no more paying
        TestServer.await(() -> "1600".equals(text(pending, R.id.total_pay_tv)));
        assertEquals(View.GONE, pending.findViewById(R.id.confirm_order_root).getVisibility());

        // the owner got nothing (411): the sub-order waits for payment again; then he confirms it (410)
        int told = b.messages.unread(employer, 2);
        b.orders.declineOffline(s.id, Records.owner(b));
        assertEquals(told + 1, b.messages.unread(employer, 2));
        // After the decline the sub-order waits for payment again, so it is paid offline a second
        // time before the owner confirms.
        Payments.payOffline(Payments.payScreen(Payments.rowButton("待支付")));
        b.orders.confirmOffline(s.id, Records.owner(b));
        assertEquals(told + 2, b.messages.unread(employer, 2));
        assertEquals("评价", text(Records.ongoing(), R.id.tv_order_list_item_right_status));
        assertEquals("待评价", text(Records.ongoing(), R.id.order_item_item_status));
    }

    /**
     * Two sub-orders of one order end in different states: the one paid offline waits for a
     * rating, the other waits for the employer to sign a delay contract. The order row shows the
     * signing, the state that comes first in the flow.
     */
    @Test
    public void theOrderListShowsTheEarliestStateOfTheSubOrdersInTheFlow() {
        Backend b = TestServer.get();
        String mobile = "13680000005";
        MainActivity home = Booking.login(b, mobile); // a middle and a small digger: two owners' machines
        Booking.addToCart(home, 1);
        Booking.submitCart(home);
        Activity following = Booking.submit(AppDriver.follow(5000), form -> { });
        // the small one's owner is paid offline: it waits for his rating (12)
        Orders.SubOrder small = Records.toPay(b, working(b, Booking.acceptAQuote(b, following)));
        Payments.payOffline(Payments.payScreen(Payments.rowButton("待支付")));
        b.orders.confirmOffline(small.id, small.owner);
        // the other owner, taken since, agrees to a delayed payment: its contract waits for the employer (51)
        Orders.SubOrder other = Records.toPay(b, working(b, Booking.acceptAQuote(b, following, "13900000001")));
        b.markVerified(mobile, "吴立平", "110101199003077578");
        askDelay(Payments.payScreen(Payments.rowButton("待支付")), 0);
        b.orders.agreeDelay(other.id, other.owner);
        // in the order's flow the delay's contract comes before the rating
        ListView going = OrderListTest.tab(OrderListTest.openList(AppDriver.home()), 0, 1);
        assertEquals("待签署协议", text(OrderListTest.row(going, 0), R.id.tv_order_status));
    }

    /**
     * The work is started as the sub-order's own owner, and the sub-order is then returned as the
     * backend holds it after that call.
     */
    private static Orders.SubOrder working(Backend b, long sub) {
        b.orders.startWork(sub, b.orders.subOrder(sub).owner);
        return b.orders.subOrder(sub);
    }

    /** On the pay screen, 延期支付, the months picked in the dialog (the grid's position), 确定. */
    static void askDelay(Activity pay, int position) {
        Booking.tap(pay, R.id.delay_pay_root);
        android.app.Dialog months = ShadowDialog.getLatestDialog();
        android.widget.GridView grid = months.findViewById(R.id.choose_month_gv);
        grid.getAdapter().getView(position, null, grid).performClick();
        months.findViewById(R.id.positive_tv).performClick();
        TestServer.await(() -> "延期支付请求已发送".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.follow(2000); // the order list
    }

    @Test
    public void delayedPaymentRefusedThenAgreedSignedAndPaidEarly() throws Exception {
        Backend b = TestServer.get();
        String mobile = "13680000004";
        Orders.SubOrder s = Records.toPay(b, mobile);
        Activity pay = Payments.payScreen(Payments.rowButton("待支付"));
        Booking.tap(pay, R.id.delay_pay_root); // not verified yet: the real-name dialog
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.dradafen.jxzh_employer.AuthPhoneDialog);
        AppDriver.tapInDialog(R.id.tv_cancel_auth_dialog);
        b.markVerified(mobile, "周建明", "110101199003077578");
        Booking.comeBack(pay);
        AppDriver.awaitAnswers(); // the profile, now verified
        Booking.tap(pay, R.id.delay_pay_root);
        AppDriver.tapInDialog(R.id.positive_tv); // no months picked
        assertEquals("请选择月份", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        askDelay(pay, 1);
        // Position 1 asked for 3 months, and the sub-order waits in PAYING_FOR_DELAY for the
        // owner's answer.
        assertEquals(Orders.PAYING_FOR_DELAY, s.runStatus);
        assertEquals(3, s.delayMonths);

        // the owner refuses (414): to pay again; asked anew, he agrees (413), and the employer refuses it in the detail
        b.orders.refuseDelay(s.id, Records.owner(b));
        askDelay(Payments.payScreen(Payments.rowButton("待支付")), 0);
        b.orders.agreeDelay(s.id, Records.owner(b));
        // After the owner agrees, the row shows 待签署协议; refusing in the detail and tapping 取消 in
        // the dialog closes the detail and returns the sub-order to WAIT_PAY.
        Activity detail = Payments.rowDetail("待签署协议");
        TestServer.await(() -> "1个月".equals(text(detail, R.id.delay_pay_month_tv)));
        Booking.tap(detail, R.id.refuse_rtv);
        Records.inDialog("取消");
        TestServer.await(detail::isFinishing);
        assertEquals(Orders.WAIT_PAY, s.runStatus);

        // agreed again: the employer signs the delay contract on its page, and pays early
        askDelay(Payments.payScreen(Payments.rowButton("待支付")), 1);
        b.orders.agreeDelay(s.id, Records.owner(b));
        Activity signing = Payments.rowDetail("待签署协议");
        // The deadline is today plus the 3 months agreed, written as year, month and day without
        // zero padding, as the screen prints it.
        java.time.LocalDate due = java.time.LocalDate.now().plusMonths(3);
        String deadline = "付款截止日期：" + due.getYear() + "年" + due.getMonthValue() + "月" + due.getDayOfMonth() + "日";
        TestServer.await(() -> deadline.equals(text(signing, R.id.down_stop_time_tv)));
        assertEquals("3个月", text(signing, R.id.delay_pay_month_tv));
        TestServer.await(() -> "1600".equals(text(signing, R.id.bottom_total_pay)));
        Booking.tap(signing, R.id.delay_pay_expend); // the details show the delay applied for, not agreed terms
        assertEquals(View.VISIBLE, signing.findViewById(R.id.delay_content_lin).getVisibility());
        assertEquals(View.GONE, signing.findViewById(R.id.delay_content_agree_lin).getVisibility());
        Booking.tap(signing, R.id.agree_rtv);
        Records.inDialog("确定");
        // The first contract start is answered as cancelled, as if the employer backed out
        // unsigned; the loading dialog must close then so signing can be tried again.
        Intent backedOut = com.dradafen.jxzh_employer.home.HomeTest.next(2000);
        shadowOf(signing).receiveResult(backedOut, Activity.RESULT_CANCELED, null); // back from the contract unsigned
        AppDriver.awaitAnswers();
        assertFalse("the loading still shows", ShadowDialog.getLatestDialog().isShowing());
        Booking.tap(signing, R.id.agree_rtv);
        Records.inDialog("确定");
        Intent request = com.dradafen.jxzh_employer.home.HomeTest.next(2000);
        Activity contract = AppDriver.start(request);
        // The contract page is fetched from the WebView's last URL and signed by calling its form
        // action with sign=1; the contract activity's result is then relayed to the signing screen
        // through its shadow.
        String page = BankCardTest.browse(shadowOf((WebView) contract.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(page, page.contains("延期支付协议"));
        BankCardTest.browse(BankCardTest.action(page) + "?sign=1"); // the page's 签署
        shadowOf(signing).receiveResult(request, shadowOf(contract).getResultCode(), shadowOf(contract).getResultIntent());
        // Once signed, the sub-order is PAYING_DELAY and the same button reads 提前支付, opening a
        // ConfirmPayFixActivity where delaying again is hidden.
        TestServer.await(() -> "延期支付中".equals(text(signing, R.id.bottom_title_tv)));
        assertEquals(Orders.PAYING_DELAY, s.runStatus);
        assertEquals("提前支付", text(signing, R.id.agree_rtv));
        Booking.tap(signing, R.id.agree_rtv);
        Activity early = Booking.follow();
        assertTrue(early instanceof ConfirmPayFixActivity);
        assertEquals(View.GONE, early.findViewById(R.id.delay_pay_root).getVisibility());
    }
}
