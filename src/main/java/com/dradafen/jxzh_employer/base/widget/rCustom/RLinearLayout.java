/*
 * LinearLayout that creates a ViewHelper from its XML attributes and exposes it through
 * getHelper(), without passing any View callbacks to it.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.ViewHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class RLinearLayout extends LinearLayout implements HelperProvider<ViewHelper> {

    private ViewHelper helper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        // Passes defStyleAttr 0 so every inflation path ends in the three-argument constructor,
        // which builds the helper.
        this(context, attrs, 0);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ViewHelper<>(context, this, attrs);
    }

    @Override
    public ViewHelper getHelper() {
        return helper;
    }

}
