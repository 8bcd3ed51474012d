/*
 * Helpers that walk the employer app through booking the way a person would, shared by the
 * appointment and record tests. Every tap runs the main looper afterwards, and touches are
 * synthesized MotionEvents, so the screens react before the next step. Activities opened by
 * follow() are built through ActivityControllers and kept in the weak SCREENS map, so comeBack and
 * reload can take them through pause and resume later. Activities opened any other way can't come
 * back this way. The usual path is place → form (login, cart) → submit (dates, map, `before`,
 * submit) → the following screen, and acceptAQuote builds on it.
 */
package com.dradafen.jxzh_employer.subscribe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;

import java.util.Calendar;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Steps of the booking path that the appointment tests share, taken as a person takes them. */
public final class Booking {

    /** The seeded owner of 小型挖掘机, the machine the booking puts in the cart. */
    public static final String DIGGER_OWNER = "13900000003";

    private Booking() {
    }

    /** Launcher, login, one machine (小型挖掘机, seeded owner 13900000003's type) into the cart, submit. */
    /** Launcher and login afresh (a test before may have left a session). */
    public static MainActivity login(Backend b, String mobile) {
        AppDriver.idle(500); // requests the last test's screens still chain finish under their session
        // The "userInfo" store and the queue of started activities are cleared before logging in,
        // so later nextStarted calls see only intents from this login on.
        SpUtils.getNamed("userInfo").clear2(true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return AppDriver.login(AppDriver.home(), b, mobile);
    }

    public static Activity form(Backend b, String mobile) {
        // Submitting the cart starts the booking form, which is taken as the next started
        // activity.
        submitCart(login(b, mobile));
        return AppDriver.follow(5000);
    }

    /** On the home screen, one 小型挖掘机 into the cart and the cart submitted. */
    public static void submitCart(MainActivity home) {
        // Type 0 is the small digger; icon_iv and submit_tv are then tapped in that order.
        addToCart(home, 0);
        home.findViewById(R.id.icon_iv).performClick();
        home.findViewById(R.id.submit_tv).performClick();
    }

    /** On the home screen's 挖掘机, the type picked at this place (0 小型, 1 中型) and its first range into the cart. */
    public static void addToCart(MainActivity home, int type) {
        // The pager is switched only after the three tabs exist. Switching without smooth
        // scrolling lets a short idle settle it.
        TabLayout tabs = home.findViewById(R.id.main_x_tab);
        TestServer.await(() -> tabs.getTabCount() == 3);
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(1, false);
        AppDriver.idle(300);
        home.findViewById(R.id.main_machine_type_rl).performClick();
        // The first pick chooses the type, and the second picks option 0 in the attribute dialog
        // that follows.
        pick(type); // the type; the attribute picker then opens by itself
        pick(0);
        home.findViewById(R.id.main_machine_add_subscribe_rtv).performClick();
    }

    /**
     * The booking form filled as a person fills it (tomorrow for three days, a place picked on the
     * map), then `before` on the form, then "立即预约": the SubscribingListActivity it opens.
     */
    public static Activity place(Backend b, String mobile, Step before) {
        return submit(form(b, mobile), before);
    }

    /** The booking form filled and submitted as in {@link #place}: the SubscribingListActivity it opens. */
    public static Activity submit(Activity form, Step before) {
        tap(form, R.id.ms_dates);
        Dialog cal = ShadowDialog.getLatestDialog();
        // tapDay places its touch from the grid's width and the display density, so the dialog is
        // given a moment to lay out first.
        AppDriver.idle(50);
        // Taps the days 1 and 3 ahead, tomorrow through the third day.
        tapDay(cal, 1);
        tapDay(cal, 3);
        cal.findViewById(R.id.cal_tv_confirm).performClick();
        forResult(form, R.id.ms_destinationRl, map -> {
            // A small drag on the map picks a place; the test waits until the city reads "北京市"
            // before confirming.
            touch(map.findViewById(R.id.mapView), 300, 300, 5, 5);
            TestServer.await(() -> "北京市".equals(((TextView) map.findViewById(R.id.city)).getText().toString()));
            map.findViewById(R.id.confirm).performClick();
        });
        // `before` runs after the dates and place are filled and before submission, so it can
        // change the form further.
        before.on(form);
        tap(form, R.id.tvNext);
        return follow();
    }

    /**
     * Weak keys: an entry goes away once its activity is no longer referenced, so finished screens
     * don't pile up here.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> SCREENS =
            new java.util.WeakHashMap<>();

    /** Starts the app's next asked-for activity, keeping its lifecycle so that a person can leave it and come back. */
    public static Activity follow() {
        Intent next = AppDriver.nextStarted(5000);
        // Intents with no component come from outside the app and are skipped until one names an
        // app class.
        while (next != null && next.getComponent() == null) { // other apps' intents (permissions...) passed over
            next = AppDriver.nextStarted(5000);
        }
        try {
            // setup() runs create, start, resume and makes the activity visible, and the
            // controller is kept so that comeBack can drive the lifecycle later.
            org.robolectric.android.controller.ActivityController<? extends Activity> c = org.robolectric.Robolectric
                    .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            SCREENS.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The person switches to another app and back to this screen (it pauses, stops and resumes). */
    public static void comeBack(Activity a) {
        // Works only for activities started by follow(). The pause, stop, restart, start, resume
        // order is what re-runs the screen's resume-time loads.
        SCREENS.get(a).pause().stop().restart().start().resume();
        AppDriver.idle(0);
    }

    private static void pick(int option) {
        // Waits until the latest dialog is showing; the option's view comes from the adapter and
        // is clicked directly, then the confirm button is tapped.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        GridView g = d.findViewById(R.id.gv_options);
        g.getAdapter().getView(option, null, g).performClick();
        d.findViewById(R.id.btn_type_confirm).performClick();
        AppDriver.idle(100);
    }

    /** Opens the screen the activity asks for with a request code, and gives it the result that screen sets. */
    public interface Step {
        /**
         * Runs on an activity opened along the way: the booking form in place and submit, or the
         * child screen in forResult.
         */
        void on(Activity child);
    }

    /** A tap, then the main looper runs (ButterKnife drops a second click before it has). */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.idle(0);
    }

    public static Activity forResult(Activity parent, int viewId, Step step) {
        // The requested intent is started as the child, the step runs on it, and the child's
        // result code and intent are handed back to the parent through receiveResult with the same
        // request intent.
        tap(parent, viewId);
        Intent request = AppDriver.nextStarted(2000);
        Activity child = AppDriver.start(request);
        step.on(child);
        ShadowActivity sc = shadowOf(child);
        shadowOf(parent).receiveResult(request, sc.getResultCode(), sc.getResultIntent());
        AppDriver.idle(50);
        return child;
    }

    /** In the calendar dialog, taps the day `daysFromToday` days ahead. */
    public static void tapDay(Dialog calendar, int daysFromToday) {
        // The month list is the calendar view's second child, unwrapped one level when it is not a
        // LinearLayout. Months alternate a header and a grid, so month m's grid is child 2m + 1.
        ViewGroup months = (ViewGroup) ((ViewGroup) calendar.findViewById(R.id.calendar_view)).getChildAt(1);
        if (!(months instanceof android.widget.LinearLayout)) {
            months = (ViewGroup) ((ViewGroup) months).getChildAt(0);
        }
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // The month offset comes from the year and month: a day in the next January, seen from
        // December, gives 1 × 12 + 0 − 11 = 1.
        int month = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        View grid = months.getChildAt(2 * month + 1);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell index counts Sunday-first columns. If the 1st is a Saturday (DAY_OF_WEEK 7),
        // the 2nd is 6 + 1 = 7, which is column 0 of the second row.
        int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        float cell = grid.getWidth() / 7f;
        // Rows are taken as 48dp tall, and the touch lands in the middle of the cell.
        float rowH = 48 * grid.getResources().getDisplayMetrics().density;
        touch(grid, (index % 7) * cell + cell / 2, (index / 7) * rowH + rowH / 2, 0, 0);
    }

    /** A finger down at (x, y), moved by (dx, dy), and up. */
    public static void touch(View v, float x, float y, float dx, float dy) {
        // All three events share down time t. The move, at the halfway point, is sent only when
        // there is a displacement, and the up event lands at the end point.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        AppDriver.idle(0);
    }

    /** Taps the shown text view with this text (e.g. a picker's button). */
    public static void tapText(Activity a, String text) {
        // Searches the whole window depth-first for a shown TextView whose text matches exactly.
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
        AppDriver.idle(0);
    }

    /** Taps the text in the popup menu the screen showed last. */
    public static void tapInPopup(String text) {
        // Searches only the content view of the popup window shown last.
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(popup.getContentView(), text).performClick();
        AppDriver.idle(0);
    }

    private static View find(View v, String text) {
        // Pre-order search, so the first match in layout order wins. isShown also requires every
        // ancestor to be visible.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The booking's order id, as SubscribingListActivity got it. */
    public static long orderId(Activity following) {
        // Returns 0 when the "orderID" extra is absent.
        return following.getIntent().getLongExtra("orderID", 0);
    }

    /** Leaves the screen and comes back to it, which reloads it, until the list has this many rows. */
    public static void reload(Activity a, ListView list, int rows) {
        // Coming back reloads the list, which is then waited on until it has exactly `rows` rows.
        Booking.comeBack(a);
        TestServer.await(() -> list.getAdapter().getCount() == rows);
    }

    /** Opens the quote of the first owner row. */
    public static Activity firstQuote(Activity following) {
        ListView records = following.findViewById(R.id.record_list);
        // The row view comes fresh from the adapter, so the click reaches the row's own listener
        // and not the ListView's item-click listener.
        records.getAdapter().getView(0, null, records).performClick();
        return AppDriver.follow(2000);
    }

    /** The digger's owner quotes, and the employer accepts it (not verified: past the real-name prompt). */
    public static long acceptAQuote(Backend b, Activity following) {
        return acceptAQuote(b, following, DIGGER_OWNER);
    }

    /** This owner quotes 800 a machine, and the employer accepts it (not verified: past the real-name prompt). */
    public static long acceptAQuote(Backend b, Activity following, String owner) {
        // The quote of 800 creates the sub-order whose id is returned at the end.
        long sub = b.orders.quote(orderId(following), b.owner(owner), 800);
        ListView records = following.findViewById(R.id.record_list);
        reload(following, records, 1);
        Activity price = firstQuote(following);
        Booking.tap(price, R.id.tv_order_agree);
        // The real-name dialog shows because the employer is not verified; its
        // tv_cancel_auth_dialog button moves past it and the acceptance still goes through.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_auth_dialog).performClick();
        TestServer.await(() -> ShadowToast.showedToast("已同意"));
        // The order list the acceptance opens is taken off the started queue, so later follow()
        // calls don't get it.
        AppDriver.follow(2000); // the order list
        // The accepted quote leaves the owners' list; the wait for subscribing_list shows that the
        // following screen now lists a taken sub-order.
        reload(following, records, 0);
        TestServer.await(() -> following.findViewById(R.id.subscribing_list).getVisibility() == View.VISIBLE);
        return sub;
    }
}
