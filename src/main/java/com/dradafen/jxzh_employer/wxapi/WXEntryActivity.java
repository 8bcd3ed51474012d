/*
 * Entry activity that receives WeChat SDK callbacks and relays login-authorization results to the
 * rest of the app. onCreate creates the API object and hands the launching intent to handleIntent,
 * which calls back into onReq or onResp. onResp turns an auth response into a local broadcast
 * carrying either the auth code or the error code, then closes the activity.
 */
package com.dradafen.jxzh_employer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The final argument turns off the SDK's app-signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        ActivityHandler activityHandler = new ActivityHandler(WXEntryActivity.this);
        try {
            final Intent intent = getIntent();
            // Dispatches the intent's payload to onReq or onResp on this activity.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests from WeChat only show a toast; the activity is not finished on this
        // path.
        Toast.makeText(WXEntryActivity.this, "微信请求", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Looper.myLooper();
        Looper.getMainLooper();
        // Only auth responses are broadcast; any other response type just closes the activity.
        if (baseResp instanceof SendAuth.Resp) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            // A local broadcast with action "action_auth_result" and "type" 1. Only receivers
            // registered in this process through LocalBroadcastManager get it.
            Intent intent = new Intent("action_auth_result");
            intent.putExtra("type", 1);
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // The code is kept only when errCode is 0. A response with errCode -2 yields an intent
            // with errorCode -2 and no code. A success with an empty code also takes the error
            // branch, carrying errorCode 0.
            String code = resp.errCode == 0 ? resp.code : null;
            if (TextUtils.isEmpty(code)) {
                intent.putExtra("errorCode", resp.errCode);
            } else {
                intent.putExtra("code", code);
            }
            localBroadcastManager.sendBroadcast(intent);
        }

        // Runs for every response, so this activity always closes after a callback.
        finish();

    }

    private static class ActivityHandler extends Handler {

        public ActivityHandler(WXEntryActivity wxEntry) {
            new WeakReference<>(wxEntry);
        }

        @Override
        public void handleMessage(Message msg) {
            int ret = msg.what;
        }
    }

}
