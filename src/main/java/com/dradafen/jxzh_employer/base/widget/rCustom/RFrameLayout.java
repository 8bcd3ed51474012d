/*
 * FrameLayout that creates a ViewHelper from its XML attributes and exposes it through
 * getHelper(). No View callbacks are passed on to the helper here.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.ViewHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class RFrameLayout extends android.widget.FrameLayout implements HelperProvider<ViewHelper> {

    private ViewHelper helper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        // Both shorter constructors lead into the three-argument one with defStyleAttr 0, so the
        // helper is created once per view.
        this(context, attrs, 0);
    }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ViewHelper<>(context, this, attrs);
    }

    @Override
    public ViewHelper getHelper() {
        return helper;
    }

}
