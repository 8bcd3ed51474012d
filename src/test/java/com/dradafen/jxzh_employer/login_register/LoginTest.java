/*
 * Covers logging in and registering from the home screen's title. The SMS flow checks the phone
 * format locally, asks the backend for a code, counts down, refuses empty or wrong codes, and on
 * success stores the session fields, binds push and logs the chat client in. WeChat login is
 * simulated by handing a SendAuth response through the SDK. An account without a phone goes to the
 * binding screen first, and binding a phone that already has a user joins the two, so that later
 * WeChat logins go straight in. Taps that repeat on one view within a second are spaced out with
 * tapAgain.
 */
package com.dradafen.jxzh_employer.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.home.HomeTest;
import com.dradafen.jxzh_employer.home.SelectDestActivity;
import com.dradafen.jxzh_employer.login_register.l_login.BindMobileActivity;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.webview.WebPreviewActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Login and registration from the home screen: SMS code, WeChat, binding a phone, the terms link. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void loggedOutDevice() {
        SpUtils.getUserInfo().clear2(true);
        SpUtils.getNamed("device").clear2(true);
    }

    /** A tap on the same view again: the app drops taps on one view within a second. */
    static void tapAgain(View v) {
        // Waiting 1.1 seconds clears the one-second window in which repeated taps on a view are
        // dropped.
        AppDriver.idle(1100);
        v.performClick();
    }

    /**
     * While logged out, tapping the title opens the SMS login screen.
     */
    static Activity openLogin(MainActivity home) {
        home.findViewById(R.id.toolbar_title_tv).performClick();
        Activity login = AppDriver.follow(2000);
        assertTrue(login instanceof LoginSmsActivity);
        return login;
    }

    @Test
    public void smsCodeRegistersANewNumberThenLogsInTheSameUser() {
        Backend b = TestServer.get();
        Activity login = openLogin(AppDriver.home());
        EditText phone = login.findViewById(R.id.et_phone_verification_login);
        TextView getCode = login.findViewById(R.id.verification_code_go);
        phone.setText("1361000");
        // A seven-digit number fails the app's own format check, so no request is sent.
        getCode.performClick();
        assertEquals("手机号格式不正确！请重新输入", ShadowToast.getTextOfLatestToast());

        phone.setText("13610000001");
        // The backend's SMS log size is noted first, so the new entry is the one at that index,
        // formatted as the number, a space and the code.
        int sent = b.smsLog.size();
        tapAgain(getCode);
        TestServer.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13610000001 " + b.lastCode("13610000001"), b.smsLog.get(sent));
        AppDriver.idle(1100);
        // A second after sending, the button shows its countdown and stays disabled until the
        // countdown ends.
        assertTrue(getCode.getText().toString().startsWith("重新获取("));
        assertFalse(getCode.isEnabled());

        View loginTv = login.findViewById(R.id.login_tv);
        loginTv.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        EditText code = login.findViewById(R.id.et_code_verification_login);
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        code.setText(b.lastCode("13610000001").equals("000000") ? "111111" : "000000");
        tapAgain(loginTv);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(b.lastCode("13610000001"));
        tapAgain(loginTv);
        TestServer.await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        MainActivity home = (MainActivity) AppDriver.follow(2000);

        SpUtils user = SpUtils.getUserInfo();
        assertTrue(user.getBoolean("isLogin"));
        int uid = user.getInt("uid", 0);
        // The chat credentials are derived from the uid: for uid 7 they would be "u7" and "p7".
        assertEquals("u" + uid, user.getString("chatId", null));
        assertEquals("p" + uid, user.getString("chatPwd", null));
        assertEquals("13610000001", user.getString("mobile", null));
        assertEquals(Integer.valueOf(uid), b.pushMembers.get(JPushInterface.getRegistrationID(home)));
        // the chat id and password the backend handed out log the IM client in
        TestServer.await(() -> EMClient.getInstance().isLoggedInBefore());
        // logged in now: the title opens the city picker
        home.findViewById(R.id.toolbar_title_tv).performClick();
        assertEquals(SelectDestActivity.class.getName(), HomeTest.next(1000).getComponent().getClassName());

        // a later login with the same number, after the session ended, is the same user
        SpUtils.getUserInfo().clearKeepMobile(true);
        AppDriver.idle(100);
        AppDriver.login(home, b, "13610000001");
        assertEquals(uid, SpUtils.getUserInfo().getInt("uid", 0));
    }

    /** WeChat's answer, as the WeChat app hands it to the app's WXEntryActivity through the SDK. */
    static void wechatAnswers(String code) {
        // errCode 0 is the SDK's success code, and the code is whatever the backend should
        // exchange for an account.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        // send must report delivery to the app's package; then follow waits for the activity that
        // picks up the answer.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        AppDriver.follow(2000);
    }

    @Test
    public void wechatAccountWithoutPhoneMustBindOne() {
        TestServer.get();
        Activity login = openLogin(AppDriver.home());
        // The test device has no WeChat, so the button only shows a toast, and WeChat's answer is
        // then delivered directly.
        login.findViewById(R.id.wechat_auth_tv).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        wechatAnswers("wx-13610000002");
        Intent next = HomeTest.next(5000);
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
        // A token is stored for the WeChat account, but the user is not logged in until a phone is
        // bound.
        assertTrue(SpUtils.getUserInfo().getString("token", "").startsWith("wx"));
        assertFalse(SpUtils.getUserInfo().getBoolean("isLogin"));
    }

    @Test
    public void bindingAPhoneJoinsItsUserAndLaterWechatLoginsGoStraightIn() {
        Backend b = TestServer.get();
        MainActivity home = AppDriver.login(AppDriver.home(), b, "13610000003");
        int uid = SpUtils.getUserInfo().getInt("uid", 0);
        SpUtils.getUserInfo().clearKeepMobile(true);

        Activity login = openLogin(home);
        login.findViewById(R.id.wechat_auth_tv).performClick();
        wechatAnswers("wx-13610000003");
        Activity bind = AppDriver.follow(5000);
        EditText phone = bind.findViewById(R.id.et_phone_verification_login);
        View getCode = bind.findViewById(R.id.verificationCodeGo);
        View submit = bind.findViewById(R.id.submit);
        // A landline-style number fails the format check before any code is requested.
        phone.setText("010-12345678");
        getCode.performClick();
        assertEquals("手机号格式不正确！请重新输入", ShadowToast.getTextOfLatestToast());
        phone.setText("13610000003");
        tapAgain(getCode);
        // The test waits until the backend has issued a code for the number before submitting.
        TestServer.await(() -> b.lastCode("13610000003") != null);
        submit.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_code_verification_login)).setText(b.lastCode("13610000003"));
        tapAgain(submit);
        TestServer.await(bind::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.follow(2000) instanceof MainActivity);
        assertEquals(uid, SpUtils.getUserInfo().getInt("uid", 0));
        // Push is bound to the joined uid through the registration ID of the binding screen.
        assertEquals(Integer.valueOf(uid), b.pushMembers.get(JPushInterface.getRegistrationID(bind)));

        // the account has a phone now: the next WeChat login goes straight in, as that user
        SpUtils.getUserInfo().clearKeepMobile(true);
        // A new MainActivity is started from the login screen's context, because the earlier home
        // screen is not used again.
        login = openLogin((MainActivity) AppDriver.start(new Intent(login, MainActivity.class)));
        login.findViewById(R.id.wechat_auth_tv).performClick();
        wechatAnswers("wx-13610000003");
        // With a phone on the account, the WeChat answer finishes the login without the binding
        // screen.
        TestServer.await(login::isFinishing);
        assertTrue(AppDriver.follow(2000) instanceof MainActivity);
        assertEquals(uid, SpUtils.getUserInfo().getInt("uid", 0));
    }

    @Test
    public void termsLinkOpensThePolicyPage() {
        TestServer.get();
        Activity login = openLogin(AppDriver.home());
        // The terms link opens the web page activity with the policy URL and its title.
        login.findViewById(R.id.tv_protocol_login_code).performClick();
        Activity page = AppDriver.follow(1000);
        assertTrue(page instanceof WebPreviewActivity);
        assertEquals("http://www.app.example/privacy-policy/emp", page.getIntent().getStringExtra("url"));
        assertEquals("用户协议与隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
