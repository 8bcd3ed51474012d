/*
 * Helpers and a test for the wallet of a logged-in, gateway-verified user. loggedOut clears the
 * stored user before each test. myPage logs in through the home screen, marks the user verified on
 * the backend, and opens the my page through the toolbar's image button, then waits until the
 * profile name shows. wallet taps through to the wallet from there. Other test classes call these
 * static helpers, so their order of steps holds for those tests as well.
 */
package com.dradafen.jxzh_employer.my.m_wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.my.MyActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The wallet, from the launcher for a logged-in user whom the gateway has verified. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        loggedOut();
    }

    /** The app's stores outlive a test (SpUtils keeps them): each test starts logged out. */
    public static void loggedOut() {
        SpUtils.getNamed("userInfo").clear2(true);
    }

    @After
    public void tearDown() {
        // Restores the default RxJava schedulers even when a test fails while the io handler is
        // replaced, so later tests' requests are not held back.
        RxJavaPlugins.reset();
    }

    /** Home → my page → 我的钱包, for a verified user; the my page must have loaded the profile first. */
    public static MyActivity myPage(Backend b, String mobile) {
        MainActivity home = AppDriver.login(AppDriver.home(), b, mobile);
        // Verification is marked after login but before the my page opens, so the profile that
        // page loads already carries the name the wait below looks for.
        b.markVerified(mobile, "赵明", "110101199003077578");
        Toolbar bar = home.findViewById(R.id.toolbar_main);
        // The toolbar button is reached by type, not by id: every ImageButton child is clicked,
        // and the next screen is expected to be the my page.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        MyActivity my = (MyActivity) AppDriver.follow(2000);
        TextView name = my.findViewById(R.id.my_user_name);
        // A name containing the verified holder is the sign that the profile request has answered.
        TestServer.await(() -> name.getText().toString().contains("赵明"));
        return my;
    }

    public static Activity wallet(Backend b, String mobile) {
        myPage(b, mobile).findViewById(R.id.my_wallet).performClick();
        return AppDriver.follow(2000);
    }

    @Test
    public void eyeShowsAndHidesTheExpenseTotalOnceLoaded() {
        Backend b = TestServer.get();
        MyActivity my = myPage(b, "13640000001");
        // the request waits until the test lets it go, so the first tap comes before the answer
        TestScheduler io = new TestScheduler();
        // From here every Schedulers.io() call gets the TestScheduler, whose queued work runs only
        // when triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        my.findViewById(R.id.my_wallet).performClick();
        Activity wallet = AppDriver.follow(2000);
        assertTrue(wallet instanceof WalletActivity);
        TextView integer = wallet.findViewById(R.id.wallet_integer_tv);
        wallet.findViewById(R.id.wallet_money_see_iv).performClick();
        // A tap on the eye before the data arrives only shows a toast and leaves the total masked.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals("*****", integer.getText().toString());

        // Runs the held request, then resets the handler so later requests use the real io
        // scheduler. The short idle lets the answer reach the screen.
        io.triggerActions();
        RxJavaPlugins.reset();
        AppDriver.idle(100);
        wallet.findViewById(R.id.wallet_money_see_iv).performClick();
        // With the data loaded, the eye reveals the total. For this new user it reads -0.
        assertEquals("-0", integer.getText().toString());
        AppDriver.idle(0);
        wallet.findViewById(R.id.wallet_money_see_iv).performClick();
        AppDriver.idle(0); // lets ButterKnife's debounce enable clicks again, for the next test
        assertEquals("*****", integer.getText().toString());
    }
}
