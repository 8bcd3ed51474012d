// Stand-in for the XTabLayout widget library (not served): a working tab strip (on the design TabLayout)
// whose tabs follow a ViewPager's pages and titles.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.dradafen.jxzh_employer.R;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        // Only indicator colour and height, text colours and tab mode are applied here; other
        // library attributes such as xTabTextSize or xTabIndicatorWidth have no effect, unlike in
        // XTabLayout itself.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XTabLayout);
        if (a.hasValue(R.styleable.XTabLayout_xTabIndicatorColor)) {
            setSelectedTabIndicatorColor(a.getColor(R.styleable.XTabLayout_xTabIndicatorColor, 0));
        }
        if (a.hasValue(R.styleable.XTabLayout_xTabIndicatorHeight)) {
            setSelectedTabIndicatorHeight(a.getDimensionPixelSize(R.styleable.XTabLayout_xTabIndicatorHeight, 0));
        }
        if (a.hasValue(R.styleable.XTabLayout_xTabTextColor) || a.hasValue(R.styleable.XTabLayout_xTabSelectedTextColor)) {
            int normal = a.getColor(R.styleable.XTabLayout_xTabTextColor, 0xFF666666);
            int selected = a.getColor(R.styleable.XTabLayout_xTabSelectedTextColor, normal);
            setTabTextColors(normal, selected);
        }
        if (a.hasValue(R.styleable.XTabLayout_xTabMode)) {
            setTabMode(a.getInt(R.styleable.XTabLayout_xTabMode, MODE_FIXED));
        }
        a.recycle();
    }
}
