/*
 * A text view that passes its enabled, touch and selected state on to a TextHelper built from the
 * view's XML attributes. setEnabled updates the superclass before the helper, and setSelected
 * updates the helper before the superclass.
 */
package com.dradafen.jxzh_employer.base.widget.R_custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dradafen.jxzh_employer.base.widget.R_custom.helper.TextHelper;
import com.dradafen.jxzh_employer.base.widget.R_custom.helper.ViewHelper;

/**
 * 自定义AppCompatTextView
 */
public class RTextView extends AppCompatTextView {
    private TextHelper helper;

    public ViewHelper getHelper() {
        return this.getTextHelper();
    }

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.helper = new TextHelper(context, this, attrs);
    }

    public TextHelper getTextHelper() {
        return this.helper;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The superclass constructor runs before helper is assigned, so the null check covers any
        // of these overrides it calls.
        if (this.helper != null) {
            this.helper.setEnabled(enabled);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's result is ignored, so only the superclass decides whether the touch is
        // consumed.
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


}
