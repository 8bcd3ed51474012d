/*
 * A LinearLayout that builds a ViewHelper from its XML attributes and exposes it; no state or
 * events are forwarded to it.
 */
package com.dradafen.jxzh_employer.base.widget.R_custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dradafen.jxzh_employer.base.widget.R_custom.helper.ViewHelper;

/**
 *  自定义LinearLayout
 */
public class RLinearLayout extends LinearLayout {
    private ViewHelper helper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        // Both shorter constructors end here with defStyleAttr 0, so the helper is built on every
        // path.
        this(context, attrs, 0);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.helper = new ViewHelper<>(context, this, attrs);
    }

    public ViewHelper getHelper() {
        return this.helper;
    }


}
