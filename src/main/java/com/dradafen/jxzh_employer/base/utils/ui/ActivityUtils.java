/*
 * Tracks at most one ProgressDialog per activity. showLoading resolves the activity behind the
 * context, reuses or creates its non-cancelable dialog, and shows it. dismissLoading removes the
 * entry and dismisses the dialog, so the next show builds a fresh one.
 */
package com.dradafen.jxzh_employer.base.utils.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One loading dialog per activity: shown by showLoading, closed by dismissLoading. A context that
 * is no activity shows nothing.
 */
public final class ActivityUtils {

    /**
     * Weak keys let a destroyed activity be collected. The dialog is held weakly too, because it
     * references its activity and a strong value would keep the key alive.
     */
    private static final Map<Activity, WeakReference<ProgressDialog>> DIALOGS = new WeakHashMap<>();

    private ActivityUtils() {
    }

    public static void showLoading(Context context) {
        Activity activity = activityOf(context);
        // A finishing activity is skipped, so no dialog is created for it.
        if (activity == null || activity.isFinishing()) return;
        WeakReference<ProgressDialog> ref = DIALOGS.get(activity);
        ProgressDialog dialog = ref == null ? null : ref.get();
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            DIALOGS.put(activity, new WeakReference<>(dialog));
        }
        // Repeated calls while the dialog is showing do nothing.
        if (!dialog.isShowing()) dialog.show();
    }

    public static void dismissLoading(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) return;
        WeakReference<ProgressDialog> ref = DIALOGS.remove(activity);
        ProgressDialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private static Activity activityOf(Context context) {
        // Unwraps wrapper layers, such as themed contexts, until an activity is found. An
        // application context ends the loop and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
