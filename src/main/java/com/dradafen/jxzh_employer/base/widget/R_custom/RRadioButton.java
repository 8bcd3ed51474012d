package com.dradafen.jxzh_employer.base.widget.R_custom;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dradafen.jxzh_employer.base.widget.R_custom.helper.CompoundButtonHelper;
import com.dradafen.jxzh_employer.base.widget.R_custom.helper.ViewHelper;

/**
 * 自定义AppCompatRadioButton
 */
public class RRadioButton extends AppCompatRadioButton {


    private CompoundButtonHelper helper;

    /**
     * Returns the compound-button helper through its ViewHelper base type.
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
        // helper may be null, including during calls made from super's constructor, so every
        // override checks it.
        if (this.helper != null) {
            this.helper.setEnabled(enabled);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.helper != null) {
            // The helper's result is ignored; super always decides whether the event is consumed.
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
            // The helper is updated before super applies the checked state.
            this.helper.setChecked(checked);
        }

        super.setChecked(checked);
    }

    public RRadioButton(Context context) {
        this(context, null);
    }

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.helper = new CompoundButtonHelper(context, this, attrs);
    }


}
