/*
 * Draws one cell of the calendar library's single-row week strip with the same icons, badge and
 * label as the month view. The library passes only an x offset, so every vertical position is
 * measured from the strip's top (0) or from the library's text baseline. onDrawSelected or
 * onDrawScheme paints the sign icon from getTypeBitmap and the corner badge from getStatusBitmap,
 * both chosen from the calendar's scheme string, and onDrawText adds the day label. dpToPx turns
 * the dp offsets into pixels.
 */
package com.dradafen.jxzh_employer.orders.record.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dradafen.jxzh_employer.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class RecordWeekView extends WeekView {
    private Paint paint = new Paint();

    public RecordWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        drawStatusIcon(canvas, calendar, x, 0, true);
        drawCornerMark(canvas, calendar, x, 0);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The unselected icon is drawn at (x+1, 1), one pixel off the selected position (x, 0).
        drawStatusIcon(canvas, calendar, x + 1, 1, false);
        drawCornerMark(canvas, calendar, x, 0);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = dpToPx(getContext(), 14.0f) + x;
        // With no row y, the label is lifted 12dp straight above mTextBaseLine. At density 3.0
        // that is 36px up and 42px right of x, or 33px for days below 10.
        int cy = -dpToPx(getContext(), 12f);
        if (calendar.getDay() < 10) cx = dpToPx(getContext(), 11f) + x;
        // Intercepted dates use the other-month paint, and the current day shows 今 in place of its
        // number.
        boolean isInRange = !onCalendarIntercept(calendar);
        String string = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        canvas.drawText(string, cx, mTextBaseLine + cy, isInRange ? mSelectTextPaint : mOtherMonthTextPaint);
    }

    private void drawCornerMark(Canvas canvas, Calendar calendar, int x, int y) {
        if (getStatusBitmap(calendar.getScheme()) != null) {
            // The badge is inset 21dp from the right and bottom edges, and because y is 0 its
            // height depends only on mItemHeight: a 150px cell at density 2.0 gives cy = 150 - 42
            // = 108.
            int cx = x + mItemWidth - dpToPx(getContext(), 21.0f);
            int cy = y + mItemHeight - dpToPx(getContext(), 21.0f);
            canvas.drawBitmap(getStatusBitmap(calendar.getScheme()), cx, cy, paint);
        }

    }

    private void drawStatusIcon(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        if (getTypeBitmap(calendar.getScheme(), isSelected) != null) {
            canvas.drawBitmap(getTypeBitmap(calendar.getScheme(), isSelected), x, y, paint);
        }
    }

    /**
     * The first match wins, with "0" tested before "1" and "2". A null scheme, or one holding none
     * of these digits, gives no badge.
     */
    private Bitmap getStatusBitmap(String status) {
        if (status != null) {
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

    /**
     * "all" is tested before "in". An unselected cell holding neither gets no icon, while a
     * selected one gets the plain selected background.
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

    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds instead of truncating: 14dp at density 2.75 is 38.5 + 0.5 = 39.
        return (int) (dp * scale + 0.5f);
    }
}
