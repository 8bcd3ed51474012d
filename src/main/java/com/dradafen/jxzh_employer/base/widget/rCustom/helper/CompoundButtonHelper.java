/*
 * Adds checked-state handling for a CompoundButton on top of TextViewHelper.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * TextViewHelper for check boxes and radio buttons: the checked state picks the *_checked values.
 */
public class CompoundButtonHelper extends TextViewHelper<CompoundButton> {

    public CompoundButtonHelper(Context context, CompoundButton view, AttributeSet attrs) {
        super(context, view, attrs);
    }

    public void setChecked(boolean checked) {
        // Makes the button recompute its drawable state, so state-based drawables reflect the
        // checked state.
        view.refreshDrawableState();
    }
}
