// Stand-in for the haibin CalendarView library (not served): the vertical container holding a CalendarView
// above its content; with default_status="shrink" the calendar shows only the selected week.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dradafen.jxzh_employer.R;

public class CalendarLayout extends LinearLayout {

    private static final int STATUS_SHRINK = 1;

    private int defaultStatus;

    /** The content under the calendar tells whether it is scrolled to its top. */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
            defaultStatus = a.getInt(R.styleable.CalendarLayout_default_status, 0);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the starting shrunk state is applied; unlike the library's CalendarLayout, no drag
        // expands or shrinks the calendar here.
        if (defaultStatus != STATUS_SHRINK) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                ((CalendarView) getChildAt(i)).setWeekMode(true);
            }
        }
    }
}
