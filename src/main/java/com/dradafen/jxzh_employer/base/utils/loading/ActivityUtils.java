/*
 * Thin aliases over the loading dialog in the ui ActivityUtils, so both packages share one dialog
 * per activity. hideLoading maps to dismissLoading, which also forgets the dialog.
 */
package com.dradafen.jxzh_employer.base.utils.loading;

import android.content.Context;

/**
 * Loading dialog of an activity (the same one base.utils.ui.ActivityUtils shows).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void showLoading(Context context) {
        com.dradafen.jxzh_employer.base.utils.ui.ActivityUtils.showLoading(context);
    }

    public static void hideLoading(Context context) {
        com.dradafen.jxzh_employer.base.utils.ui.ActivityUtils.dismissLoading(context);
    }
}
