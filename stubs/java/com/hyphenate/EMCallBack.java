// Stand-in for the Hyphenate IM SDK (native core and server not available): operation callback.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
