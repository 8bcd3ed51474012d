/*
 * Robolectric tests of the app's start. Each test begins with the user and device stores cleared,
 * and the mock position is removed after each. One test answers the permission request the home
 * screen makes, first denying and then, on a second start, granting, and checks the recorded
 * position and the notification tip. The other logs in, expires the token on the backend, and
 * checks that the failing calls end the session with a single login screen that keeps the mobile
 * number.
 */
package com.dradafen.jxzh_employer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.EditText;

import com.amap.api.location.AMapLocationClient;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.home.NearbyMachinesTest;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.status.LocationHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** What the start asks of the device (permissions, notifications) and the end of an expired session. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * The names reported back with the results. One result goes per entry, which is why the
     * results array takes this length.
     */
    public static final String[] ASKED = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void freshDevice() {
        // Both stores are cleared, so each test starts logged out and as on a first install.
        SpUtils.getUserInfo().clear2(true);
        SpUtils.getNamed("device").clear2(true);
    }

    @After
    public void noPosition() {
        // The mock position is static, so unless it is removed it leaks into later tests.
        AMapLocationClient.setMockLocation(null);
    }

    /** The user answers the system's permission dialog the start opened: every permission as given. */
    static void answerPermissions(Activity home, boolean grant) {
        // The app's permission request reaches the shadow as a started intent, so it is read like
        // any other. It must come within 2 s, or ask is null and the next line throws.
        Intent ask = AppDriver.nextStarted(2000);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        if (grant) {
            // The shadow's granted state is set as well as the result codes, since later
            // permission checks read that state and not the results.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        }
        int[] results = new int[ASKED.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // receiveResult hands the answer to the home activity as the system dialog would, with the
        // names and results under the framework's extras.
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, ASKED)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // The idle lets the app act on the answer, for example by starting to locate.
        AppDriver.idle(100);
    }

    @Test
    public void permissionsAskedAtStartAFirstGrantLocatesAndTheNotificationTipOpensSettings() {
        // Called for its side effect of pointing the base URL at the stub.
        TestServer.get();
        AMapLocationClient.setMockLocation(NearbyMachinesTest.position(116.40, 39.91, "北京市"));
        // A static value left by another test is cleared, so the assertions below see only this
        // start's fix.
        LocationHolder.lastLocation = null;
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity home = AppDriver.home();
        answerPermissions(home, false);
        // The mock is set, yet no position is recorded after the denial.
        assertNull(LocationHolder.lastLocation);

        // The notification tip is the latest dialog because notifications were disabled above.
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请在“通知”中打开通知权限", shadowOf(tip).getMessage().toString());
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = AppDriver.nextStarted(1000);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(home.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // the next start asks again; this time the user grants
        home = AppDriver.home();
        answerPermissions(home, true);
        // The grant leads to a fix from the mock position, recorded along with its city.
        assertNotNull(LocationHolder.lastLocation);
        assertEquals("北京市", LocationHolder.currentCity);
    }

    @Test
    public void anExpiredTokenEndsTheSessionKeepingTheMobile() {
        Backend b = TestServer.get();
        // Logging in leaves a token on the device for the starts that follow.
        AppDriver.login(AppDriver.home(), b, "13610000041");
        // a logged-in start while the token is valid stays home
        Activity home = AppDriver.home();
        // No screen follows within 500 ms, so the valid token keeps the user at home.
        assertNull(AppDriver.follow(500));

        // Only the backend changes. The device still holds the token that is now rejected.
        b.expireToken("13610000041");
        // the message centre's calls (its friends, its system messages) each answer 401: one login screen
        home.findViewById(R.id.toolbar_notify_img_tv).performClick();
        assertTrue(AppDriver.follow(2000) instanceof com.dradafen.jxzh_employer.message_center.activity.MessageCenterActivity);
        Activity login = AppDriver.follow(5000);
        assertTrue(login instanceof LoginSmsActivity);
        // No second login screen comes within 2 s although several calls fail, so repeated 401
        // answers open login only once.
        assertNull(AppDriver.follow(2000));
        // The session flag and the token are cleared, while the mobile number survives to prefill
        // the login field.
        assertFalse(SpUtils.getUserInfo().getBoolean("isLogin"));
        assertEquals("", SpUtils.getUserInfo().getStringOrEmpty("token"));
        assertEquals("13610000041", ((EditText) login.findViewById(R.id.et_phone_verification_login)).getText().toString());
    }
}
