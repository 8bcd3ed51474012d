/*
 * Custom month grid for the calendar library. It recolors the scheme and selected paints, draws a
 * circle behind the selected day, picks a marker bitmap from the day's scheme string, and writes
 * either the day number or 今 for today. onPreviewHook sets markRadius, which onDrawSelected reads
 * for the circle size.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.haibin.calendarview.MonthView;
import com.dradafen.jxzh_employer.JxzhApplication;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;

public class StatisticsMonthView extends MonthView {

    /**
     * 10dp converted to pixels in onPreviewHook; the selected circle adds 4dp, so its radius is
     * 14dp in all.
     */
    private int markRadius;

    public StatisticsMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendarInfo, int x, int y, boolean hasScheme) {
        // The circle is centred in the cell: for example, a 100×80 cell at x=0, y=0 gives a centre
        // of 50, 40.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, markRadius+ScreenUtils.dp2px(JxzhApplication.appContext,4),mSelectedPaint);
        return true;
    }

    @Override
    protected void initPaint() {
        super.initPaint();
        // Runs after super.initPaint, so these colors replace the library defaults for the scheme
        // and selected paints.
        mSchemePaint.setColor(getResources().getColor(R.color.c_42B8F8));
        mSelectedPaint.setColor(getResources().getColor(R.color.c_E7F4FB));
    }

    @Override
    protected void onPreviewHook() {
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        // Uses the application context for the conversion, not the view's own context.
        markRadius = ScreenUtils.dp2px(JxzhApplication.appContext, 10);
        ScreenUtils.dp2px(getContext(), 2);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendarInfo, int x, int y) {
        Bitmap bitmap = null;
        // The marker sits 10 px left of the cell centre and 30 px below it; these offsets are raw
        // pixels, not dp.
        int left = x + mItemWidth / 2 - 10;
        int top = y + mItemHeight / 2 + 30;
        switch (calendarInfo.getScheme()) {
            case "0":
                // A bitmap is decoded from resources on every scheme draw and is not cached.
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_schedule_workdng_nojulu);
                break;
            case "1":
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_schedule_workdng_yilu);
                break;
            case "2":
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_schedule_workdng_timedifferent);
                break;
        }
        canvas.drawBitmap(bitmap,left,top,mSelectedPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendarInfo, int x, int y, boolean isSelect, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // mTextBaseLine is the library's in-cell baseline, shifted down by the row top y.
        float cy = mTextBaseLine + y;
        // Today shows 今 instead of its number. The paint is chosen in order: today first, then
        // current month, then other month, so today's paint wins even outside the current month.
        canvas.drawText(calendarInfo.isCurrentDay() ? "今" :
                        String.valueOf(calendarInfo.getDay()), cx,
                cy,
                calendarInfo.isCurrentDay() ? mCurDayTextPaint :
                        calendarInfo.isCurrentMonth() ? mCurMonthTextPaint :
                                mOtherMonthTextPaint);
    }

}
