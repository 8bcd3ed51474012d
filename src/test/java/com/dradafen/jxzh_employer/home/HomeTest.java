/*
 * Drives the home screen end to end under Robolectric against the test backend, acting only
 * through clicks, touches and dialog buttons. Each test starts from a device whose user-info and
 * "device" stores are wiped, then opens MainActivity through AppDriver. The helpers build on each
 * other: tab switches the pager and finds the fragment's view, pick answers one option picker, and
 * addVehicle combines them into a one-row cart that the submit tests use. Cart state is asserted
 * both on the on-screen badge and in CartManager's stored rows, which is what lets a row outlive
 * an activity restart. The last test skips the UI and calls the backend from eight threads over
 * the app's own HTTP client.
 */
package com.dradafen.jxzh_employer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.net.event.ClearCart;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.widget.NoScrollViewPager;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.cart.CartManager;
import com.dradafen.jxzh_employer.home.fragment.MachineFragment;
import com.dradafen.jxzh_employer.home.fragment.OthersFragment;
import com.dradafen.jxzh_employer.home.fragment.VehicleFragment;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;
import com.dradafen.jxzh_employer.home.view.OptionPickerDialog;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.subscribe.Booking;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The home screen's booking start: the three tabs, the cart, the city, the submit and the banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Clearing both stores before every test keeps a login or device flag left by an earlier test
     * from changing where a tap leads.
     */
    @Before
    public void freshDevice() {
        SpUtils.getUserInfo().clear2(true);
        SpUtils.getNamed("device").clear2(true);
    }

    /** A tap, and the main looper run after it (the app's click listeners drop taps until then). */
    static void tap(View v) {
        v.performClick();
        AppDriver.idle(0);
    }

    /** A finger where the view shows on the screen: the touch goes to whatever lies on top there. */
    static void touch(Activity a, View v) {
        // getLocationInWindow gives the view's top-left corner, and half the width and height is
        // added to aim at its centre: a 200x80 view at (40, 1000) is touched at (140, 1040).
        // Unlike performClick, the event goes in through the decor view, so an overlay covering
        // the view receives it instead.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Booking.touch(a.getWindow().getDecorView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0, 0);
    }

    /** The next activity of this app the app asked for (other apps' intents passed over). */
    public static Intent next(long waitMillis) {
        // Intents without an explicit component are skipped, and each skip waits again with the
        // full waitMillis; once nextStarted yields null the loop ends and null is returned.
        Intent i = AppDriver.nextStarted(waitMillis);
        while (i != null && i.getComponent() == null) {
            i = AppDriver.nextStarted(waitMillis);
        }
        return i;
    }

    /** The view of the tab's fragment, after switching the pager to it. */
    static View tab(MainActivity home, int index, Class<? extends Fragment> cls) {
        NoScrollViewPager pager = home.findViewById(R.id.main_vp);
        // The pager is filled from the server's categories, so the test waits until all three
        // pages exist before switching; smoothScroll false switches at once, with no scroll
        // animation to run.
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(index, false);
        AppDriver.awaitAnswers();
        // The fragment is found by class, not by position, so the order in which the fragment
        // manager lists the tabs doesn't matter.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        // Reached when no attached fragment has the requested class, for example when the index
        // and class don't match.
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** Waits for the option picker, picks the option at index and confirms it. */
    static void pick(int index) {
        // Requiring isShowing as well as the type means a picker that was already confirmed and
        // dismissed doesn't count, so a second pick waits for the next picker to appear.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof OptionPickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        GridView grid = d.findViewById(R.id.gv_options);
        // The adapter is asked for the option's view and that view is clicked directly, so the
        // grid doesn't need to have laid out its children first.
        grid.getAdapter().getView(index, null, grid).performClick();
        tap(d.findViewById(R.id.btn_type_confirm));
    }

    /** Configures the first small dump truck in the vehicle tab and adds it to the cart. */
    static void addVehicle(MainActivity home) {
        // The type row opens two pickers in turn, the vehicle type and then its attribute; index 0
        // on both takes the first type with its first attribute.
        View v = tab(home, 0, VehicleFragment.class);
        tap(v.findViewById(R.id.main_vehicle_type_rl));
        pick(0);
        pick(0);
        tap(v.findViewById(R.id.main_vehicle_add_subscribe_rtv));
        AppDriver.idle(100);
    }

    /**
     * Reads the cart badge as displayed, so the assertions compare strings such as "1", not
     * numbers.
     */
    static String cartCount(MainActivity home) {
        return ((TextView) home.findViewById(R.id.count_tv)).getText().toString();
    }

    @Test
    public void eachTabConfiguresAnItemForTheCart() {
        TestServer.get();
        MainActivity home = AppDriver.home();
        View vehicle = tab(home, 0, VehicleFragment.class);
        View add = vehicle.findViewById(R.id.main_vehicle_add_subscribe_rtv);
        // Add stays disabled until both the type and the attribute are chosen, and choosing the
        // type alone leaves it disabled.
        assertFalse(add.isEnabled());
        // Tapping the attribute row before a type has been chosen only shows a toast asking for
        // the vehicle type.
        tap(vehicle.findViewById(R.id.main_vehicle_attr_rl));
        assertEquals("请选择车辆类型", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(100);
        tap(vehicle.findViewById(R.id.main_vehicle_type_rl));
        pick(1);
        assertEquals("中型渣土车", ((TextView) vehicle.findViewById(R.id.main_vehicle_type_tv)).getText().toString());
        assertFalse(add.isEnabled());
        pick(0);
        assertEquals("吨位(10-20吨)", ((TextView) vehicle.findViewById(R.id.main_vehicle_attr)).getText().toString());
        assertTrue(add.isEnabled());
        tap(add);
        assertEquals("1", cartCount(home));
        // the same vehicle again, two of them: the quantity grows, no new row
        tap(vehicle.findViewById(R.id.vehicle_add_minus_view).findViewById(R.id.plus));
        // More than a second passes before add is tapped again, because taps on one view within a
        // second are dropped.
        AppDriver.idle(1100);
        tap(add);
        List<CartItemBean> items = CartManager.getInstance().loadAll();
        assertEquals(1, items.size());
        // The first add stored quantity 1 and the stepper now reads 2, so the second add brings
        // the same row to 1 + 2 = 3.
        assertEquals(3L, (long) items.get(0).getQuantity());
        assertEquals(1, items.get(0).getMainType());

        View machine = tab(home, 1, MachineFragment.class);
        tap(machine.findViewById(R.id.main_machine_attr_rl));
        assertEquals("请选择机械类型", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(100);
        tap(machine.findViewById(R.id.main_machine_type_rl));
        pick(0);
        pick(0);
        tap(machine.findViewById(R.id.main_machine_add_subscribe_rtv));
        AppDriver.idle(100);
        assertEquals("2", cartCount(home));

        View others = tab(home, 2, OthersFragment.class);
        // On this tab the type row needs a category first, so it only shows a toast until the
        // category row has been used.
        tap(others.findViewById(R.id.main_machine_type_rl));
        assertEquals("请选择机械类别", ShadowToast.getTextOfLatestToast());
        tap(others.findViewById(R.id.main_machine_root_rl));
        // Three pickers follow in turn: the category at index 0, the type at index 1, then a third
        // choice at index 0.
        pick(0);
        pick(1);
        pick(0);
        tap(others.findViewById(R.id.main_machine_add_subscribe_rtv));
        AppDriver.idle(100);
        assertEquals("3", cartCount(home));
        // Rows load in the order they were added, so the third tab's row is at index 2.
        CartItemBean other = CartManager.getInstance().loadAll().get(2);
        assertEquals("塔吊", other.getMachineRootStr());
        assertEquals("中型塔吊", other.getMachineTypeStr());
        assertEquals(2, other.getMainType());
    }

    @Test
    public void cartPanelEditsRowsAndKeepsThemAcrossARestart() {
        Backend b = TestServer.get();
        MainActivity home = AppDriver.home();
        addVehicle(home);
        // Opening the cart while logged out leads to the SMS login screen first.
        tap(home.findViewById(R.id.next_tv));
        assertTrue(AppDriver.follow(2000) instanceof LoginSmsActivity);
        home = AppDriver.login(home, b, "13610000011");
        // login hands back the new MainActivity, so later lookups must use that instance and not
        // the old one.
        tap(tab(home, 1, MachineFragment.class).findViewById(R.id.main_machine_type_rl));
        pick(0);
        pick(0);
        tap(tab(home, 1, MachineFragment.class).findViewById(R.id.main_machine_add_subscribe_rtv));
        AppDriver.idle(100);

        tap(home.findViewById(R.id.next_tv));
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        AppDriver.idle(100);
        // Two rows: the vehicle added before the login and the machine added after it.
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(0).findViewById(R.id.plus));
        // The plus button writes through to CartManager at once, raising the first row from 1 to
        // 2.
        assertEquals(2L, (long) CartManager.getInstance().loadAll().get(0).getQuantity());
        // a quick double tap on delete, before the list lays out again: one row goes
        View delete = rows.getChildAt(1).findViewById(R.id.delete_tv);
        delete.performClick();
        delete.performClick();
        AppDriver.idle(100);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("1", cartCount(home));

        // a restart: the cart is still there
        home.finish();
        // The new home screen rebuilds its badge from the stored cart, so it still shows the
        // single remaining row.
        home = AppDriver.home();
        assertEquals("1", cartCount(home));
        tap(home.findViewById(R.id.next_tv));
        AppDriver.idle(100);
        // Clearing asks for confirmation in an AlertDialog, and only its positive button empties
        // CartManager.
        tap(home.findViewById(R.id.clear_tv));
        Dialog clear = ShadowDialog.getLatestDialog();
        assertEquals("是否删除所有机械", shadowOf((android.app.AlertDialog) clear).getMessage().toString());
        tap(((android.app.AlertDialog) clear).getButton(Dialog.BUTTON_POSITIVE));
        AppDriver.idle(100);
        assertEquals(0, CartManager.getInstance().count());
    }

    @Test
    public void pickedCityIsTheTitleAndTheSubmittedCid() {
        Backend b = TestServer.get();
        MainActivity home = AppDriver.login(AppDriver.home(), b, "13610000021");
        // When logged in, the title opens the city picker; when logged out it opens the login
        // screen.
        tap(home.findViewById(R.id.toolbar_title_tv));
        Activity dest = AppDriver.follow(2000);
        assertTrue(dest instanceof SelectDestActivity);
        RecyclerView cities = dest.findViewById(R.id.search_city_rv);
        AppDriver.idle(100);
        View row = cities.getChildAt(2);
        String city = ((TextView) row.findViewById(R.id.city_name)).getText().toString();
        tap(row);
        assertTrue(dest.isFinishing());
        // Robolectric doesn't pass a finished activity's result back to its caller, so the
        // picker's result code and intent are handed to home explicitly.
        shadowOf(home).receiveResult(new Intent(home, SelectDestActivity.class), shadowOf(dest).getResultCode(),
                shadowOf(dest).getResultIntent());
        assertEquals(city, ((TextView) home.findViewById(R.id.toolbar_title_tv)).getText().toString());

        addVehicle(home);
        tap(home.findViewById(R.id.next_tv));
        AppDriver.idle(100);
        tap(home.findViewById(R.id.submit_tv));
        Intent subscribe = next(5000);
        assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
        // The picker's "code" extra must equal the cid in the backend's last addAppoint body; the
        // -1 default fails the check when the extra is missing, unless the cid happens to be -1.
        assertEquals(shadowOf(dest).getResultIntent().getLongExtra("code", -1),
                b.lastCall("employ/appoint/addAppoint").body.get("cid").getAsLong());
    }

    @Test
    public void submitOpensTheBookingAndTheBannerCountsIt() {
        Backend b = TestServer.get();
        MainActivity home = AppDriver.login(AppDriver.home(), b, "13610000031");
        addVehicle(home);
        touch(home, home.findViewById(R.id.next_tv));
        // Gives the cart panel time to open before submit is touched.
        AppDriver.idle(500);
        touch(home, home.findViewById(R.id.submit_tv));
        Intent subscribe = next(5000);
        assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
        // The booking screen gets the new appointment's id, which must be positive.
        long id = subscribe.getLongExtra("id", 0);
        assertTrue(id > 0);
        // the booking placed: the submitted items leave the cart (ClearCart)
        Booking.submit(AppDriver.start(subscribe), form -> { });
        AppDriver.idle(100);
        assertEquals(0, CartManager.getInstance().count());
        // With the cart empty, submit only shows the toast asking for a machine or vehicle.
        tap(home.findViewById(R.id.submit_tv));
        assertEquals("请选择要下单的机械或车辆", ShadowToast.getTextOfLatestToast());

        home = AppDriver.home();
        TextView banner = home.findViewById(R.id.tv_number_order_main);
        TestServer.await(() -> banner.isShown());
        // A fresh home screen fetches the count of appointments in progress, and the one just
        // placed makes it 1.
        assertEquals("您有 1 个预约中的订单", banner.getText().toString());
        tap(home.findViewById(R.id.ll_go_list_main));
        assertEquals(OrderListActivity.class.getName(), next(1000).getComponent().getClassName());
    }

    @Test
    public void concurrentRequestsEachGetTheirOwnAnswer() throws Exception {
        Backend b = TestServer.get();
        // The call factory is the OkHttpClient that the app's Retrofit calls go through, so the
        // test exercises the app's own client.
        OkHttpClient http = (OkHttpClient) RetrofitClient.getRetrofit().callFactory();
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<Boolean>> answers = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            int category = 1 + i % 3;
            answers.add(pool.submit(() -> http.newCall(new Request.Builder()
                    .url(b.baseUrl() + "machine/type/listTopAllByCategory/" + category).build())
                    .execute().body().string().contains("\"category\":" + category)));
        }
        for (Future<Boolean> a : answers) {
            // get waits for each request, and an exception thrown in a worker comes back as an
            // ExecutionException that fails the test.
            assertTrue(a.get());
        }
        pool.shutdown();
    }
}
