/*
 * RelativeLayout that builds a ViewHelper from its XML attributes and hands it out through
 * getHelper(). It overrides no View callbacks, so the helper receives no events from here.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.ViewHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class RRelativeLayout extends RelativeLayout implements HelperProvider<ViewHelper> {

    private ViewHelper helper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        // Passes defStyleAttr 0 on to the three-argument constructor, the only place where the
        // helper is created.
        this(context, attrs, 0);
    }

    public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ViewHelper<>(context, this, attrs);
    }

    @Override
    public ViewHelper getHelper() {
        return helper;
    }

}
