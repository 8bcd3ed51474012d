/*
 * A horizontal counter inflated from view_add_minus. The minus and plus views step the value by
 * one through change, which ignores out-of-range or unchanged values and notifies the listener
 * only on a real change. The setters clamp the value to 1..maxNum and refresh the display without
 * notifying. refresh keeps the text and the enabled state of both buttons in step with num.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

/**
 * A quantity counter: minus button (R.id.minus), the number, plus button (R.id.plus). The number
 * stays between 1 and the maximum; each change by the buttons goes to the listener.
 */
public class AddMinusView extends LinearLayout {

    private static final int MIN_NUM = 1;

    private final TextView minusTv;
    private final TextView numTv;
    private final TextView plusTv;
    private int num = MIN_NUM;
    /**
     * Default upper bound. Raise it with setMaxNum before calling setBuynum, or larger values are
     * cut to 999.
     */
    private int maxNum = 999;
    private onNumChangeListener listener;

    public AddMinusView(Context context) {
        this(context, null);
    }

    public AddMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // attachToRoot true puts the inflated children inside this layout, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_add_minus, this, true);
        minusTv = findViewById(R.id.minus);
        numTv = findViewById(R.id.num);
        plusTv = findViewById(R.id.plus);
        minusTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(num - 1);
            }
        });
        plusTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(num + 1);
            }
        });
        // Shows the initial 1 and disables minus from the start.
        refresh();
    }

    public AddMinusView init(int num) {
        return setBuynum(num);
    }

    public AddMinusView setNum(int num) {
        return setBuynum(num);
    }

    /** Shows num (kept within 1..max) without calling the listener. */
    public AddMinusView setBuynum(int num) {
        // Example: with a maximum of 10, setBuynum(25) shows 10 and setBuynum(0) shows 1.
        this.num = Math.max(MIN_NUM, Math.min(num, maxNum));
        refresh();
        return this;
    }

    public long getBuynum() {
        return num;
    }

    public AddMinusView setMaxNum(int maxNum) {
        // The maximum never drops below 1. The current value is re-clamped without a listener
        // call, e.g. 8 becomes 5 after setMaxNum(5).
        this.maxNum = Math.max(MIN_NUM, maxNum);
        return setBuynum(num);
    }

    public AddMinusView setOnNumChangeListener(onNumChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public AddMinusView setOnBuynumChangeListener(onNumChangeListener listener) {
        return setOnNumChangeListener(listener);
    }

    public AddMinusView setOnBuyNumChangeListener(onNumChangeListener listener) {
        return setOnNumChangeListener(listener);
    }

    private void change(int newNum) {
        // These guards keep a click at a bound from firing the listener.
        if (newNum < MIN_NUM || newNum > maxNum || newNum == num) return;
        num = newNum;
        refresh();
        if (listener != null) listener.numChange(num);
    }

    private void refresh() {
        numTv.setText(String.valueOf(num));
        minusTv.setEnabled(num > MIN_NUM);
        plusTv.setEnabled(num < maxNum);
    }

    public interface onNumChangeListener {
        void numChange(int num);
    }
}
