/*
 * Typed callback for an id-tagged result, success data or error text.
 */
package com.dradafen.jxzh_employer.mvp.base.callback;

public interface ResultCallback<T> extends BaseCallback {
    void onResult(int id, T t);

    void onSuccess(T t);

    void onError2(String info);
}
