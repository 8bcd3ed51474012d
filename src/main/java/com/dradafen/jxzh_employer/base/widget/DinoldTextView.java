/*
 * TextView that always uses a bold condensed sans-serif face.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView for figures, in a condensed bold face.
 */
public class DinoldTextView extends AppCompatTextView {

    public DinoldTextView(Context context) {
        this(context, null);
    }

    public DinoldTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DinoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the superclass reads its attributes, so it overrides any typeface or font
        // family given in XML.
        setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
