/*
 * Plain View that carries a ViewHelper created from its XML attributes and returned by
 * getHelper(). It passes no callbacks on to the helper.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.ViewHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class RView extends View implements HelperProvider<ViewHelper> {

    private ViewHelper helper;

    public RView(Context context) {
        this(context, null);
    }

    public RView(Context context, AttributeSet attrs) {
        // Chains with defStyleAttr 0 into the constructor that builds the helper, so every
        // construction path creates it once.
        this(context, attrs, 0);
    }

    public RView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ViewHelper<>(context, this, attrs);
    }

    @Override
    public ViewHelper getHelper() {
        return helper;
    }


}
