/*
 * Covers the start of the app: the launcher, the first-run guide with its privacy dialog, and the
 * home screen's tabs. Agreeing to the terms stores hadAgreeProtocol in the "device" store, and
 * that stored flag is what lets a later launch go straight to the home screen. Refusing the terms
 * finishes the guide without storing the flag or starting anything. The setup clears the default
 * and "device" stores, so every test sees a first run.
 */
package com.dradafen.jxzh_employer.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher, first-run guide with the privacy terms, then the home tabs from the server's categories. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestServer.get();
        SpUtils.getDefault().clear2(true);
        SpUtils.getNamed("device").clear2(true);
    }

    @Test
    public void firstRunGuideThenHomeTabsFromTheServer() {
        // The launcher moves on by itself, so its next activity may take up to six seconds to
        // appear.
        Activity launcher = AppDriver.launch();
        assertTrue(launcher instanceof LauncerActivity);
        Activity guide = AppDriver.follow(6000);
        assertTrue(guide instanceof GuideActivity);

        // Agreeing in the privacy dialog must store the flag before the guide is left.
        AppDriver.tapInDialog(R.id.btn_submit);
        assertTrue(SpUtils.getNamed("device").getBoolean("hadAgreeProtocol"));
        AppDriver.leaveGuide(guide, R.id.guide_view_pager);
        assertTrue(guide.isFinishing());
        Activity home = AppDriver.follow(2000);
        assertTrue(home instanceof MainActivity);

        TabLayout tabs = home.findViewById(R.id.main_x_tab);
        // The tabs are built from the server's categories, so the test waits until all three
        // exist.
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("车辆", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("其他", String.valueOf(tabs.getTabAt(2).getText()));

        // a later launch goes straight to the home screen
        AppDriver.launch();
        // The flag stored earlier makes the launcher skip the guide this time.
        assertTrue(AppDriver.follow(6000) instanceof MainActivity);
    }

    @Test
    public void refusingThePrivacyTermsLeavesTheApp() {
        AppDriver.launch();
        Activity guide = AppDriver.follow(6000);
        AppDriver.tapInDialog(R.id.btn_cancel);
        // Cancel closes the guide, stores no agreement and starts no other activity.
        assertTrue(guide.isFinishing());
        assertTrue(!SpUtils.getNamed("device").getBoolean("hadAgreeProtocol"));
        assertNull(AppDriver.nextStarted(200));
    }
}
