/*
 * Image view whose drawing can be taken over by an ImageViewHelper built from its XML attributes.
 * Unlike its sibling views it does not implement HelperProvider, though getHelper() is still
 * public.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.ImageViewHelper;

public class RImageView extends android.support.v7.widget.AppCompatImageView {

    private ImageViewHelper helper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned in the constructor, before any draw pass, so onDraw reads it without a null
        // check.
        helper = new ImageViewHelper(context, this, attrs);
    }

    public ImageViewHelper getHelper() {
        return helper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When helper.useDefaultDraw() is false, the helper draws instead and super.onDraw is skipped entirely.
        if (helper.useDefaultDraw()) {
            super.onDraw(canvas);
        } else helper.onDraw(canvas);
    }

}
