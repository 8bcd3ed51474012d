/*
 * Tests construction statements for a paid order. From the order list, a statement is created and
 * mailed to an address. A statement created while the mail server is down shows as unsent in the
 * history and is resent from there. Failures on a later history page and on statement creation are
 * checked last. statement() selects the list's single row and moves to the confirm screen, and
 * send() fills the address and waits for that screen to close. Both are called repeatedly on the
 * same list, and backend flags and replaced routes stay in force until the test resets them.
 */
package com.dradafen.jxzh_employer.orders.o_construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.orders.OrderListTest;
import com.dradafen.jxzh_employer.orders.o_pay.Payments;
import com.dradafen.jxzh_employer.subscribe.Booking;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** Construction statements of the paid orders: create one for an e-mail address, the history, a resend. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionTest {

    /**
     * Works on any view, so it serves decor views and adapter rows alike.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list's one row selected, 下一步: the confirm screen, where the e-mail is typed and sent. */
    static Activity statement(ConstructionListActivity list) {
        ListView rows = list.findViewById(R.id.cons_list_lv);
        // The list must hold exactly the one paid order before a row can be selected.
        TestServer.await(() -> rows.getAdapter().getCount() == 1);
        View next = list.findViewById(R.id.cons_next_rtv);
        ((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.cb_select)).setChecked(true);
        assertTrue(next.isEnabled());
        assertTrue(((CheckBox) list.findViewById(R.id.select_all_cb)).isChecked());
        Booking.tap(list, R.id.cons_next_rtv);
        Activity confirm = Booking.follow();
        // The confirm total is the single order's amount, 1600.00.
        assertEquals("1600.00", text(confirm.getWindow().getDecorView(), R.id.tv_count_construction_confirm));
        return confirm;
    }

    static void send(Activity confirm, String email) {
        ((EditText) confirm.findViewById(R.id.et_email_construction_confirm)).setText(email);
        Booking.tap(confirm, R.id.tv_sure_construction_confirm);
        // Success both closes the confirm screen and shows the toast checked next.
        TestServer.await(confirm::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statementOfAPaidOrderSentThenOneResent() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Payments.paidOffline(b, "13680000011");
        b.markVerified("13680000011", "吴国庆", "110101199003077578");
        Activity orders = OrderListTest.openList(AppDriver.home());
        Booking.tap(orders, R.id.btn_new_order);
        ConstructionListActivity list = (ConstructionListActivity) Booking.follow();
        // No row is selected yet, so 下一步 starts disabled.
        assertFalse(list.findViewById(R.id.cons_next_rtv).isEnabled());
        Activity confirm = statement(list);
        assertEquals("吴国庆", text(confirm.getWindow().getDecorView(), R.id.tv_name_construction_confirm));
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_company).getVisibility());
        ((EditText) confirm.findViewById(R.id.et_email_construction_confirm)).setText("wu@example"); // the harmless mistake
        Booking.tap(confirm, R.id.tv_sure_construction_confirm);
        // The format check refuses the address before anything is sent, so the same screen takes
        // the correct address next.
        assertEquals("邮箱格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        send(confirm, "wu@example.com");
        assertEquals(1, b.orders.mails.stream().filter(m -> "wu@example.com".equals(m.get("to"))).count());

        // the mail server refuses the next one: the history shows it unsent, and it is sent again from there
        b.orders.mailDown = true;
        send(statement(list), "wu2@example.com");
        b.orders.mailDown = false;
        Booking.tap(list, R.id.cons_list_right_title);
        Activity history = Booking.follow();
        ListView sent = history.findViewById(R.id.construction_history_lv);
        // Row 0 is the statement created while mail was down, row 1 the first one, which shows no
        // status.
        TestServer.await(() -> sent.getAdapter().getCount() == 2);
        View unsent = sent.getAdapter().getView(0, null, sent);
        assertEquals(View.VISIBLE, unsent.findViewById(R.id.tv_status_history).getVisibility());
        assertEquals("未发送", text(unsent, R.id.tv_status_history));
        assertEquals("¥ 1600.00", text(unsent, R.id.tv_totalPrice_history));
        assertEquals(View.GONE, sent.getAdapter().getView(1, null, sent).findViewById(R.id.tv_status_history).getVisibility());
        unsent.performClick();
        Activity again = Booking.follow();
        // The resend screen starts with the address the unsent statement was created for.
        assertEquals("wu2@example.com", text(again.getWindow().getDecorView(), R.id.et_email_construction_confirm));
        b.orders.mailDown = true; // refused once more: the screen stays, to send again
        Booking.tap(again, R.id.tv_sure_construction_confirm);
        TestServer.await(() -> "邮件发送失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After a mail failure the screen stays open with 确定 enabled again, so the user can retry.
        assertTrue(again.findViewById(R.id.tv_sure_construction_confirm).isEnabled());
        b.orders.mailDown = false;
        send(again, "wu3@example.com");
        Booking.comeBack(history);
        // Coming back reloads the history, and row 0's status disappears once its mail has gone
        // out.
        TestServer.await(() -> sent.getAdapter().getView(0, null, sent).findViewById(R.id.tv_status_history).getVisibility() == View.GONE);
        assertEquals(1, b.orders.mails.stream().filter(m -> "wu3@example.com".equals(m.get("to"))).count());

        // the server fails on a later history page: the spinner stops, and the next pull asks for that page again
        String page = "constructionOrder/history/list";
        b.route("GET", page, c -> {
            throw new IllegalStateException("server down");
        });
        SmartRefreshLayout pull = history.findViewById(R.id.construction_history_refresh_layout);
        // The call count is taken before loading more, so the waits below see only the new
        // requests.
        int asked = b.calls(page);
        pull.autoLoadMore();
        TestServer.await(() -> b.calls(page) > asked && pull.getState() == RefreshState.None);
        // The first load-more asks for page 2; after it fails the spinner returns to None.
        assertEquals("2", b.lastCall(page).query.get("pageNum"));
        pull.autoLoadMore();
        TestServer.await(() -> b.calls(page) > asked + 1);
        // The failed page is not counted as loaded, so the next pull asks for page 2 again.
        assertEquals("2", b.lastCall(page).query.get("pageNum"));

        // and on a statement sent: 确定 can be tapped again
        b.route("POST", "constructionOrder/create", c -> {
            throw new IllegalStateException("server down");
        });
        Activity last = statement(list);
        ((EditText) last.findViewById(R.id.et_email_construction_confirm)).setText("wu4@example.com");
        Booking.tap(last, R.id.tv_sure_construction_confirm);
        View sure = last.findViewById(R.id.tv_sure_construction_confirm);
        // Waits until the failing create call has been made and 确定 is enabled again; the confirm
        // screen does not close.
        TestServer.await(() -> b.calls("constructionOrder/create") > 2 && sure.isEnabled());
        assertFalse(last.isFinishing());
    }
}
