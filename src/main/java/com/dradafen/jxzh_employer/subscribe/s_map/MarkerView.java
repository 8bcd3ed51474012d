/*
 * Stacks two views inflated from layouts named by the MarkerView styleable attributes: a top view
 * and, below it, an animated view that must implement MarkerAnimator. The animate calls pass
 * straight to that animated view, and MapActivity reads both fields directly.
 */
package com.dradafen.jxzh_employer.subscribe.s_map;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dradafen.jxzh_employer.R;

/**
 * <pre>
 *     desc   :           地图定位组件
 * </pre>
 */
public class MarkerView extends LinearLayout {
    View topView;
    MarkerAnimator animatedView;

    public MarkerView(Context context) {
        this(context, null);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.MarkerView);
        // Indexes 0 and 1 are the first two attributes of the MarkerView styleable; a missing one
        // yields -1.
        int topViewId = ta.getResourceId(0, -1);
        int animatedViewId = ta.getResourceId(1, -1);
        ta.recycle();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        topView = inflater.inflate(topViewId, this, false);
        // The cast fails at construction if the inflated root does not implement MarkerAnimator.
        animatedView = (MarkerAnimator) inflater.inflate(animatedViewId, this, false);
        setOrientation(VERTICAL);
        addView(topView);
        addView((View) animatedView);
    }

    public void animateIn() {
        animatedView.animateIn();
    }

    public void animateOut() {
        animatedView.animateOut();
    }

}
