/*
 * Checks the my page before and after login. While logged out, the greeting is generic, a row
 * needing login opens the login screen, and settings and the dialer still work. After login the
 * greeting shows the last four digits of the mobile, and the verification badge and company tag
 * are hidden. The test then checks each row's target, including the wallet, which asks for
 * real-name verification first. Screens are opened through MyPages, which first clears the shared
 * session store, so the two phases do not affect each other.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.message_center.activity.MessageFriendsActivity;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingActivity;
import com.dradafen.jxzh_employer.my.m_setting.SettingsActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.tencent_auth.phone.AuthPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The my page, logged out and logged in, and where each row goes. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @Test
    public void myPageGreetsAndEachRowGoesWhereItShould() {
        Backend b = TestServer.get();
        // loggedOut clears the session store shared by this JVM's tests, so no earlier login
        // carries over.
        MyActivity my = MyPages.open(MyPages.loggedOut());
        assertEquals("未登录", ((TextView) my.findViewById(R.id.my_user_name)).getText().toString());
        // logged out, a row that needs a login opens the login screen; settings and the dialer don't
        assertTrue(MyPages.tap(my, R.id.my_order_list) instanceof LoginSmsActivity);
        assertTrue(MyPages.tap(my, R.id.my_settings) instanceof SettingsActivity);
        MyPages.click(my, R.id.my_dial);
        // The dialer belongs to another app, so its intent is read from the started-intent queue
        // instead of being followed.
        Intent dial = AppDriver.nextStarted(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        MainActivity home = MyPages.loggedIn(b, "13630000001");
        my = MyPages.open(home);
        TextView name = my.findViewById(R.id.my_user_name);
        // The greeting fills in only after the profile loads, so the test waits for it before
        // comparing.
        TestServer.await(() -> name.getText().toString().startsWith("您好"));
        assertEquals("您好，尾号0001", name.getText().toString());
        // A fresh user is neither verified nor linked to a company, so both the badge and the
        // company tag stay hidden.
        assertFalse(MyPages.visible(my, R.id.my_auth_iv));
        assertFalse(MyPages.visible(my, R.id.my_enterprise_txt));

        assertTrue(MyPages.tap(my, R.id.my_order_list) instanceof OrderListActivity);
        assertTrue(MyPages.tap(my, R.id.my_personal_setting) instanceof PersonalSettingActivity);
        assertTrue(MyPages.tap(my, R.id.my_message) instanceof MessageFriendsActivity);
        MyPages.click(my, R.id.my_other);
        // This row only shows a not-yet-available toast and opens nothing.
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        // not verified: the wallet asks for the real-name verification first
        MyPages.click(my, R.id.my_wallet);
        // Without verification, the wallet row opens the verification prompt dialog instead of the
        // wallet.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AuthPhoneDialog);
        AppDriver.tapInDialog(R.id.tv_confirm_auth_dialog);
        Intent verify = AppDriver.nextStarted(1000);
        assertEquals(AuthPhoneActivity.class.getName(), verify.getComponent().getClassName());
        // The verification screen is told it was started from the wallet.
        assertTrue(verify.getBooleanExtra("fromWallet", false));
    }
}
