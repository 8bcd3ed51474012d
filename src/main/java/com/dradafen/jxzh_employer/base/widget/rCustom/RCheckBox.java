/*
 * Checkbox that passes its touch events and its checked, enabled and selected changes to a
 * CompoundButtonHelper built from the view's XML attributes. Callers reach the helper through
 * getHelper().
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.CompoundButtonHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class RCheckBox extends android.support.v7.widget.AppCompatCheckBox implements HelperProvider<CompoundButtonHelper> {

    private CompoundButtonHelper helper;

    public RCheckBox(Context context) {
        this(context, null);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new CompoundButtonHelper(context, this, attrs);
    }

    @Override
    public CompoundButtonHelper getHelper() {
        return helper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper only observes the event, and the return value still comes from the
        // superclass.
        if (helper != null) helper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void setChecked(boolean checked) {
        // The null check covers calls that arrive before the constructor assigns helper, such as
        // setChecked from the CompoundButton superclass constructor. The helper is told before the
        // superclass changes state.
        if (helper != null) helper.setChecked(checked);
        super.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Unlike checked and selected, the enabled state is applied to the superclass before the
        // helper is told.
        super.setEnabled(enabled);
        if (helper != null) helper.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        if (helper != null) helper.setSelected(selected);
        super.setSelected(selected);
    }

}
