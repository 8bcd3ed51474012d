/*
 * An AppCompatEditText that pins the caret to the end of its text and consumes a touch-down
 * arriving within 500 ms of the previous one.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText {


    // 使用一个变量来记录最后一次点击 EditText 的时间
    private long lastClickTime = 0;



    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Every selection change, including taps and drags, is reset to the end, so the user
        // cannot place the caret or select a range.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentClickTime = System.currentTimeMillis();
            long interval = currentClickTime - lastClickTime;
            // Example: downs at 1000 ms and 1300 ms give an interval of 300, so the second is
            // consumed. The time still updates, so a steady run of fast taps keeps being
            // swallowed.
            if (interval < 500) {
                // 重复点击，禁用长按事件
                lastClickTime = currentClickTime;
                return true;
            }
            lastClickTime = currentClickTime;
        }
        return super.onTouchEvent(event);
    }


}
