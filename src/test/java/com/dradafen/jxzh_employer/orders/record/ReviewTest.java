/*
 * Robolectric tests that take the employer app through reviewing recorded work days, with an
 * in-process backend `b` standing in for the owner's side. Each test gets a working sub-order `s`
 * through Records and records days on the backend. It then opens the calendar from the work-count
 * screen and reaches each review screen by tapping, picking the started activity up with
 * Booking.follow. Every screen loads asynchronously, so each assertion waits first with
 * TestServer.await. Results are checked twice: in the UI text, and in the backend's SubOrder,
 * whose `days` list keeps the order the days were recorded in.
 */
package com.dradafen.jxzh_employer.orders.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.subscribe.Booking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** Reviewing the recorded days, a month's list and a single day. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * Reviews last month's two days together in the batch list, then today's day alone from its
     * detail, and checks the totals on the work-count screen afterwards.
     */
    @Test
    public void passAndRejectTheDaysToReview() {
        Backend b = TestServer.get();
        // Three days are recorded: the 1st and 2nd of last month with 1 and 2, and today with 1.5.
        Orders.SubOrder s = Records.working(b, "13670000061");
        Records.record(b, s, Records.LAST_MONTH.withDayOfMonth(1), 1);
        Records.record(b, s, Records.LAST_MONTH.withDayOfMonth(2), 2);
        Records.record(b, s, Records.TODAY, 1.5);

        // The calendar's review bar becomes visible only once its load reports days awaiting
        // review, so the test waits for it before tapping.
        Activity calendar = Records.calendar(Records.workCount());
        TestServer.await(() -> calendar.findViewById(R.id.ll_work_new_record_op).getVisibility() == View.VISIBLE);
        Booking.tap(calendar, R.id.rtv_work_new_record_op);
        Activity review = Booking.follow();
        RecyclerView days = review.findViewById(R.id.nsl_work_check_msg_data);
        // Today is not among these rows, so this batch covers last month only; today is reviewed
        // separately further down.
        TestServer.await(() -> days.getAdapter().getItemCount() == 3); // last month's header and its two days
        Booking.tap(review, R.id.rtv_work_check_op); // the harmless mistake: nothing chosen
        assertEquals("请完善审核信息", ShadowToast.getTextOfLatestToast());
        // Index 0 is the month header, so the days sit at 1 and 2. The first day's label must read
        // the plain day-of-month number, "1".
        View first = Records.row(days, 1);
        View second = Records.row(days, 2);
        assertEquals("" + Records.LAST_MONTH.withDayOfMonth(1).getDayOfMonth(), WorkCountTest.text(first, R.id.tv_work_check_day_value));
        first.findViewById(R.id.stv_work_detail_record_check_accept).performClick();
        // With one day passed and one rejected, submitting is refused until the rejected day has a
        // remark, which is why "请填写备注信息" is expected before the text is typed.
        second.findViewById(R.id.stv_work_detail_record_check_reject).performClick();
        Booking.tap(review, R.id.rtv_work_check_op);
        assertEquals("请填写备注信息", ShadowToast.getTextOfLatestToast());
        ((EditText) second.findViewById(R.id.et_work_detail_record_reject_input)).setText("少了一台班");
        Booking.tap(review, R.id.rtv_work_check_op);
        // The review screen finishes only after the backend accepts the submission, so the toast
        // is read after the wait and not before.
        TestServer.await(review::isFinishing);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // the calendar reloads today (WorkNewRecordRefreshEvent), labelled with its weekday
        TestServer.await(() -> text(calendar, R.id.tv_work_new_record_msg_day_label)
                .equals("日/" + DateUtils.weekDayOf(Records.TODAY.toString())));
        // Index 0 is the 1st and index 1 is the 2nd, because `days` keeps recording order; the
        // rejection remark is stored as employRemark.
        assertEquals(Orders.DAY_PASSED, s.days.get(0).status);
        assertEquals(Orders.DAY_REJECTED, s.days.get(1).status);
        assertEquals("少了一台班", s.days.get(1).employRemark);

        // today's day from its detail, in single-day mode
        Booking.tap(calendar, R.id.vg_work_new_record_data);
        Activity detail = Booking.follow();
        TestServer.await(() -> detail.findViewById(R.id.ll_work_check_op).getVisibility() == View.VISIBLE);
        Booking.tap(detail, R.id.rtv_work_check_op);
        Activity single = Booking.follow();
        // In single-day mode the list has no header, so the day is at index 0, and its pass button
        // uses id_check_yes_stv instead of the batch list's accept id.
        View day = Records.row(single.findViewById(R.id.nsl_work_check_msg_data), 0);
        day.findViewById(R.id.id_check_yes_stv).performClick();
        Booking.tap(single, R.id.rtv_work_check_op);
        TestServer.await(single::isFinishing);
        // Both screens hide their review bars once no day is pending, so the GONE checks show that
        // the pass reached the calendar as well.
        TestServer.await(() -> detail.findViewById(R.id.ll_work_check_op).getVisibility() == View.GONE);
        TestServer.await(() -> calendar.findViewById(R.id.ll_work_new_record_op).getVisibility() == View.GONE);

        Activity count = Records.workCount();
        ListView items = count.findViewById(R.id.class_shift_lv);
        TestServer.await(() -> items.getAdapter().getCount() == 1);
        View row = items.getAdapter().getView(0, null, items);
        // Checked counts only passed days: 1 + 1.5 = 2.5. The rejected 2 appears nowhere, since
        // unchecked is 0 and the red point is hidden.
        assertEquals("2.5", WorkCountTest.text(row, R.id.tv_count_checked_ma));
        assertEquals("0", WorkCountTest.text(row, R.id.tv_count_unchecked));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.red_point).getVisibility());
        assertTrue(s.days.stream().noneMatch(d -> d.status == Orders.DAY_PENDING));
    }

    /**
     * Reads a TextView's text anywhere in the activity's window by going through the decor view;
     * it fails if the id is absent or is not a TextView.
     */
    private static String text(Activity a, int id) {
        return WorkCountTest.text(a.getWindow().getDecorView(), id);
    }

    /** A rejected day keeps its reason; recorded again it waits for review anew, the later step shown first; a passed day stays. */
    @Test
    public void aRejectedDayRecordedAgain() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.working(b, "13670000062");
        // A single day, today with 1, so the single-day screen has exactly one row to reject.
        Records.record(b, s, Records.TODAY, 1);
        Activity calendar = Records.calendar(Records.workCount());
        TestServer.await(() -> calendar.findViewById(R.id.vg_work_new_record_data).getVisibility() == View.VISIBLE);
        Booking.tap(calendar, R.id.vg_work_new_record_data);
        Activity detail = Booking.follow();
        TestServer.await(() -> detail.findViewById(R.id.ll_work_check_op).getVisibility() == View.VISIBLE);
        Booking.tap(detail, R.id.rtv_work_check_op);
        Activity single = Booking.follow();
        View day = Records.row(single.findViewById(R.id.nsl_work_check_msg_data), 0);
        // In single-day mode, rejecting uses id_check_no_stv and the remark field id_remark_et.
        day.findViewById(R.id.id_check_no_stv).performClick();
        ((EditText) day.findViewById(R.id.id_remark_et)).setText("时间不对");
        Booking.tap(single, R.id.rtv_work_check_op);
        TestServer.await(single::isFinishing);
        // On the calendar the "old" views carry the rejection reason, while the "new" message
        // shows "今日完成".
        TestServer.await(() -> text(calendar, R.id.tv_work_new_record_check_old_msg).equals("时间不对"));
        assertEquals("拒绝原因", text(calendar, R.id.tv_work_new_record_check_old_label));
        assertEquals("今日完成", text(calendar, R.id.tv_work_new_record_check_new_msg));

        // The owner records the same day again through the backend with the remark "已更正" and a
        // driver entry whose 1.5 becomes the quantity the detail shows next.
        b.orders.recordDay(s.id, Records.owner(b), Records.storeId(s), Records.TODAY.toString(), "已更正",
                new Orders.Driver("赵师傅", "13711112222", 0, 0, 1.5, ""));
        Booking.tap(calendar, R.id.vg_work_new_record_data);
        Activity again = Booking.follow();
        TestServer.await(() -> text(again, R.id.tv_work_detail_record_msg_num).equals("1.5"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_work_check_op).getVisibility());
        // Here the "new" views hold the employer's rejection and the "old" ones the owner's
        // resubmission, so the id names do not follow time order.
        assertEquals("拒绝原因", text(again, R.id.tv_work_detail_record_check_new_label));
        assertEquals("时间不对", text(again, R.id.tv_work_detail_record_check_new_msg));
        assertEquals("提交审核信息", text(again, R.id.tv_work_detail_record_check_old_label));
        assertEquals("已更正", text(again, R.id.tv_work_detail_record_check_old_msg));

        Booking.tap(again, R.id.rtv_work_check_op);
        Activity pass = Booking.follow();
        Records.row(pass.findViewById(R.id.nsl_work_check_msg_data), 0).findViewById(R.id.id_check_yes_stv).performClick();
        Booking.tap(pass, R.id.rtv_work_check_op);
        TestServer.await(pass::isFinishing);
        // Once today is passed, the backend refuses to record it again, so the
        // IllegalStateException with "该日记录已确认" is the expected path.
        try {
            Records.record(b, s, Records.TODAY, 2);
            org.junit.Assert.fail("recorded a passed day again");
        } catch (IllegalStateException expected) {
            assertEquals("该日记录已确认", expected.getMessage());
        }
    }
}
