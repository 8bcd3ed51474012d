package com.dradafen.jxzh_employer.base.utils.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One loading dialog per activity: shown by showLoading, closed by dismissLoading. A context that
 * is no activity shows nothing.
 */
public final class ActivityUtils {

    private static final Map<Activity, ProgressDialog> DIALOGS = new WeakHashMap<>();

    private ActivityUtils() {
    }

    public static void showLoading(Context context) {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) return;
        ProgressDialog dialog = DIALOGS.get(activity);
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            DIALOGS.put(activity, dialog);
        }
        if (!dialog.isShowing()) dialog.show();
    }

    public static void dismissLoading(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) return;
        ProgressDialog dialog = DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
