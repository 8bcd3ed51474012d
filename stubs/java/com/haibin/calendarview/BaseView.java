// Stand-in for the haibin CalendarView library (not served): base of the month and week views: the paints,
// cell size and hooks the app's MonthView/WeekView subclasses use, and tap-to-select.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    CalendarViewDelegate mDelegate;
    CalendarView mCalendarView;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    private float downX;
    private float downY;
    private final int touchSlop;

    public BaseView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint,
                mCurDayTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setFakeBoldText(true);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    final void setup(CalendarViewDelegate delegate, CalendarView calendarView) {
        mDelegate = delegate;
        mCalendarView = calendarView;
        updateStyle();
        initPaint();
        mItemHeight = delegate.calendarItemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Applies the calendar's colours and text size to the paints. */
    final void updateStyle() {
        mCurMonthTextPaint.setColor(mDelegate.currentMonthTextColor);
        mOtherMonthTextPaint.setColor(mDelegate.otherMonthTextColor);
        mCurDayTextPaint.setColor(mDelegate.currentDayTextColor);
        mSchemeTextPaint.setColor(mDelegate.schemeTextColor);
        mSelectTextPaint.setColor(mDelegate.selectedTextColor);
        mSchemePaint.setColor(mDelegate.schemeThemeColor);
        mSelectedPaint.setColor(mDelegate.selectedThemeColor);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint,
                mCurDayTextPaint}) {
            p.setTextSize(mDelegate.dayTextSize);
        }
    }

    /** Hook: adjust the paints after the calendar's style is applied. */
    protected void initPaint() {
    }

    /** Hook: runs once before each drawing pass. */
    protected void onPreviewHook() {
    }

    /** Whether the app's intercept listener blocks this day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mDelegate != null && mDelegate.isIntercepted(calendar);
    }

    /** Whether the day lies inside the calendar's range. */
    protected final boolean isInRange(Calendar calendar) {
        return mDelegate != null && mDelegate.isInRange(calendar);
    }

    protected final boolean isSelected(Calendar calendar) {
        return mDelegate != null && calendar.equals(mDelegate.selectedCalendar);
    }

    /** Index into mItems of the cell at (x, y), or -1. */
    abstract int indexAt(float x, float y);

    /**
     * Only a short tap selects a day here, and every touch is consumed; the library's BaseView
     * also reports long presses on a day through its long-click listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    int index = indexAt(event.getX(), event.getY());
                    if (index >= 0 && index < mItems.size() && mCalendarView != null) {
                        mCalendarView.onCellClick(mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
