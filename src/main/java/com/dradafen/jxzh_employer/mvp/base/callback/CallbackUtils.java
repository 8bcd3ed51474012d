package com.dradafen.jxzh_employer.mvp.base.callback;

/**
 * Holds only static helpers and cannot be subclassed.
 */
public final class CallbackUtils {

    public static void dispatchCallback(ResultCallback callback, int id, Object obj) {
    }
}
