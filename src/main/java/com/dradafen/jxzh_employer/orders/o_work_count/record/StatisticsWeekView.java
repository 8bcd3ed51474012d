/*
 * Custom week row for the calendar library. It draws a filled circle behind the selected day, an
 * icon chosen by each day's scheme string, and plain day numbers, with today shown as a single
 * character. onPreviewHook runs before drawing and fixes the text paints and circle radius that
 * the draw methods then use.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;
import com.dradafen.jxzh_employer.JxzhApplication;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;

public class StatisticsWeekView extends WeekView {

    /**
     * Radius in pixels, set from 13dp in onPreviewHook; the selection circle adds another 4dp to
     * it.
     */
    private int circleRadius;

    public StatisticsWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // x is the cell's left edge, so adding half the item width puts the circle at the cell's
        // middle.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        mSelectedPaint.setColor(getResources().getColor(R.color.main_blue_green));
        canvas.drawCircle(cx, cy, this.circleRadius + ScreenUtils.dp2px(JxzhApplication.appContext, 4), mSelectedPaint);
        // Returning true lets the library still draw the scheme icon on a selected day that has
        // one.
        return true;
    }

    @Override
    protected void onPreviewHook() {
        // Fake bold is turned off on all three text paints so every day number draws in normal
        // weight.
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        circleRadius = ScreenUtils.dp2px(JxzhApplication.appContext, 13);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The bitmap's top-left corner sits 10 pixels right of and below the cell center, so the
        // icon lands toward the lower right of the day.
        int cx = x + mItemWidth / 2 + 10;
        int cy = mItemHeight / 2 + 10;
        Bitmap iconBitmap = null;
        // Schemes "0", "1" and "2" each pick one icon resource.
        switch (calendar.getScheme()) {
            case "0":
                iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.list_icon_fouraccept);
                break;
            case "1":
                iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.list_icon_dayout);
                break;
            case "2":
                iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.list_icon_tenrefuse);
                break;
        }
        canvas.drawBitmap(iconBitmap, cx, cy, mOtherMonthTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;

        String day = String.valueOf(calendar.getDay());
        // Today's number is replaced by the single character "今" and drawn with the current-day
        // paint.
        if (calendar.isCurrentDay()) {
            day = "今";
        }

        // Paint choice runs in order: current day first, then days of the current month, then days
        // of other months.
        canvas.drawText(day, cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

    }
}
