/*
 * Radio button that passes touch events and checked, enabled and selected changes to a
 * CompoundButtonHelper created from its XML attributes, which callers reach through getHelper().
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.CompoundButtonHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class RRadioButton extends android.support.v7.widget.AppCompatRadioButton implements HelperProvider<CompoundButtonHelper> {

    private CompoundButtonHelper helper;

    public RRadioButton(Context context) {
        this(context, null);
    }

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new CompoundButtonHelper(context, this, attrs);
    }

    @Override
    public CompoundButtonHelper getHelper() {
        return helper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each event first, but the superclass still decides whether it is
        // consumed.
        if (helper != null) helper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void setChecked(boolean checked) {
        // The guard matters because the CompoundButton superclass constructor can call setChecked
        // before helper is assigned. The helper is updated ahead of the superclass.
        if (helper != null) helper.setChecked(checked);
        super.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabled is the one state applied to the superclass before the helper.
        super.setEnabled(enabled);
        if (helper != null) helper.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        if (helper != null) helper.setSelected(selected);
        super.setSelected(selected);
    }

}
