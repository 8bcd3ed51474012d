/*
 * Changes a view's margins in place and requests a new layout. Views whose layout params carry no
 * margins, or that have no params yet, are left unchanged.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's margins (when its layout params have margins).
 */
public final class ViewMarginUtils {

    private ViewMarginUtils() {
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(left, top, right, bottom);
            // Editing the params object in place does not trigger a layout pass by itself.
            view.requestLayout();
        }
    }
}
