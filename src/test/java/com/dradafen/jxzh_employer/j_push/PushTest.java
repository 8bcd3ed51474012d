/*
 * Follows the push setup from the app's start to a tapped notification. The home screen registers
 * the device with JPush and records the bind and the registration ID in the "device" store. A
 * login then ties that ID to the member's uid on the backend, and a later home screen keeps the
 * same ID. Notification taps are simulated as broadcasts, and only a known typeSub in the extras
 * opens the order list.
 */
package com.dradafen.jxzh_employer.j_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** Push: the device registers at start, login binds it to the member, a tapped notification opens the orders. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** A notification tap, as the JPush SDK broadcasts it to the app. */
    static void tapNotification(String extras) {
        // The broadcast carries the app's package both as category and as target package, so only
        // the app's own receivers get it; the extras are the JSON payload the receiver parses.
        Intent tap = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(tap);
        AppDriver.idle(100);
    }

    @Test
    public void deviceRegistersOnceIsBoundAtLoginAndANotificationOpensTheOrders() {
        Backend b = TestServer.get();
        SpUtils.getUserInfo().clear2(true);
        SpUtils.getNamed("device").clear2(true);
        MainActivity home = AppDriver.home();
        String regId = JPushInterface.getRegistrationID(home);
        assertFalse(regId.isEmpty());
        // Registration runs asynchronously, so the test waits for the stored bind flag before
        // checking the stored registration ID.
        TestServer.await(() -> SpUtils.getNamed("device").getBoolean("j_push_bind"));
        assertEquals(regId, SpUtils.getNamed("device").getStringOrEmpty("registrationID"));

        AppDriver.login(home, b, "13610000051");
        // After login the backend maps the registration ID to the logged-in uid.
        assertEquals(Integer.valueOf(SpUtils.getUserInfo().getInt("uid", 0)), b.pushMembers.get(regId));
        assertEquals(regId, JPushInterface.getRegistrationID(AppDriver.home()));

        // a notification of an unknown type, or without one, opens nothing
        tapNotification("{\"typeSub\":\"999\"}");
        tapNotification("{}");
        // Neither an unknown typeSub nor a missing one may start any activity within the wait.
        assertNull(AppDriver.follow(200));
        tapNotification("{\"typeSub\":\"51\"}");
        Intent orders = AppDriver.nextStarted(1000);
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The activity is started from a broadcast receiver, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((orders.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
