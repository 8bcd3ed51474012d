/*
 * Draws one month-grid cell of the calendar library for a record calendar: the library calls
 * onDrawSelected or onDrawScheme for the background, then onDrawText for the day label. Both
 * background paths read the calendar's scheme string twice, once in getTypeBitmap to pick a sign
 * icon at the cell's top-left and once in getStatusBitmap to pick a corner badge at its
 * bottom-right. Offsets are given in dp and turned into pixels by dpToPx using the screen density.
 */
package com.dradafen.jxzh_employer.orders.record.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dradafen.jxzh_employer.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class RecordMonthView extends MonthView {
    /**
     * Default paint shared by every drawBitmap call in this view; none of its settings are
     * changed.
     */
    private Paint paint = new Paint();

    public RecordMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        drawStatusIcon(canvas, calendar, x, y, true);
        drawCornerMark(canvas, calendar, x, y);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Unselected icons are drawn one pixel right of and below the cell origin, while the
        // selected one sits at the origin itself.
        drawStatusIcon(canvas, calendar, x + 1, y + 1, false);
        drawCornerMark(canvas, calendar, x, y);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelect) {
        // The label sits 14dp right of the cell's left edge and 12dp above the library baseline,
        // and one-digit days move in to 11dp. At density 2.0, day 25 lands at x+28 and day 5 at
        // x+22.
        int cx = dpToPx(getContext(), 14.0f) + x;
        int cy = y - dpToPx(getContext(), 12f);
        if (calendar.getDay() < 10) cx = dpToPx(getContext(), 11f) + x;
        boolean isInRange = !onCalendarIntercept(calendar);
        // The current day shows 今 instead of its number, and dates the intercept check rejects use
        // the other-month paint.
        String string = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        canvas.drawText(string, cx, mTextBaseLine + cy, isInRange ? mSelectTextPaint : mOtherMonthTextPaint);
    }

    private void drawStatusIcon(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        if (getTypeBitmap(calendar.getScheme(), isSelected) != null) {
            canvas.drawBitmap(getTypeBitmap(calendar.getScheme(), isSelected), x, y, paint);
        }
    }

    private void drawCornerMark(Canvas canvas, Calendar calendar, int x, int y) {
        if (getStatusBitmap(calendar.getScheme()) != null) {
            // The badge's top-left corner is inset 21dp from the cell's right and bottom edges. At
            // density 2.0 with a 100px-wide cell, cx = x + 100 - 42 = x + 58.
            int cx = x + mItemWidth - dpToPx(getContext(), 21.0f);
            int cy = y + mItemHeight - dpToPx(getContext(), 21.0f);
            canvas.drawBitmap(getStatusBitmap(calendar.getScheme()), cx, cy, paint);
        }
    }

    /**
     * Checks run in order and the first match wins, so a scheme holding "all" never reaches the
     * "in" test. With neither, only a selected cell gets the plain selected background, and a null
     * scheme gives no icon at all.
     */
    private Bitmap getTypeBitmap(String type, boolean isSelected) {
        if (type != null) {
            if (type.contains("all")) {
                return isSelected ? BitmapFactory.decodeResource(getResources(), R.mipmap.bg_calendar_sign_all_selected) : BitmapFactory.decodeResource(getResources(), R.mipmap.bg_calendar_sign_all);
            }
            if (type.contains("in")) {
                return isSelected ? BitmapFactory.decodeResource(getResources(), R.mipmap.bg_calendar_sign_in_selected) : BitmapFactory.decodeResource(getResources(), R.mipmap.bg_calendar_sign_in);
            }
            if (!isSelected) return null;
            return BitmapFactory.decodeResource(getResources(), R.mipmap.bg_calendar_selected);
        }
        return null;
    }

    private Bitmap getStatusBitmap(String status) {
        if (status != null) {
            // The same first-match order applies, so "01" yields the rejected icon, not the
            // checked one. A scheme holding none of 0, 1 or 2, or a null scheme, draws no badge.
            if (status.contains("0")) {
                return BitmapFactory.decodeResource(getResources(), R.mipmap.icon_record_rejected);
            }
            if (status.contains("1")) {
                return BitmapFactory.decodeResource(getResources(), R.mipmap.icon_record_checked);
            }
            if (status.contains("2")) {
                return BitmapFactory.decodeResource(getResources(), R.mipmap.icon_record_rejected_red);
            }
        }
        return null;
    }

    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 21dp
        // at density 2.75 is 57.75, which becomes 58.
        return (int) (dp * scale + 0.5f);
    }
}
