/*
 * An image view whose drawing is controlled by an ImageHelper built from its XML attributes.
 */
package com.dradafen.jxzh_employer.base.widget.R_custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dradafen.jxzh_employer.base.widget.R_custom.helper.ImageHelper;

/**
 *  自定义AppCompatImageView
 */
public class RImageView extends AppCompatImageView {

    private ImageHelper helper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.helper = new ImageHelper(context, this, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When the helper declines default drawing, super.onDraw is skipped and the helper draws
        // the whole view; unlike the other setters, this has no null guard.
        if (this.helper.useDefaultDraw()) {
            super.onDraw(canvas);
        } else {
            this.helper.onDraw(canvas);
        }
    }

    public ImageHelper getHelper() {
        return this.helper;
    }

}
