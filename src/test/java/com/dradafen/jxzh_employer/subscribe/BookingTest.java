/*
 * Tests the booking form and the place picker, one test per phone number on the shared backend.
 * One test fills the dates, entry time, destination and note, submits, and reads the stored
 * appointment. Others cover searching for places and reopening the picker, a contract page that
 * must come before the booking, and an enterprise user choosing a project. Booking.forResult runs
 * the given actions on the screen a form row opens and returns that screen, so its result intent
 * can be read afterwards. Booking.place hands the form to a callback and returns the page shown
 * after submitting.
 */
package com.dradafen.jxzh_employer.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.subscribe.s_list_ing.SubscribingListActivity;
import com.dradafen.jxzh_employer.subscribe.s_map.MapActivity;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.SubscribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dradafen.jxzh_employer.my.CompanyTest;

import server.Backend;
import server.Orders;

/** The booking form and the place picker. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Test
    public void bookingFormPlacesTheAppointment() {
        Backend b = TestServer.get();
        Activity form = Booking.form(b, "13620000001");
        assertTrue(form instanceof SubscribeActivity);
        // the project name row: its clear icon and its counter, once each
        ViewGroup projectName = form.findViewById(R.id.ms_project_name_tv_layout);
        // Waiting until the row has more than one child and then expecting exactly 3 catches the
        // icon and counter being added twice.
        TestServer.await(() -> projectName.getChildCount() > 1);
        assertEquals(3, projectName.getChildCount());
        // The form starts with one cart item; after submission the count must drop to 0.
        assertEquals(1, com.dradafen.jxzh_employer.cart.CartManager.getInstance().count());
        Booking.tap(form, R.id.ms_price_list_tag); // the price panel: the item, priced from owners' quotes so far
        TestServer.await(() -> AppDriver.visibleTexts(form).contains("小型挖掘机"));
        // A second tap closes the price panel before the dates are set.
        Booking.tap(form, R.id.ms_price_list_tag);

        // dates: a range over 180 days is refused, then five days from tomorrow
        Booking.tap(form, R.id.ms_dates);
        Dialog cal = ShadowDialog.getLatestDialog();
        // Gives the calendar time to lay out its days before they are tapped.
        AppDriver.idle(100);
        Booking.tapDay(cal, 1);
        Booking.tapDay(cal, 190);
        // Days 1 to 190 span more than 180, so the range is refused and a new range is tapped.
        assertEquals("订单最大工期限制180天", ShadowToast.getTextOfLatestToast());
        Booking.tapDay(cal, 1);
        Booking.tapDay(cal, 5);
        cal.findViewById(R.id.cal_tv_confirm).performClick();
        // Days 1 to 5 count both ends, giving 5 days.
        assertEquals("共5天", ((TextView) form.findViewById(R.id.ms_dates_sum_tv)).getText().toString());

        // the harmless mistake: no destination yet
        Booking.tap(form, R.id.tvNext);
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());

        Booking.tap(form, R.id.ms_enter_time_rl);
        // 完成 closes the time picker, and the chosen time is written with a colon.
        Booking.tapText(form, "完成");
        assertTrue(((TextView) form.findViewById(R.id.ms_enter_time)).getText().toString().contains(":"));
        Booking.forResult(form, R.id.ms_destinationRl, map -> {
            // A touch on the map picks a place; its city label turns to 北京市 once the lookup has
            // answered.
            Booking.touch(map.findViewById(R.id.mapView), 300, 300, 5, 5);
            TestServer.await(() -> "北京市".equals(((TextView) map.findViewById(R.id.city)).getText().toString()));
            map.findViewById(R.id.confirm).performClick();
        });
        Booking.forResult(form, R.id.note_rl, note -> {
            ((EditText) note.findViewById(R.id.edit_note)).setText("基坑开挖");
            note.findViewById(R.id.tv_sure).performClick();
        });
        assertEquals("基坑开挖", ((TextView) form.findViewById(R.id.tv_note_content)).getText().toString());

        Booking.tap(form, R.id.tvNext);
        // Submitting opens the booking list within 5000 ms and closes the form.
        Activity following = AppDriver.follow(5000);
        assertTrue(following instanceof SubscribingListActivity);
        assertTrue(form.isFinishing());
        AppDriver.idle(100);
        assertEquals(0, com.dradafen.jxzh_employer.cart.CartManager.getInstance().count()); // ClearCart took the item out
        // The new order's id comes from the next page's orderID extra. The note is stored as
        // machineUse and the place with area 110000.
        Orders.Appointment a = b.orders.appointment(following.getIntent().getLongExtra("orderID", 0));
        assertFalse(a.draft);
        assertEquals("基坑开挖", a.machineUse);
        assertEquals("天安门广场", a.destPlaceName);
        assertEquals(110000, a.destAreaId);
    }

    @Test
    public void placePickerSearchesPlacesOfTheCity() {
        Backend b = TestServer.get();
        Activity form = Booking.form(b, "13620000002");
        Activity map = Booking.forResult(form, R.id.ms_destinationRl, m -> {
            // the harmless mistake: no position is known, so "locate" can't centre the map
            m.findViewById(R.id.location).performClick();
            assertEquals("无法获取当前位置，请检查定位权限", ShadowToast.getTextOfLatestToast());
            // typed text enables confirm, but no place is picked yet
            EditText search = m.findViewById(R.id.search_edit);
            search.setText("站");
            AppDriver.idle(400); // past the search box's debounce
            // Typed text alone enables confirm, but confirming still needs a picked place, so the
            // picker stays open.
            assertTrue(m.findViewById(R.id.confirm).isEnabled());
            m.findViewById(R.id.confirm).performClick();
            assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
            assertFalse(m.isFinishing());
            Booking.touch(m.findViewById(R.id.mapView), 300, 300, 5, 5);
            // Touching the map picks 天安门广场 and writes its name into the search box.
            TestServer.await(() -> "天安门广场".equals(search.getText().toString()));
            search.setText("站");
            RecyclerView result = m.findViewById(R.id.result);
            TestServer.await(() -> result.getAdapter().getItemCount() == 3); // 北京站, 北京西站, 北京南站: not 天津站
            // The results must be measured and laid out before a view holder exists for a
            // position.
            result.measure(0, 0);
            result.layout(0, 0, 1080, 1920);
            // Position 1 of the three results is 北京西站, which replaces the search text.
            result.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("北京西站", search.getText().toString());
            m.findViewById(R.id.confirm).performClick();
        });
        android.content.Intent picked = org.robolectric.Shadows.shadowOf(map).getResultIntent();
        // The result carries the city id, the full address and the longitude of the picked place.
        assertEquals(110000L, picked.getLongExtra("cityId", 0)); // 北京市 in city.json
        assertEquals("北京市丰台区莲花池东路118号", picked.getStringExtra("location_address"));
        assertEquals(116.3222, picked.getDoubleExtra("lng", 0), 1e-6);
        assertEquals("北京西站", ((TextView) form.findViewById(R.id.ms_machine_location_tv)).getText().toString());

        // reopened with that place: confirmed again, it keeps its name and gives its own city
        AppDriver.idle(1000); // the form takes one tap a second on the same row
        Activity again = Booking.forResult(form, R.id.ms_destinationRl, m -> {
            TestServer.await(() -> "北京市".equals(((TextView) m.findViewById(R.id.city)).getText().toString()));
            assertEquals("北京西站", ((EditText) m.findViewById(R.id.search_edit)).getText().toString());
            m.findViewById(R.id.confirm).performClick();
        });
        // Confirming without a change returns the city of the kept place, 110000.
        assertEquals(110000L, org.robolectric.Shadows.shadowOf(again).getResultIntent().getLongExtra("cityId", 0));
    }

    @Test
    public void aContractToSignComesBeforeTheBooking() {
        Backend b = TestServer.get();
        // A lambda can only capture effectively final locals, so the form is passed out through a
        // one-element array.
        Activity[] form = new Activity[1];
        Activity page = Booking.place(b, "13620000003", f -> {
            form[0] = f;
            // The contract is made required only once the form is open, so the requirement first
            // shows up on submit.
            b.orders.requireContract(b.orders.user("13620000003"));
        });
        assertTrue(page instanceof com.dradafen.jxzh_employer.webview.WebPreviewActivity);
        assertEquals("签署协议", page.getIntent().getStringExtra("title"));
        assertTrue(page.getIntent().getStringExtra("url").startsWith(b.baseUrl()));
        // The contract page opens on top of the form and leaves it open, so the booking can be
        // submitted again.
        assertFalse(form[0].isFinishing());

        b.orders.signContract(b.orders.user("13620000003")); // signed on that page
        AppDriver.idle(1000); // the form takes one tap a second on the same button
        Booking.tap(form[0], R.id.tvNext);
        // Once the contract is signed, submitting goes straight to the booking list.
        assertTrue(Booking.follow() instanceof SubscribingListActivity);
    }

    @Test
    public void anEnterpriseUserPicksOneOfItsProjects() throws Exception {
        Backend b = TestServer.get();
        CompanyTest.enterpriseUser(b, "13620000005", "青山建设集团", "91440300QS95");
        long project = b.addProject("13620000005", "滨江大道三期");
        long[] order = new long[1];
        Activity following = Booking.place(b, "13620000005", form -> {
            TextView name = form.findViewById(R.id.ms_project_name_tv);
            // For this enterprise user the project row asks for a project to be chosen.
            TestServer.await(() -> "请选择工程项目".contentEquals(name.getHint()));
            form.findViewById(R.id.ms_project_name_tv_layout).performClick();
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
            // The dialog lists one row, the single project added above.
            TestServer.await(() -> rows.getChildCount() == 1);
            rows.getChildAt(0).performClick();
            assertEquals("滨江大道三期", name.getText().toString());
        });
        // The stored appointment carries the chosen project's id.
        assertEquals(project, b.orders.appointment(Booking.orderId(following)).projectId);
    }
}
