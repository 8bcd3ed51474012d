/*
 * A marker made of an icon and a text label: entering fades the label in and bounces the icon,
 * leaving only fades the label out. Its children are looked up in onFinishInflate, so it must be
 * inflated from a layout that holds views with ids icon and desc.
 */
package com.dradafen.jxzh_employer.subscribe.s_map;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

/**
 * <pre>
 *     desc   :           地图定位创建
 * </pre>
 */
public class MyMarker extends LinearLayout implements MarkerAnimator {
    ImageView iconView;
    TextView descView;

    public MyMarker(Context context) {
        super(context);
    }

    public MyMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMarker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void animateIn() {
        ObjectAnimator.ofFloat(descView, View.ALPHA, 0f, 1f).start();
        // The icon rises 20 pixels and drops back at a steady rate, ending at its rest position.
        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(iconView, View.TRANSLATION_Y, 0f, -20f, 0f);
        bounceAnimator.setInterpolator(new LinearInterpolator());
        bounceAnimator.start();
    }

    @Override
    public void animateOut() {
        // The icon is not moved on exit, so it stays visible while the map moves.
        ObjectAnimator.ofFloat(descView, View.ALPHA, 1f, 0f).start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = (ImageView) findViewById(R.id.icon);
        descView = (TextView) findViewById(R.id.desc);
    }

    public void setDesc(String desc) {
        // Empty text is ignored, so the label keeps the last name.
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
    }
}
