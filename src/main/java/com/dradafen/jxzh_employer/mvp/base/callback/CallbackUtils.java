package com.dradafen.jxzh_employer.mvp.base.callback;

/**
 * Holds only static helpers and cannot be subclassed.
 */
public final class CallbackUtils {

    /**
     * Runs for every response before its code is checked: logs the code, then dispatches.
     */
    public static void handleResult(ResultCallback callback, int code, Object data) {
        com.dradafen.jxzh_employer.base.utils.Logger.debug(callback.getClass().getName() + " <- code " + code);
        dispatchCallback(callback, code, data);
    }

    public static void dispatchCallback(ResultCallback callback, int id, Object obj) {
    }
}
