/*
 * Walks the account-security screens of the my page as a logged-in user against the test backend.
 * To change the phone number, the test sends a code to the new number and submits it; the app must
 * then end the session and land on the login screen. Logging in with the new number afterwards
 * must give back the same uid and re-link the device's push id. The second test tries a malformed
 * number, a code that was never sent and a number held by another account, and each must leave the
 * stored login untouched. The last test only checks that the pay-password screens open in order.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_pay_set.SettingPayPwdActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_pay_set.SettingPayPwdNextActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone.UpdateCellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A new phone number for the account; the pay password screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Test
    public void newNumberThenLoginAgainAsTheSameUser() {
        Backend b = TestServer.get();
        MyPages.loggedIn(b, "13630000008");
        // The uid is read before the change so the test can prove that the new number belongs to
        // the same account.
        int uid = SpUtils.getNamed("userInfo").getIntDefault("uid");
        Activity as = CompanyTest.security();
        // The number is shown masked, with only its first three and last four digits visible.
        assertEquals("136****0008", MyPages.text(as, R.id.as_cell_tv));
        Activity cell = MyPages.tap(as, R.id.update_cell_rl);
        assertTrue(cell instanceof UpdateCellActivity);
        assertEquals("您当前手机号为136****0008", MyPages.text(cell, R.id.tv_phone_update_cell));

        // With the number field still empty, the tap fails with a toast before any code is sent.
        MyPages.click(cell, R.id.register_code_go);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) cell.findViewById(R.id.et_phone_update_cell)).setText("13630000018");
        MyPages.click(cell, R.id.register_code_go);
        TestServer.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) cell.findViewById(R.id.et_code_update_cell)).setText(b.lastCode("13630000018"));
        String regId = SpUtils.getNamed("device").getStringOrEmpty("registrationID");
        // Waits until the backend links the device's registration id to this uid, so the link's
        // later absence can only come from the number change.
        TestServer.await(() -> Integer.valueOf(uid).equals(b.pushMembers.get(regId)));
        MyPages.click(cell, R.id.register_next_go);
        Activity login = AppDriver.follow(3000);
        assertTrue(login instanceof LoginSmsActivity);
        assertTrue(ShadowToast.showedToast("修改成功，请重新登录"));
        assertFalse(b.pushMembers.containsKey(regId)); // the device left the account with the session
        assertEquals("13630000018", SpUtils.getNamed("userInfo").getStringOrEmpty("mobile"));
        assertEquals("", SpUtils.getNamed("userInfo").getStringOrEmpty("token"));

        MyPages.loggedIn(b, "13630000018");
        // The same uid under the new number shows that the account was renamed, not replaced.
        assertEquals(uid, SpUtils.getNamed("userInfo").getIntDefault("uid"));
        TestServer.await(() -> Integer.valueOf(uid).equals(b.pushMembers.get(regId)));
    }

    @Test
    public void badNumberWrongCodeOrTakenNumberKeepTheSession() {
        Backend b = TestServer.get();
        MyPages.loggedIn(b, "13630000019");
        Activity cell = MyPages.tap(CompanyTest.security(), R.id.update_cell_rl);
        EditText phone = cell.findViewById(R.id.et_phone_update_cell);
        // Seven digits fail the format check before any request is made.
        phone.setText("1363000");
        MyPages.click(cell, R.id.register_code_go);
        assertEquals("手机号格式不正确！请重新输入", ShadowToast.getTextOfLatestToast());
        // a code that was never sent
        phone.setText("13630000029");
        ((EditText) cell.findViewById(R.id.et_code_update_cell)).setText("123456");
        // No code was sent to this number, so the backend rejects whatever code is entered.
        MyPages.click(cell, R.id.register_next_go);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // a number another account has
        phone.setText("13900000001");
        MyPages.click(cell, R.id.register_code_go);
        TestServer.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) cell.findViewById(R.id.et_code_update_cell)).setText(b.lastCode("13900000001"));
        MyPages.click(cell, R.id.register_next_go);
        TestServer.await(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // A null from follow means no screen was started, so the user stays on the change screen.
        assertEquals(null, AppDriver.follow(300));
        assertEquals("13630000019", SpUtils.getNamed("userInfo").getStringOrEmpty("mobile"));
        assertTrue(SpUtils.getNamed("userInfo").getBoolean("isLogin"));
    }

    @Test
    public void payPasswordScreens() {
        MyPages.loggedIn(TestServer.get(), "13630000009");
        Activity pay = MyPages.tap(CompanyTest.security(), R.id.pay_pwd_rl);
        assertTrue(pay instanceof SettingPayPwdActivity);
        assertTrue(MyPages.tap(pay, R.id.setting_next) instanceof SettingPayPwdNextActivity);
    }
}
