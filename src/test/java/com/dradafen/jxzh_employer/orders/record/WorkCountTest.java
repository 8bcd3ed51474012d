/*
 * Tests of the work-count screen, which serves two roles. While days await review it confirms
 * records: the title reads "确认记录" and the cost and submit blocks are hidden. After the work ends
 * and the costs are submitted, it confirms costs, with a total, a collapsible detail block and
 * agree/refuse buttons. The second test follows the sub-order's runStatus through refusal, a new
 * submission and agreement, including the refusal to agree while a day is still unreviewed.
 * text(View, int) is the TextView reader that the other tests in this package reuse.
 */
package com.dradafen.jxzh_employer.orders.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.subscribe.Booking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** The work count and costs of a sub-order, and agreeing to or rejecting them. */
@RunWith(RobolectricTestRunner.class)
public class WorkCountTest {

    /**
     * Works under any view: a decor view, a list row or a sub-block. It throws if the id is
     * missing (null) or is not a TextView.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void workCountOfAnItemWithDaysToReview() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.working(b, "13670000001");
        Records.record(b, s, Records.TODAY, 1.5);
        // The backend rejects a future day before any screen is involved, so only today's 1.5 is
        // pending.
        try { // the harmless mistake, on the owner's side: a day yet to come
            Records.record(b, s, Records.TODAY.plusDays(1), 1);
            fail("recorded a future day");
        } catch (IllegalStateException expected) {
            assertEquals("不能记录未来的日期", expected.getMessage());
        }

        Activity count = Records.workCount();
        ListView items = count.findViewById(R.id.class_shift_lv);
        TestServer.await(() -> items.getAdapter().getCount() == 1);
        View row = items.getAdapter().getView(0, null, items);
        assertEquals("确认记录", text(count.getWindow().getDecorView(), R.id.tv_title_work_count));
        View owner = count.findViewById(R.id.top_work_count);
        TestServer.await(() -> text(owner, R.id.tv_name).equals("张师傅 | 尾号0003"));
        // Price 800 per unit; checked 0 and unchecked 1.5, because today's day is still pending,
        // which is also why the red point shows.
        assertEquals("800", text(row, R.id.tv_price_count_ma));
        assertEquals("(元/台/台班)", text(row, R.id.tv_unit_count_ma));
        assertEquals("0", text(row, R.id.tv_count_checked_ma));
        assertEquals("1.5", text(row, R.id.tv_count_unchecked));
        assertEquals("台班记录", text(row, R.id.tv_record_count_ma));
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_point).getVisibility());
        assertEquals(View.GONE, count.findViewById(R.id.confirm_ll_container).getVisibility());
        assertEquals(View.GONE, count.findViewById(R.id.class_shift_submit_lin).getVisibility());

        // the day passed, the work ended and the costs submitted: the cost block and its details
        Records.passMonth(Records.calendar(count));
        b.orders.finishWork(s.id, Records.owner(b));
        b.orders.submitCosts(s.id, Records.owner(b));
        Activity costs = Records.workCount();
        TextView total = costs.findViewById(R.id.bottom_total_pay);
        // 1200 = the price 800 × the 1.5 passed units.
        TestServer.await(() -> total.getText().toString().equals("1200"));
        assertEquals("确认费用", text(costs.getWindow().getDecorView(), R.id.tv_title_work_count));
        assertEquals(View.VISIBLE, costs.findViewById(R.id.class_shift_submit_lin).getVisibility());
        View details = costs.findViewById(R.id.root_bottom_content);
        assertEquals(View.GONE, details.getVisibility());
        // delay_pay_expend toggles the details block and swaps its own label between "收起详情" and
        // "展开详情"; the car-sum row stays hidden throughout.
        Booking.tap(costs, R.id.delay_pay_expend);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("收起详情", text(costs.getWindow().getDecorView(), R.id.delay_pay_expend));
        assertEquals("1200元", text(details, R.id.tv_jx_count_confirm_order));
        assertEquals("1.5台班", text(details, R.id.tv_work_sum_confirm));
        assertEquals(View.GONE, details.findViewById(R.id.rl_car_sum_root).getVisibility());
        Booking.tap(costs, R.id.delay_pay_expend);
        assertEquals(View.GONE, details.getVisibility());
        assertEquals("展开详情", text(costs.getWindow().getDecorView(), R.id.delay_pay_expend));

        // the session ended meanwhile: opened again, the costs never come (401), yet the details still open
        View ongoing = Records.ongoing();
        // The employer's token is expired on the backend before the screen is reopened from the
        // ongoing list.
        b.expireToken("13670000001");
        ongoing.findViewById(R.id.order_service_record_group).performClick();
        Activity unanswered = AppDriver.follow(2000);
        // awaitAnswers lets the pending requests settle, so the expand check runs after the failed
        // cost load and not before it.
        AppDriver.awaitAnswers();
        Booking.tap(unanswered, R.id.delay_pay_expend);
        assertEquals(View.VISIBLE, unanswered.findViewById(R.id.root_bottom_content).getVisibility());
    }

    @Test
    public void rejectThenAgreeToTheHoursAndCosts() {
        Backend b = TestServer.get();
        // Records.submitted yields a sub-order whose costs are already submitted and awaiting the
        // employer.
        Orders.SubOrder s = Records.submitted(b, "13670000002");
        assertEquals(3, b.messages.unread(s.appointment.employer, 2)); // the owner started (514), ended (53), submitted hours (55)
        Activity count = Records.workCount();
        TestServer.await(() -> text(count.getWindow().getDecorView(), R.id.bottom_total_pay).equals("1600"));
        Booking.tap(count, R.id.confirm_truck_refuse);
        // "取消" closes the dialog without sending anything, so runStatus is still
        // WAIT_RECORD_WORK_CONFIRM.
        Records.inDialog("取消"); // the harmless mistake, taken back: nothing is sent
        assertEquals(Orders.WAIT_RECORD_WORK_CONFIRM, s.runStatus);
        Booking.tap(count, R.id.confirm_truck_refuse);
        Records.inDialog("确认");
        TestServer.await(count::isFinishing);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        // Refusal moves the sub-order to WAIT_RECORD_WORK_AGAIN, and the ongoing list's row shows
        // "重新录入费用".
        assertEquals(Orders.WAIT_RECORD_WORK_AGAIN, s.runStatus);
        ListView subs = Records.going.findViewById(R.id.rv_job_position_list); // WorkConfirmEvent reloaded it
        TestServer.await(() -> text(subs.getAdapter().getView(0, null, subs), R.id.order_item_item_status).equals("重新录入费用"));

        // the owner adds a day and submits again; it has to be reviewed before the costs are agreed
        Records.record(b, s, Records.LAST_MONTH, 1);
        b.orders.submitCosts(s.id, Records.owner(b));
        Activity again = Records.workCount();
        Booking.tap(again, R.id.confirm_truck_submit);
        Records.inDialog("确认");
        // Agreeing is refused while the new day is unreviewed; the screen stays open and only the
        // toast appears.
        TestServer.await(() -> ShadowToast.showedToast("还有未审核的记录，请先审核"));
        Activity calendar = Records.calendar(again);
        // The new day was recorded last month, so the calendar has to step back a month before
        // passing it.
        Records.previousMonth(calendar);
        Records.passMonth(calendar);
        Activity last = Records.workCount();
        // One more unit at 800 raises the total from 1600 to 2400.
        TestServer.await(() -> text(last.getWindow().getDecorView(), R.id.bottom_total_pay).equals("2400"));
        Booking.tap(last, R.id.confirm_truck_submit);
        Records.inDialog("确认");
        TestServer.await(last::isFinishing);
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.WAIT_PAY, s.runStatus);
        // compareTo is used because BigDecimal.equals also compares scale, so "2400" would not
        // equal 2400.00.
        assertEquals(0, new java.math.BigDecimal("2400").compareTo(s.sum));
    }
}
