/*
 * Drives an ongoing order from the employer's side through three flows: opening the contract of a
 * taken quote, filing a complaint against its owner with two photos, and switching the deposit's
 * payment method. Each test takes a backend from TestServer and builds its order with
 * OrderListTest.ongoingOrder, whose callback acts on the following screen before the order opens.
 * The test then checks both the screens and what the backend recorded. Started activities are
 * taken in order through AppDriver, so each tap that opens a screen is followed by a follow or
 * nextStarted call before the next step.
 */
package com.dradafen.jxzh_employer.orders;

import static com.dradafen.jxzh_employer.orders.OrderListTest.ongoingOrder;
import static com.dradafen.jxzh_employer.orders.OrderListTest.row;
import static com.dradafen.jxzh_employer.orders.OrderListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.my.MyPages;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.orders.o_delay.SignContractActivity;
import com.dradafen.jxzh_employer.orders.o_pay.PayingDepositActivity;
import com.dradafen.jxzh_employer.subscribe.Booking;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The contracts, a complaint and the deposit's payment choice. */
@RunWith(RobolectricTestRunner.class)
public class OrderPartiesTest {

    /**
     * The more-menu is opened inside the callback, before Booking.acceptAQuote, because only there
     * does the order still have no taken quote; the contact icon awaited afterwards shows only
     * once the quote is taken.
     */
    @Test
    public void readTheContractOfATakenQuote() throws Exception {
        Backend b = TestServer.get();
        Activity order = ongoingOrder(b, "13660000005", following -> {
            // the harmless mistake: asking for the contract before any quote is taken; it isn't offered yet
            Booking.tap(following, R.id.fra_more);
            // The menu is a PopupWindow, so its item is found through the application shadow's
            // latest popup rather than through the activity.
            android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertFalse(menu.getContentView().findViewById(R.id.jy_order_look_item).isShown());
            menu.dismiss();
            Booking.acceptAQuote(b, following);
        });
        TestServer.await(() -> order.findViewById(R.id.iv_right_contact).isShown());
        Booking.tap(order, R.id.iv_right_contact);
        Activity list = AppDriver.follow(2000);
        ListView lv = list.findViewById(R.id.listView);
        // The list loads from the backend, so the test waits for its row: one taken quote gives
        // exactly one contract.
        TestServer.await(() -> lv.getAdapter().getCount() == 1);
        assertEquals("机械租赁合同（张立新）", text(row(lv, 0), R.id.tvOrderType));
        assertTrue(text(row(lv, 0), R.id.tvContractTime).startsWith("生成时间：20"));
        row(lv, 0).performClick();
        Intent open;
        // nextStarted also returns intents with no component, started by the home screen for
        // permissions; they are skipped until the explicit intent of the contract screen arrives.
        while ((open = AppDriver.nextStarted(3000)).getComponent() == null) {
            continue; // a permission request of the home screen
        }
        assertEquals(SignContractActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("合同", open.getStringExtra("title"));
        // The intent carries the contract as a page URL; its text is fetched and decoded as UTF-8
        // so the owner's line can be matched in it.
        try (InputStream in = new URL(open.getStringExtra("url")).openStream()) {
            String page = new String(readAll(in), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("乙方（机主）：张立新 " + Booking.DIGGER_OWNER));
        }
    }

    /**
     * Copies the stream into memory in 4096-byte chunks until read reports no more bytes; closing
     * the stream is left to the caller's try-with-resources.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void complainAboutTheOwnerWithPhotos() throws Exception {
        Backend b = TestServer.get();
        // Camera and storage permissions are granted up front so the photo dialog can go straight
        // to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A one-element array lets the lambda keep the sub-order id returned by acceptAQuote,
        // since a captured local must be effectively final.
        long[] sub = new long[1];
        Activity order = ongoingOrder(b, "13660000006", following -> sub[0] = Booking.acceptAQuote(b, following));
        Booking.tap(order, R.id.iv_more);
        Booking.tapInPopup("投诉");
        Activity complain = AppDriver.follow(2000);
        assertFalse(complain.findViewById(R.id.submit).isEnabled());

        Booking.tap(complain, R.id.add_photos);
        AppDriver.tapInDialog(R.id.btn_popfrompic_layo_album);
        // Robolectric delivers no activity result by itself, so the album request is taken from
        // the started intents and answered through the activity shadow; the ClipData holds two
        // images, hence the counter reads 2/4.
        Intent request = AppDriver.nextStarted(2000);
        Uri first = Uri.fromFile(MyPages.picture("c1", Color.RED));
        Intent picked = new Intent().setData(first);
        android.content.ClipData clip = android.content.ClipData.newRawUri("", first);
        clip.addItem(new android.content.ClipData.Item(Uri.fromFile(MyPages.picture("c2", Color.BLUE))));
        picked.setClipData(clip);
        shadowOf(complain).receiveResult(request, Activity.RESULT_OK, picked);
        TestServer.await(() -> "2/4".equals(text(complain, R.id.pic_num_tv)));

        // forResult opens the people picker from the name field and runs the lambda on it; the
        // chosen name is back on the complaint screen once the picker closes.
        Booking.forResult(complain, R.id.person_name_tv, people -> {
            RecyclerView rv = people.findViewById(R.id.rv);
            TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
            // the harmless mistake: "下一步" with nobody picked
            Booking.tap(people, R.id.tv_next);
            assertEquals("请选择投诉对象", ShadowToast.getTextOfLatestToast());
            // Robolectric does not lay out the RecyclerView on its own; without this measure and
            // layout pass no view holder exists and findViewHolderForAdapterPosition(0) returns
            // null.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            Booking.tap(people, R.id.tv_next);
        });
        assertEquals("张立新", text(complain, R.id.person_name_tv));
        ((EditText) complain.findViewById(R.id.ed_complain_content)).setText("未按约定时间进场");
        assertTrue(complain.findViewById(R.id.submit).isEnabled());
        Booking.tap(complain, R.id.submit);
        TestServer.await(complain::isFinishing);
        assertEquals("投诉提交成功", ShadowToast.getTextOfLatestToast());
        // The new complaint is the last one appended to the backend's list, and it must carry the
        // sub-order id kept earlier and both photos.
        Map<String, Object> filed = b.orders.complaints.get(b.orders.complaints.size() - 1);
        assertEquals((long) sub[0], ((Number) filed.get("orderId")).longValue());
        assertEquals(b.owner(Booking.DIGGER_OWNER).id, filed.get("ownerId"));
        assertEquals("未按约定时间进场", filed.get("content"));
        assertEquals(2, ((List<?>) filed.get("imgList")).size());
    }


    /**
     * Renders the boxes in argument order, x for checked and - for unchecked; with (union, ali,
     * wechat), "-x-" means only the second is checked.
     */
    private static String checked(CheckBox... boxes) {
        StringBuilder out = new StringBuilder();
        for (CheckBox c : boxes) {
            out.append(c.isChecked() ? 'x' : '-');
        }
        return out.toString();
    }

    @Test
    public void chooseHowToPayTheDeposit() {
        Backend b = TestServer.get();
        // Emptying the stored user info starts the home screen logged out, which is why the first
        // tap opens the login screen.
        SpUtils.getNamed("userInfo").clear2(true);
        MainActivity home = AppDriver.home();
        // the harmless mistake: not logged in yet, so the login screen opens
        Booking.tap(home, R.id.toolbar_pay_deposit);
        assertTrue(AppDriver.follow(2000) instanceof LoginSmsActivity);

        home = Booking.login(b, "13660000007");
        Booking.tap(home, R.id.toolbar_pay_deposit);
        Activity deposit = AppDriver.follow(2000);
        assertTrue(deposit instanceof PayingDepositActivity);
        CheckBox union = deposit.findViewById(R.id.deposit_union_pay_cb);
        CheckBox ali = deposit.findViewById(R.id.deposit_ali_pay_cb);
        CheckBox wechat = deposit.findViewById(R.id.deposit_wechat_pay_cb);
        // Union pay is preselected; the three boxes then behave as a single choice, each tap
        // unchecking the other two.
        assertTrue(union.isChecked());
        Booking.tap(deposit, R.id.deposit_ali_pay_cb);
        assertEquals("-x-", checked(union, ali, wechat));
        Booking.tap(deposit, R.id.deposit_ali_pay_cb); // tapping the checked one keeps it
        assertEquals("-x-", checked(union, ali, wechat));
        Booking.tap(deposit, R.id.deposit_wechat_pay_cb);
        assertEquals("--x", checked(union, ali, wechat));
    }
}
