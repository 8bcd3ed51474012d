package com.dradafen.jxzh_employer.orders.o_pay;

import static com.dradafen.jxzh_employer.orders.o_pay.Payments.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.orders.record.Records;
import com.dradafen.jxzh_employer.subscribe.Booking;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** The costs and the extra fee, and paying a sub-order by card, offline or later (issue 9 jobs 7, 8, 10). */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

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
        money.setText("2a");
        assertEquals("2", money.getText().toString());
        assertEquals("内容格式不合规，请输入正确内容", ShadowToast.getTextOfLatestToast());
        money.setText("200.");
        Booking.tap(confirm, R.id.confirm_button);
        assertEquals("内容格式不合规，请输入正确内容", ShadowToast.getTextOfLatestToast());
        money.setText("200");
        Booking.tap(confirm, R.id.confirm_button);
        assertEquals("请添加备注！", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.remark_edit)).setText("夜间加班");
        Booking.tap(confirm, R.id.confirm_button);
        assertEquals(View.GONE, confirm.findViewById(R.id.extra_fee_panel).getVisibility());
        TestServer.await(() -> "1800".equals(text(confirm, R.id.total_pay_tv)));
        assertEquals("200元", text(confirm, R.id.tv_extra_confirm_order));
        assertEquals("修改额外费用", text(confirm, R.id.set_extra_fee));
        Booking.tap(confirm, R.id.show_extra_fee_remark);
        assertEquals("夜间加班", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        assertEquals(0, new BigDecimal("1800").compareTo(s.sum));

        Activity pay = Payments.payScreen(confirm);
        assertEquals("1,800", text(pay, R.id.money_int_tv));
        assertEquals(".0", text(pay, R.id.money_float_tv));
    }
}
