// Stand-in for the AMap search SDK (AMap's search server can't be had here): every asynchronous search
// is answered on the main thread with "unknown host" (1804) and no results, as the real SDK answers
// without network.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

public final class SearchServer {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private SearchServer() {
    }

    public static int unreachableCode() {
        return AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION;
    }

    public static void answer(Runnable answer) {
        HANDLER.post(answer);
    }
}
