/*
 * Starts a WeChat authorization request and reports the result to a single callback through a
 * local broadcast. The constructor registers authReceiver for action_auth_result, so the helper
 * listens from creation until unregister. authorize stores the callback. It then fails at once
 * with -200 when WeChat is not installed, or otherwise sends a SendAuth request with scope
 * snsapi_userinfo. The result has to arrive as a broadcast carrying a code extra or an errorCode
 * extra.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatAuthHelper {
    private final Context context;
    private IWXAPI wxApi;
    private LocalBroadcastManager broadcastManager;

    WechatAuthHelper(Context context) {
        this.context = context;
        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(authReceiver, new IntentFilter("action_auth_result"));
    }

    private AuthCallback authCallback;
    private final BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before any authorize call are dropped. A missing or empty
            // code counts as failure, reported as -100 when no errorCode extra is present.
            if (authCallback == null) return;
            String code = intent.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                authCallback.onSuccess(code);
            } else {
                int errorCode = intent.getIntExtra("errorCode", -100);
                authCallback.onFail(errorCode);
            }
        }
    };

    interface AuthCallback {
        void onFail(int errorCode);
        void onSuccess(String code);
    }

    public void authorize(int requestType, AuthCallback authCallback) {
        // Stored before the install check, so each call replaces the previous callback, and even
        // the immediate -200 failure goes to the new one.
        this.authCallback = authCallback;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        boolean appInstalled = wxApi.isWXAppInstalled();
        if (!appInstalled) {
            authCallback.onFail(-200);
            return;
        }
        /* 执行微信登录操作 */
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    /**
     * 取消注册
     */
    public void unregister(){
        // Call only once, since broadcastManager is cleared here.
        broadcastManager.unregisterReceiver(authReceiver);
        broadcastManager = null;
    }
}
