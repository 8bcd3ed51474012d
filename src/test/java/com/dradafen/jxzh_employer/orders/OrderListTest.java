/*
 * Follows orders from the employer's side through the order list's two tabs, the ongoing-order
 * screen, its sub-orders, and cancelling by the employer and by an owner. Orders are placed and
 * quoted through Booking. The backend is changed directly to move work along, and each change is
 * brought onto the screen with Booking.comeBack and then awaited. The helpers open the list from
 * home, switch tabs and wait for a row count, build row views from the adapter, and format times
 * for comparison with the cancel screens. ongoingOrder keeps the list it went through in a static
 * field, so a test can return to that list later.
 */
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

/** The order list, an ongoing order and cancelling with a reason. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the window's decor view, so an id anywhere in the window is found.
     */
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The home screen's way to the list: My → 我的订单. */
    public static Activity openList(MainActivity home) {
        // The toolbar button is reached by type: each ImageButton child is clicked, and the next
        // screen is taken to be the my page.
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
    public static ListView tab(Activity list, int tab, int rows) {
        ((ViewPager) list.findViewById(R.id.orders_list_viewPager)).setCurrentItem(tab, false);
        // Switches tabs without animation. The idle lets the tab's page come up before its list is
        // looked up.
        AppDriver.idle(100);
        // Each tab has its own ListView id. Any tab other than 0 reads the finished list.
        ListView lv = list.findViewById(tab == 0 ? R.id.orders_ongoing_Lv : R.id.orders_finished_Lv);
        // The count must match exactly, so a list with more rows than asked never satisfies the
        // wait.
        TestServer.await(() -> lv.getAdapter().getCount() == rows);
        return lv;
    }

    private static String time(long ms) {
        // Uses the JVM's default time zone, and this pattern is the one the cancel screens' time
        // labels are compared with.
        return new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new java.util.Date(ms));
    }

    public static View row(ListView lv, int i) {
        // Builds a new row view for index i with no recycled view, so rows beyond the visible ones
        // can also be read.
        return lv.getAdapter().getView(i, null, lv);
    }

    /** The resource a visible view's background was made from (0 when none). */
    private static int createdFrom(View v) {
        // A hidden view fails here first, so a result of 0 only ever means a visible view without
        // a background.
        assertEquals(View.VISIBLE, v.getVisibility());
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which lets the tests tell icons apart.
        return v.getBackground() == null ? 0 : org.robolectric.Shadows.shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listTheOrdersInTwoTabs() {
        Backend b = TestServer.get();
        Activity list = openList(Booking.login(b, "13660000001"));
        // A new user's two tabs are both empty and show the empty text.
        tab(list, 0, 0);
        TestServer.await(() -> AppDriver.visibleTexts(list).contains("暂时没有订单"));
        tab(list, 1, 0);
        TestServer.await(() -> AppDriver.visibleTexts(list).contains("暂时没有订单"));

        // Places an order with the form left as it is. The returned screen is the one that follows
        // placing.
        Activity following = Booking.place(b, "13660000001", form -> { });
        long id = Booking.orderId(following);
        MainActivity home = AppDriver.home();
        // The home screen's shortcut to the list is awaited before it is tapped.
        TestServer.await(() -> home.findViewById(R.id.ll_go_list_main).isShown());
        Booking.tap(home, R.id.ll_go_list_main);
        Activity list2 = Booking.follow();
        ListView going = tab(list2, 0, 1);
        // No quote has been taken yet, so the order is still being booked.
        assertEquals("预约中", text(row(going, 0), R.id.tv_order_status));
        row(going, 0).performClick();
        Activity opened = AppDriver.follow(2000);
        assertTrue(opened instanceof SubscribingListActivity);
        assertEquals(id, opened.getIntent().getLongExtra("orderID", 0));

        // the harmless mistake: pulling up for more on the last page
        ((SmartRefreshLayout) list2.findViewById(R.id.srl_order_ongoing)).autoLoadMore();
        // Loading more on the last page answers with a toast instead of rows.
        TestServer.await(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));

        // Accepting a quote moves the order on. Coming back reloads the list, and the row's status
        // changes.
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
        // The backend's record is checked as well as the toast, so a toast alone cannot pass the
        // test.
        assertEquals(Orders.CLOSED, b.orders.appointment(id).status);
        Booking.comeBack(list2);
        // The cancelled order leaves the ongoing tab and appears in the finished one.
        tab(list2, 0, 0);
        ListView done = tab(list2, 1, 1);
        assertEquals("已取消", text(row(done, 0), R.id.tv_order_state));
        row(done, 0).performClick();
        assertTrue(AppDriver.follow(2000) instanceof AllCloseActivity);
    }

    /** The order list that {@link #ongoingOrder} went through. */
    static Activity list;

    /** Placed, `then` on the following screen: the order opened from the list as a person opens it. */
    static Activity ongoingOrder(Backend b, String mobile, Booking.Step then) {
        // then runs on the following screen before the list opens, so whatever it changes is
        // already in place when the order is first shown.
        Activity following = Booking.place(b, mobile, form -> { });
        then.on(following);
        MainActivity home = AppDriver.home();
        TestServer.await(() -> home.findViewById(R.id.ll_go_list_main).isShown());
        Booking.tap(home, R.id.ll_go_list_main);
        // This stored list is the one later steps come back to.
        list = Booking.follow();
        // Exactly one ongoing row is expected, so this helper suits a user with no earlier orders.
        row(tab(list, 0, 1), 0).performClick();
        return Booking.follow();
    }

    @Test
    public void followAnOngoingOrder() {
        Backend b = TestServer.get();
        // A one-element array lets the lambda hand back the sub-order id, since locals used in a
        // lambda must be effectively final.
        long[] sub = new long[1];
        Activity order = ongoingOrder(b, "13660000002", following -> sub[0] = Booking.acceptAQuote(b, following));
        // The order's id is reached through the backend's record of the accepted sub-order.
        long id = b.orders.subOrder(sub[0]).appointment.id;
        ListView subs = order.findViewById(R.id.rv_job_position_list);
        TestServer.await(() -> subs.getAdapter().getCount() == 1);
        assertEquals("待施工", text(row(subs, 0), R.id.order_item_item_status));
        TestServer.await(() -> order.findViewById(R.id.iv_right_contact).isShown());
        Booking.tap(order, R.id.ig_expand);
        // Expanding the panel shows the destination name the backend holds.
        TestServer.await(() -> AppDriver.visibleTexts(order).contains(b.orders.appointment(id).destPlaceName));

        // The quoting owner starts work on the backend, and coming back brings the new status onto
        // the screen.
        b.orders.startWork(sub[0], b.owner(Booking.DIGGER_OWNER));
        Booking.comeBack(order);
        TestServer.await(() -> "施工中".equals(text(row(subs, 0), R.id.order_item_item_status)));
        // the harmless mistake: the detail panel's cancel once work has started
        Booking.tap(order, R.id.tv_cancel_order);
        Booking.tap(order, R.id.cancel_tv_left);
        // Once a sub-order is being worked on, the panel's cancel is refused with this toast.
        TestServer.await(() -> "当前订单包含进行中项目无法取消".equals(ShadowToast.getTextOfLatestToast()));
        // the menu's cancel: the server refuses it too
        int toasts = ShadowToast.shownToastCount();
        Booking.tap(order, R.id.iv_more);
        Booking.tapInPopup("取消订单");
        TestServer.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("当前订单包含进行中项目无法取消", ShadowToast.getTextOfLatestToast());
        // The backend still holds the order as ongoing after both refusals.
        assertEquals(Orders.ONGOING, b.orders.appointment(id).status);

        Booking.tap(order, R.id.iv_more);
        Booking.tapInPopup("查看协议");
        Activity contracts = AppDriver.follow(2000);
        // The contracts and complaint screens both get the order's id, not the sub-order's.
        assertEquals(id, contracts.getIntent().getLongExtra("orderID", 0));
        Booking.tap(order, R.id.iv_more);
        Booking.tapInPopup("投诉");
        Activity complain = AppDriver.follow(2000);
        assertEquals(id, complain.getIntent().getLongExtra("orderID", 0));
    }

    @Test
    public void cancelASubOrderAndThenTheOrderWithReasons() {
        Backend b = TestServer.get();
        long[] sub = new long[1];
        Activity order = ongoingOrder(b, "13660000003", following -> sub[0] = Booking.acceptAQuote(b, following));
        long id = b.orders.subOrder(sub[0]).appointment.id;
        ListView subs = order.findViewById(R.id.rv_job_position_list);
        TestServer.await(() -> subs.getAdapter().getCount() == 1);
        // The row's bottom status group starts the cancel of that sub-order. The tap on
        // cancel_tv_left then leads to the reason screen.
        row(subs, 0).findViewById(R.id.order_list_item_bottomLeft_status_group).performClick();
        Booking.tap(order, R.id.cancel_tv_left);
        Activity cancel = AppDriver.follow(2000);
        // The reason screen receives the sub-order's id under the orderID extra.
        assertEquals(sub[0], cancel.getIntent().getLongExtra("orderID", 0));
        // the harmless mistake: no reason chosen
        Booking.tap(cancel, R.id.cancel_order_sumbit);
        assertEquals("请选择取消订单理由", ShadowToast.getTextOfLatestToast());
        // The reason chosen here is the one the row and the single-cancel screen show later.
        cancel.findViewById(R.id.cancel_o_need).performClick();
        Booking.tap(cancel, R.id.cancel_order_sumbit);
        TestServer.await(cancel::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!order.isFinishing()); // "one" leaves the order open
        Booking.comeBack(order);
        // The sub-order's row turns cancelled and shows the chosen reason.
        TestServer.await(() -> "已取消".equals(text(row(subs, 0), R.id.order_item_item_status)));
        assertEquals("需求变更", text(row(subs, 0), R.id.tv_have_3));
        row(subs, 0).performClick();
        Activity one = AppDriver.follow(2000);
        TestServer.await(() -> "需求变更".equals(text(one, R.id.reason_type_tv)));
        assertEquals("很抱歉，您因「", text(one, R.id.reason_name_tv));
        // The time shown is the backend's cancelTime, formatted with the same pattern as time().
        assertEquals(time(b.orders.subOrder(sub[0]).cancelTime), text(one, R.id.cancel_time_tv));

        // the whole order, from the detail panel: 其他原因 needs its text
        Booking.tap(order, R.id.ig_expand);
        // The whole order's cancel goes through the expanded panel.
        Booking.tap(order, R.id.tv_cancel_order);
        Booking.tap(order, R.id.cancel_tv_left);
        Activity all = AppDriver.follow(2000);
        all.findViewById(R.id.cancel_o_other).performClick();
        Booking.tap(all, R.id.cancel_order_sumbit);
        // Choosing the other reason refuses an empty text.
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) all.findViewById(R.id.cancel_o_cause)).setText("项目暂停");
        Booking.tap(all, R.id.cancel_order_sumbit);
        TestServer.await(all::isFinishing);
        assertTrue(order.isFinishing()); // "all" closes it
        Orders.Appointment a = b.orders.appointment(id);
        // The whole order is closed on the backend.
        assertEquals(Orders.CLOSED, a.status);

        // Returns to the list that ongoingOrder stored. The closed order is the only row of the
        // finished tab.
        Booking.comeBack(list);
        row(tab(list, 1, 1), 0).performClick();
        Activity closed = AppDriver.follow(2000);
        TestServer.await(() -> "其他原因".equals(text(closed, R.id.tv_cancel_reason)));
        assertEquals("很抱歉，您因「", text(closed, R.id.tv_resaon_tip));
        assertEquals("项目暂停", text(closed, R.id.tv_content));
        assertEquals(time(a.cancelTime), text(closed, R.id.tv_time));
        ListView rows = closed.findViewById(R.id.order_close_lv);
        TestServer.await(() -> rows.getAdapter().getCount() == 1);
    }

    @Test
    public void anOwnersCancelShowsWithTheOwnersCard() {
        Backend b = TestServer.get();
        // Two slots: the sub-order the owner cancels, and the one the employer cancels after that.
        long[] sub = new long[2];
        Backend.User owner = b.owner(Booking.DIGGER_OWNER);
        owner.sex = 1; // his profile in the owners' app, his name verified
        b.markVerified(Booking.DIGGER_OWNER, "张立新", "110101199003077578");
        Activity closed = ongoingOrder(b, "13660000004", following -> {
            b.messages.addComment(b.orders.user("13660000004"), owner, 4.5f, "准时"); // rated for an earlier order
            sub[0] = Booking.acceptAQuote(b, following);
            // The owner cancels the first accepted quote from the backend side.
            b.orders.ownerCancel(sub[0], owner, 6, "");
            // he quotes again, and the employer takes that and cancels it himself: the order's last cancel
            sub[1] = Booking.acceptAQuote(b, following);
            Booking.tap(following, R.id.subscribing_list);
            Activity taken = AppDriver.follow(2000);
            ListView list = taken.findViewById(R.id.lv_subed_list);
            TestServer.await(() -> list.getAdapter().getCount() == 2);
            // Row 1 is cancelled by the employer, which makes it the order's last cancel.
            row(list, 1).findViewById(R.id.order_list_item_bottomLeft_status_group).performClick();
            Booking.tap(taken, R.id.cancel_tv_left);
            Activity cancel = AppDriver.follow(2000);
            cancel.findViewById(R.id.cancel_o_need).performClick();
            Booking.tap(cancel, R.id.cancel_order_sumbit);
            TestServer.await(cancel::isFinishing);
        });
        assertEquals(1, b.messages.unread(b.orders.user("13660000004"), 2)); // 机主取消订单
        try { // the harmless mistake, on the owner's side: cancelling twice
            b.orders.ownerCancel(sub[0], owner, 6, "");
            // Reaching this line means the second cancel was accepted.
            throw new AssertionError("cancelled twice");
        } catch (IllegalStateException expected) {
            assertEquals("订单状态不允许取消", expected.getMessage());
        }
        assertTrue(closed instanceof AllCloseActivity);
        TestServer.await(() -> "需求变更".equals(text(closed, R.id.tv_cancel_reason))); // the header: the latest cancel
        assertEquals("很抱歉，您因「", text(closed, R.id.tv_resaon_tip));
        assertEquals(time(b.orders.subOrder(sub[1]).cancelTime), text(closed, R.id.tv_time));
        ListView rows = closed.findViewById(R.id.order_close_lv);
        TestServer.await(() -> rows.getAdapter().getCount() == 2);
        // Row 0 is the owner's cancel, so its prefix names the owner.
        assertEquals("很抱歉，机主因「", text(row(rows, 0), R.id.tv_cancel_flag_prefix));
        // The sex set on the owner above decides which icon the row's flag is created from.
        assertEquals(R.mipmap.ic_order_list_name_sex_man, createdFrom(row(rows, 0).findViewById(R.id.iv_order_list_item_sex_flag)));
        row(rows, 0).performClick();
        Activity one = AppDriver.follow(2000);
        // The reason text is awaited as the sign that the single-cancel screen has loaded.
        TestServer.await(() -> "机械故障".equals(text(one, R.id.reason_type_tv)));
        assertEquals("很抱歉，机主因「", text(one, R.id.reason_name_tv));
        ListView machines = one.findViewById(R.id.machine_lv);
        TestServer.await(() -> machines.getAdapter().getCount() == 1);

        // the owner's card
        View card = one.findViewById(R.id.order_head_info_vIew);
        TestServer.await(() -> "张师傅 | 尾号0003".equals(text(card, R.id.tv_name)));
        // The score is the 4.5 from the comment added above.
        assertEquals("评分 4.5 · 安全施工0次", text(card, R.id.tv_score));
        assertEquals(R.mipmap.icon_man, createdFrom(card.findViewById(R.id.iv_sex)));
        card.findViewById(R.id.iv_call).performClick();
        android.content.Intent dial = AppDriver.nextStarted(1000);
        // The call button starts an intent whose data is tel: followed by the owner's mobile.
        assertEquals("tel:" + Booking.DIGGER_OWNER, dial.getDataString());
        card.findViewById(R.id.v_porfile_view).performClick();
        Activity profile = AppDriver.follow(2000);
        assertEquals(String.valueOf(owner.id), profile.getIntent().getStringExtra("userId"));
        // The profile shows the same rating as the card.
        TestServer.await(() -> "4.5".equals(text(profile, R.id.good_comment_count_tv))); // the same rating
        assertTrue(card.findViewById(R.id.iv_contract).isShown());
        card.findViewById(R.id.iv_contract).performClick();
        Activity contracts = AppDriver.follow(2000);
        // The card's contract button opens the contracts of the owner's cancelled sub-order, not
        // of the whole order.
        assertEquals(sub[0], contracts.getIntent().getLongExtra("orderID", 0));
    }
}
