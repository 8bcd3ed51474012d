package com.dradafen.jxzh_employer.orders.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;
import server.Orders;

/** The work count and costs of a sub-order, and agreeing to or rejecting them (issue 10 jobs 1-2). */
@RunWith(RobolectricTestRunner.class)
public class WorkCountTest {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void workCountOfAnItemWithDaysToReview() {
        Backend b = TestServer.get();
        Orders.SubOrder s = Records.working(b, "13670000001");
        Records.record(b, s, Records.TODAY, 1.5);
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
        assertEquals("800", text(row, R.id.tv_price_count_ma));
        assertEquals("(元/台/台班)", text(row, R.id.tv_unit_count_ma));
        assertEquals("0", text(row, R.id.tv_count_checked_ma));
        assertEquals("1.5", text(row, R.id.tv_count_unchecked));
        assertEquals("台班记录", text(row, R.id.tv_record_count_ma));
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_point).getVisibility());
        assertEquals(View.GONE, count.findViewById(R.id.confirm_ll_container).getVisibility());
        assertEquals(View.GONE, count.findViewById(R.id.class_shift_submit_lin).getVisibility());
    }
}
