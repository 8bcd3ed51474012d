// Stand-in for the Hyphenate IM SDK (native core and server not available): value callback.
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
