/*
 * A checkbox that passes its enabled, touch, selected and checked state on to a
 * CompoundButtonHelper built from the view's XML attributes. setEnabled updates the superclass
 * first and then the helper, while setSelected and setChecked update the helper first and then the
 * superclass.
 */
package com.dradafen.jxzh_employer.base.widget.R_custom;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dradafen.jxzh_employer.base.widget.R_custom.helper.CompoundButtonHelper;
import com.dradafen.jxzh_employer.base.widget.R_custom.helper.ViewHelper;

/**
 * 自定义AppCompatCheckBox
 */
public class RCheckBox extends AppCompatCheckBox {

    private CompoundButtonHelper helper;

    /**
     * Returns the same helper object as getCompoundButtonHelper, typed as ViewHelper like the
     * layout classes' getHelper.
     */
    public ViewHelper getHelper() {
        return this.getCompoundButtonHelper();
    }

    public CompoundButtonHelper getCompoundButtonHelper() {
        return this.helper;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The superclass constructor runs before helper is assigned, so any of these overrides it
        // calls would otherwise hit a null helper.
        if (this.helper != null) {
            this.helper.setEnabled(enabled);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees every event, but its result is ignored, so the superclass alone decides
        // whether the touch is consumed.
        if (this.helper != null) {
            this.helper.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setSelected(boolean selected) {
        if (this.helper != null) {
            this.helper.setSelected(selected);
        }

        super.setSelected(selected);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.helper != null) {
            this.helper.setChecked(checked);
        }

        super.setChecked(checked);
    }

    /**
     * Passes null attributes on to both the superclass and the helper.
     */
    public RCheckBox(Context context) {
        this(context, null);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.helper = new CompoundButtonHelper(context, this, attrs);
    }


}
