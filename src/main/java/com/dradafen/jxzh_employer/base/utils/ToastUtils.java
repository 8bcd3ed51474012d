/*
 * Shows short or long toasts from any thread. All the public names funnel into the private
 * show(msg, duration), which drops empty text and then shows at once on the main thread or posts
 * to it. showNow keeps the last toast in a static field and cancels it before showing the next, so
 * rapid calls replace each other instead of queueing. Resource IDs and error codes are turned into
 * text first, using the Application from Utils.getApp.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts from any thread: each call is shown on the main thread, replacing the previous toast.
 * Empty texts are not shown.
 */
public final class ToastUtils {

    /**
     * Handler on the main looper; posting to it moves toast work onto the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only read and written inside showNow, which always runs on the main thread, so it needs no
     * locking.
     */
    private static Toast current;

    private ToastUtils() {
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        showRes(resId);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showTip(String msg) {
        show(msg);
    }

    public static void showHint(String msg) {
        show(msg);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    public static void showErrorToast(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }

    /** An error code (e.g. of a map search) shown as a failure message. */
    public static void showError(int code) {
        show("请求失败,错误码:" + code);
    }

    public static void showErrorCode(int code) {
        showError(code);
    }

    public static void showRes(int resId) {
        Context app = Utils.getApp();
        // Without an Application the resource cannot be resolved, and nothing is shown.
        if (app != null) show(app.getString(resId));
    }

    public static void showToastRes(int resId) {
        showRes(resId);
    }

    private static void show(final String msg, final int duration) {
        // Checked before posting, so empty messages never reach the main thread.
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg, duration);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(msg, duration);
                }
            });
        }
    }

    private static void showNow(String msg, int duration) {
        Context app = Utils.getApp();
        if (app == null) return;
        // Cancelling first makes a new message replace the visible one instead of waiting behind
        // it.
        if (current != null) current.cancel();
        current = Toast.makeText(app, msg, duration);
        current.show();
    }
}
