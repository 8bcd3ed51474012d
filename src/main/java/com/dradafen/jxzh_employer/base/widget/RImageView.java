/*
 * An AppCompatImageView that hands drawing to an ImageViewHelper built from its attributes. It
 * falls back to normal image drawing when the helper reports useDefaultDraw. getHelper lets
 * callers change helper settings after construction.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.ImageViewHelper;

public class RImageView extends AppCompatImageView {

    private ImageViewHelper helper;

    public ImageViewHelper getHelper() {
        return helper;
    }

    public RImageView(Context context) {
        this(context,null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ImageViewHelper(context,this,attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (helper.useDefaultDraw()) {
            super.onDraw(canvas);
        } else {
            helper.draw(canvas);
        }
    }


}
