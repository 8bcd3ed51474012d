/*
 * Robolectric tests of an open appointment on the employer side. Booking.place logs in, books one
 * small digger and returns the SubscribingListActivity that follows the order. The backend `b`
 * then acts as the owners: it quotes, starts work, or is queried for the appointment's and
 * sub-orders' state. The following screen does not refresh by itself, so after each backend change
 * the tests leave it and come back (Booking.reload or comeBack) before reading its lists. Each
 * test logs in with its own employer mobile, so that its appointments are separate from those of
 * the other tests.
 */
package com.dradafen.jxzh_employer.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.equipment.EquipmentDetailActivity;
import com.dradafen.jxzh_employer.equipment.EquipmentListActivity;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.orders.o_contract.ContractListActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListActivity;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceListActivity;

import static com.dradafen.jxzh_employer.subscribe.Booking.DIGGER_OWNER;
import static com.dradafen.jxzh_employer.subscribe.Booking.acceptAQuote;
import static com.dradafen.jxzh_employer.subscribe.Booking.firstQuote;
import static com.dradafen.jxzh_employer.subscribe.Booking.orderId;
import static com.dradafen.jxzh_employer.subscribe.Booking.reload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Orders;

/** An open appointment: the owners' quotes, cancelling it, friend mode, a quote's answer, the sub-orders. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {


    /**
     * Looks the id up directly on the activity, not through the decor view as the record tests do.
     * It fails if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void followTheOwnersWhoQuoted() {
        Backend b = TestServer.get();
        Activity following = Booking.place(b, "13620000011", form -> { });
        // Before any quote arrives, the screen shows its gathering text, and its tip counts the
        // owners notified nearby, here one.
        TestServer.await(() -> text(following, R.id.jy_empty).equals("正在为您集结"));
        TestServer.await(() -> text(following, R.id.item_tip).equals("已为您通知了附近 1 位机主， 请耐心等待"));

        // An 850 quote from the seeded digger owner; coming back to the screen reloads the list
        // until the owner's row appears, which hides the empty view.
        b.orders.quote(orderId(following), b.owner(DIGGER_OWNER), 850);
        ListView records = following.findViewById(R.id.record_list);
        reload(following, records, 1);
        View row = records.getAdapter().getView(0, null, records);
        assertEquals("张师傅 | 尾号0003", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.GONE, following.findViewById(R.id.jy_empty).getVisibility());
        // A second quote from the same owner on the same order is refused by the backend with
        // "您已报价".
        try { // the harmless mistake, on the owner's side: quoting twice
            b.orders.quote(orderId(following), b.owner(DIGGER_OWNER), 800);
            throw new AssertionError("quoted twice");
        } catch (IllegalStateException expected) {
            assertEquals("您已报价", expected.getMessage());
        }

    }

    @Test
    public void cancelAnOpenAppointmentWithAReason() {
        Backend b = TestServer.get();
        Activity following = Booking.place(b, "13620000012", form -> { });
        long id = orderId(following);
        TestServer.await(() -> following.findViewById(R.id.jy_empty).getVisibility() == View.VISIBLE);
        Booking.tap(following, R.id.fra_more);
        // the popup's "取消订单", then "仍要取消" in the confirm panel
        Booking.tapInPopup("取消订单");
        Booking.tap(following, R.id.cancel_tv_left);
        // Confirming in the panel opens OrderCancelActivity; submitting without a chosen reason
        // only shows a toast.
        Activity cancel = AppDriver.follow(2000);
        assertTrue(cancel instanceof OrderCancelActivity);
        // the harmless mistake: no reason chosen
        Booking.tap(cancel, R.id.cancel_order_sumbit);
        assertEquals("请选择取消订单理由", ShadowToast.getTextOfLatestToast());
        // Picking cancel_o_repeat is enough to submit. The cancel screen and the following screen
        // both finish, and the backend closes the appointment with that reason's flag.
        cancel.findViewById(R.id.cancel_o_repeat).performClick();
        Booking.tap(cancel, R.id.cancel_order_sumbit);
        TestServer.await(cancel::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(following.isFinishing());
        Orders.Appointment a = b.orders.appointment(id);
        assertEquals(Orders.CLOSED, a.status);
        assertEquals(7, a.cancelFlag); // 重复发单
    }

    @Test
    public void stopDesignatedFriendMode() {
        Backend b = TestServer.get();
        Backend.User friend = b.owner("13900000001");
        // The employer is logged in first, so that the backend knows the user before the
        // friendship is made.
        Booking.login(b, "13620000013");
        b.befriend(b.orders.user("13620000013"), friend);
        // The `before` step opens the owner picker for a result, chooses the only friend and
        // confirms, so the appointment is placed in friend mode.
        Activity following = Booking.place(b, "13620000013", form -> Booking.forResult(form, R.id.subscribe_owner_rl, owners -> {
            android.support.v7.widget.RecyclerView rv = owners.findViewById(R.id.mf_rv);
            TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
            // Measuring and laying out the RecyclerView creates its view holders; without this,
            // findViewHolderForAdapterPosition returns null.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            Booking.tap(owners, R.id.tv_sure_num);
        }));
        long id = orderId(following);
        TestServer.await(() -> text(following, R.id.jy_empty).equals("正在为您通知指定好友"));
        assertEquals(View.VISIBLE, following.findViewById(R.id.layoutID).getVisibility());
        assertEquals("已为您通知了指定好友，请耐心等待", text(following, R.id.item_tip));
        // In friend mode the backend refuses a quote from the undesignated digger owner.
        try {
            b.orders.quote(id, b.owner(DIGGER_OWNER), 900);
            throw new AssertionError("an owner who wasn't designated quoted");
        } catch (IllegalStateException expected) {
            assertEquals("该订单仅对指定好友开放", expected.getMessage());
        }

        // the harmless mistake: "取消" in the panel keeps the friend mode
        Booking.tap(following, R.id.appoint_button);
        // cancel_tv_left keeps friend mode: the panel closes and the backend still has friendMode
        // set.
        Booking.tap(following, R.id.cancel_tv_left);
        assertEquals(View.GONE, following.findViewById(R.id.close_appoint_view).getVisibility());
        assertTrue(b.orders.appointment(id).friendMode);

        Booking.tap(following, R.id.appoint_button);
        // cancel_tv_right confirms; the toast comes, layoutID hides, and the next quote no longer
        // throws.
        Booking.tap(following, R.id.cancel_tv_right);
        TestServer.await(() -> ShadowToast.showedToast("指定好友取消成功"));
        assertEquals(View.GONE, following.findViewById(R.id.layoutID).getVisibility());
        b.orders.quote(id, b.owner(DIGGER_OWNER), 900); // open to all owners now
    }

    @Test
    public void answerAnOwnersQuote() {
        Backend b = TestServer.get();
        Activity following = Booking.place(b, "13620000014", form -> { });
        long id = orderId(following);
        // The first quote's id is kept to check its sub-order after refusing it.
        long first = b.orders.quote(id, b.owner(DIGGER_OWNER), 800);
        ListView records = following.findViewById(R.id.record_list);
        reload(following, records, 1);

        Activity price = firstQuote(following);
        assertTrue(price instanceof PriceListActivity);
        ListView lines = price.findViewById(R.id.listview);
        TestServer.await(() -> lines.getAdapter().getCount() == 1);
        TextView owner = price.findViewById(R.id.orderID_info_vIew).findViewById(R.id.tv_name);
        TestServer.await(() -> owner.getText().toString().equals("张师傅 | 尾号0003"));
        // Refusing marks that sub-order REFUSED, and the app then opens OrderListActivity.
        Booking.tap(price, R.id.tv_order_reject);
        TestServer.await(() -> ShadowToast.showedToast("已拒绝"));
        assertEquals(Orders.REFUSED, b.orders.subOrder(first).runStatus);
        assertTrue(AppDriver.follow(2000) instanceof OrderListActivity);

        // The refused quote leaves the list, so a reload to 0 rows comes before the owner quotes
        // again at 780.
        reload(following, records, 0);
        long second = b.orders.quote(id, b.owner(DIGGER_OWNER), 780);
        reload(following, records, 1);
        price = firstQuote(following);
        // the harmless mistake: the user isn't verified, so accepting asks for the real-name check first
        Booking.tap(price, R.id.tv_order_agree);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The user is not verified, so agreeing opens the real-name dialog. Dismissing it with
        // tv_cancel_auth_dialog still completes the acceptance, and the sub-order reaches
        // WAIT_WORK.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_auth_dialog).performClick();
        TestServer.await(() -> ShadowToast.showedToast("已同意"));
        assertEquals(Orders.WAIT_WORK, b.orders.subOrder(second).runStatus);
    }

    @Test
    public void onceWorkStartsNeitherTheOrderNorTheSubOrderCanBeCancelled() {
        Backend b = TestServer.get();
        Activity following = Booking.place(b, "13620000016", form -> { });
        long sub = acceptAQuote(b, following);
        // Work starts on the backend after the quote is accepted; the screen learns of it only
        // after coming back.
        b.orders.startWork(sub, b.owner(DIGGER_OWNER));
        Booking.comeBack(following); // hasCancel is read again
        AppDriver.idle(300);
        Booking.tap(following, R.id.fra_more);
        Booking.tapInPopup("取消订单");
        Booking.tap(following, R.id.cancel_tv_left);
        // The cancel attempt ends in a toast, and no activity is started within 300.
        assertEquals("当前订单包含进行中项目无法取消", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.nextStarted(300));

        Booking.tap(following, R.id.subscribing_list);
        Activity taken = AppDriver.follow(2000);
        ListView list = taken.findViewById(R.id.lv_subed_list);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // In the sub-order list, the started sub-order reads "施工中", and its cancel area does not
        // open the close panel.
        assertEquals("施工中", ((TextView) row.findViewById(R.id.order_item_item_status)).getText().toString());
        row.findViewById(R.id.order_list_item_bottomLeft_status_group).performClick();
        assertEquals(View.GONE, taken.findViewById(R.id.apv_subing_close).getVisibility());
        // The appointment itself is ONGOING and not closed.
        assertEquals(Orders.ONGOING, b.orders.appointment(orderId(following)).status);
    }

    @Test
    public void manageTheConfirmedSubOrders() {
        Backend b = TestServer.get();
        Activity following = Booking.place(b, "13620000015", form -> { });
        long id = orderId(following);
        long sub = acceptAQuote(b, following);
        Booking.tap(following, R.id.subscribing_list);
        Activity taken = AppDriver.follow(2000);
        assertTrue(taken instanceof SubscribedListActivity);
        ListView list = taken.findViewById(R.id.lv_subed_list);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // The one requested machine is taken, so the list reports 0 left undistributed and the
        // sub-order waits for work ("待施工").
        TestServer.await(() -> text(taken, R.id.tv_subed_list_undistributed).equals("剩余0台设备未被抢单"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("待施工", ((TextView) row.findViewById(R.id.order_item_item_status)).getText().toString());

        // The service area starts an ACTION_DIAL intent for the owner's mobile, which is also the
        // seeded owner's login.
        row.findViewById(R.id.order_service_group).performClick();
        Intent dial = AppDriver.nextStarted(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + DIGGER_OWNER, dial.getDataString());

        // The owner's name opens the equipment list, and its only machine opens the detail with
        // type and subtype.
        row.findViewById(R.id.tv_order_list_item_name).performClick();
        Activity machines = AppDriver.follow(2000);
        assertTrue(machines instanceof EquipmentListActivity);
        android.support.v7.widget.RecyclerView rv = machines.findViewById(R.id.rv_equipment_list);
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity machine = AppDriver.follow(2000);
        assertTrue(machine instanceof EquipmentDetailActivity);
        assertEquals("挖掘机 | 小型挖掘机", text(machine, R.id.tv_equipment_detail_msg));

        Booking.tap(taken, R.id.iv_subed_list_more);
        Booking.tapInPopup("查看协议");
        // "查看协议" starts ContractListActivity with the appointment's id as "orderID".
        Intent contracts = AppDriver.nextStarted(1000);
        assertEquals(ContractListActivity.class.getName(), contracts.getComponent().getClassName());
        assertEquals(id, contracts.getLongExtra("orderID", 0));

        // cancel the sub-order before work starts; the harmless mistake: 其他原因 with no text
        row.findViewById(R.id.order_list_item_bottomLeft_status_group).performClick();
        Booking.tap(taken, R.id.cancel_tv_left);
        Activity cancel = AppDriver.follow(2000);
        // The cancel screen gets isOwner true from the sub-order list, not from the appointment's
        // menu.
        assertTrue(cancel.getIntent().getBooleanExtra("isOwner", false));
        cancel.findViewById(R.id.cancel_o_other).performClick();
        // With cancel_o_other picked, an empty cause is refused with "请输入取消原因"; once "工地延期" is
        // typed, the backend stores it as cancelCause.
        Booking.tap(cancel, R.id.cancel_order_sumbit);
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.cancel_o_cause)).setText("工地延期");
        Booking.tap(cancel, R.id.cancel_order_sumbit);
        TestServer.await(cancel::isFinishing);
        Orders.SubOrder s = b.orders.subOrder(sub);
        assertEquals(Orders.CANCELED, s.runStatus);
        assertEquals("工地延期", s.cancelCause);
        // After the cancellation, notConfirmed() is 1.
        assertEquals(1, b.orders.appointment(id).notConfirmed());
    }
}
