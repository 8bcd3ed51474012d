/*
 * Drives the settings screen of a logged-in user: where each row leads, that clearing the image
 * cache resets the size shown, and that logging out ends the session both in the app and on the
 * backend. The test first writes a file of known length into the disk-cache folder, so the size
 * the screen reads is known in advance. It then taps rows through the MyPages helpers and uses
 * TestServer.await on the shared Backend before it checks anything the server recorded.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.my.m_setting.feedback.FeedBackActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.AccountSecurityActivity;
import com.dradafen.jxzh_employer.my.m_setting.v_list.VersionListActivity;
import com.dradafen.jxzh_employer.webview.WebPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The settings rows, clearing the image cache, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsRowsCacheAndLogout() throws Exception {
        Backend b = TestServer.get();
        // Glide is a singleton of this JVM: let it find this test's cache folder
        Glide.tearDown();
        MyActivity my = MyPages.open(MyPages.loggedIn(b, "13630000005"));
        // pictures the app has cached
        File cache = new File(my.getCacheDir(), "image_manager_disk_cache");
        // FileOutputStream cannot create a missing parent folder, so the folder is made first in
        // case this test's cache directory is still empty.
        cache.mkdirs();
        try (FileOutputStream os = new FileOutputStream(new File(cache, "picture.0"))) {
            // 3072 zero bytes are 3 × 1024, so the settings row should read 3.00KB. Only the
            // length matters, not the content.
            os.write(new byte[3072]);
        }
        Activity settings = MyPages.tap(my, R.id.my_settings);
        assertEquals("3.00KB", MyPages.text(settings, R.id.settings_clear_cache_tv));
        assertTrue(MyPages.tap(settings, R.id.settings_as_rl) instanceof AccountSecurityActivity);
        assertTrue(MyPages.tap(settings, R.id.settings_feedback_rl) instanceof FeedBackActivity);
        assertTrue(MyPages.tap(settings, R.id.settings_about_rl) instanceof VersionListActivity);
        Activity web = MyPages.tap(settings, R.id.settings_protocol_rl);
        assertTrue(web instanceof WebPreviewActivity);
        // The protocol row is checked through the URL its WebView last loaded, not through the
        // page content.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wv_web_preview)).getLastLoadedUrl().contains("privacy-policy"));

        MyPages.click(settings, R.id.settings_clear_cache_rl);
        // The test waits for the success toast before it reads the label, so the size check does
        // not run before the clear is reported.
        TestServer.await(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.0B", MyPages.text(settings, R.id.settings_clear_cache_tv));

        // logout: the session is gone but the mobile is kept for the next login; the device is no longer the user's
        String regId = SpUtils.getNamed("device").getStringOrEmpty("registrationID");
        TestServer.await(() -> b.pushMembers.containsKey(regId));
        // The binding must belong to this user's backend id and not just exist.
        assertEquals(b.userByMobile("13630000005").id, (int) b.pushMembers.get(regId));
        MyPages.click(settings, R.id.settings_loginout_tv);
        Activity login = AppDriver.follow(2000);
        assertTrue(login instanceof LoginSmsActivity);
        assertFalse(b.pushMembers.containsKey(regId));
        assertEquals("13630000005", SpUtils.getNamed("userInfo").getStringOrEmpty("mobile"));
        assertEquals("", SpUtils.getNamed("userInfo").getStringOrEmpty("token"));
        // The my page is opened again from home, so the name shown is read after logout.
        my = MyPages.open(AppDriver.home());
        assertEquals("未登录", MyPages.text(my, R.id.my_user_name));
        // logged out, account security asks for a login first
        assertTrue(MyPages.tap(MyPages.tap(my, R.id.my_settings), R.id.settings_as_rl) instanceof LoginSmsActivity);
    }
}
