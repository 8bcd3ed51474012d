package com.dradafen.jxzh_employer.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.orders.o_close.AllCloseActivity;
import com.dradafen.jxzh_employer.orders.o_new_going.OrderGoingActivity;
import com.dradafen.jxzh_employer.subscribe.Booking;
import com.dradafen.jxzh_employer.subscribe.s_list_ing.SubscribingListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** The order list, an ongoing order and cancelling with a reason (issue 9 jobs 1-3). */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The home screen's way to the list: My → 我的订单. */
    static Activity openList(MainActivity home) {
        android.support.v7.widget.Toolbar bar = home.findViewById(R.id.toolbar_main);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        Activity my = AppDriver.follow(2000);
        Booking.tap(my, R.id.my_order_list);
        return Booking.follow();
    }

    /** The list of a tab (0 进行中, 1 已完成) once it has this many rows. */
    static ListView tab(Activity list, int tab, int rows) {
        ((ViewPager) list.findViewById(R.id.orders_list_viewPager)).setCurrentItem(tab, false);
        AppDriver.idle(100);
        ListView lv = list.findViewById(tab == 0 ? R.id.orders_ongoing_Lv : R.id.orders_finished_Lv);
        TestServer.await(() -> lv.getAdapter().getCount() == rows);
        return lv;
    }

    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    @Test
    public void listTheOrdersInTwoTabs() {
        Backend b = TestServer.get();
        Activity list = openList(Booking.login(b, "13660000001"));
        tab(list, 0, 0);
        TestServer.await(() -> AppDriver.visibleTexts(list).contains("暂时没有订单"));
        tab(list, 1, 0);
        TestServer.await(() -> AppDriver.visibleTexts(list).contains("暂时没有订单"));

        Activity following = Booking.place(b, "13660000001", form -> { });
        long id = Booking.orderId(following);
        MainActivity home = AppDriver.home();
        TestServer.await(() -> home.findViewById(R.id.ll_go_list_main).isShown());
        Booking.tap(home, R.id.ll_go_list_main);
        Activity list2 = Booking.follow();
        ListView going = tab(list2, 0, 1);
        assertEquals("预约中", text(row(going, 0), R.id.tv_order_status));
        row(going, 0).performClick();
        Activity opened = AppDriver.follow(2000);
        assertTrue(opened instanceof SubscribingListActivity);
        assertEquals(id, opened.getIntent().getLongExtra("orderID", 0));

        // the harmless mistake: pulling up for more on the last page
        ((SmartRefreshLayout) list2.findViewById(R.id.srl_order_ongoing)).autoLoadMore();
        TestServer.await(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));

        Booking.acceptAQuote(b, following);
        Booking.comeBack(list2);
        TestServer.await(() -> "待施工".equals(text(row(going, 0), R.id.tv_order_status)));
        row(going, 0).performClick();
        Activity order = AppDriver.follow(2000);
        assertTrue(order instanceof OrderGoingActivity);
        assertEquals(2, order.getIntent().getIntExtra("mainType", 0));

        // the "more" menu's cancel asks for no reason
        Booking.tap(order, R.id.iv_more);
        Booking.tapInPopup("取消订单");
        TestServer.await(order::isFinishing);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.CLOSED, b.orders.appointment(id).status);
        Booking.comeBack(list2);
        tab(list2, 0, 0);
        ListView done = tab(list2, 1, 1);
        assertEquals("已取消", text(row(done, 0), R.id.tv_order_state));
        row(done, 0).performClick();
        assertTrue(AppDriver.follow(2000) instanceof AllCloseActivity);
    }
}
