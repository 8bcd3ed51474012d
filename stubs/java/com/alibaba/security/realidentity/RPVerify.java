// Stand-in for Alibaba Cloud real-person verification (RPSDK with native security libs, not served): the
// verification service and camera can't be had here, so every start ends at once as not verified
// (AUDIT_NOT), as the SDK reports when the user cannot complete it.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {

    /** Code the stand-in reports: verification service unavailable. */
    public static final String CODE_UNAVAILABLE = "-1";

    private RPVerify() {
    }

    /**
     * Context and token go unread; no verification screen opens, unlike the SDK's own capture
     * flow.
     */
    public static void start(Context context, String token, final RPEventListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, CODE_UNAVAILABLE, "verification service unavailable");
            }
        });
    }
}
