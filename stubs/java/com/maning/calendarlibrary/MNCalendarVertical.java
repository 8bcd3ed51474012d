// Stand-in for the MNCalendar library (not served): a vertical list of months for choosing a date range:
// the first tap picks the start, a later day the end; days before today can't be chosen.
package com.maning.calendarlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.maning.calendarlibrary.listeners.OnCalendarRangeChooseListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MNCalendarVertical extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private MNCalendarVerticalConfig config = new MNCalendarVerticalConfig.Builder().build();
    private OnCalendarRangeChooseListener listener;
    private final LinearLayout weekBar;
    private final LinearLayout months;
    private Date startDate;
    private Date endDate;

    public MNCalendarVertical(Context context) {
        this(context, null);
    }

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = new LinearLayout(context);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(36)));
        ScrollView scroll = new ScrollView(context);
        months = new LinearLayout(context);
        months.setOrientation(VERTICAL);
        scroll.addView(months);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        build();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setConfig(MNCalendarVerticalConfig config) {
        this.config = config;
        startDate = dayStart(config.getMnCalendar_startTime());
        endDate = dayStart(config.getMnCalendar_endTime());
        build();
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        this.listener = listener;
    }

    private static Date dayStart(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private void build() {
        weekBar.removeAllViews();
        weekBar.setVisibility(config.isMnCalendar_showWeek() ? VISIBLE : GONE);
        for (String name : WEEK) {
            TextView text = new TextView(getContext());
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor(config.getMnCalendar_colorWeek()));
            weekBar.addView(text, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        months.removeAllViews();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat(config.getMnCalendar_titleFormat(), Locale.getDefault());
        for (int i = 0; i < Math.max(1, config.getMnCalendar_countMonth()); i++) {
            TextView title = new TextView(getContext());
            title.setText(format.format(month.getTime()));
            title.setTextColor(Color.parseColor(config.getMnCalendar_colorTitle()));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setGravity(Gravity.CENTER);
            months.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
            months.addView(new MonthGrid(getContext(), month.get(Calendar.YEAR), month.get(Calendar.MONTH)),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            month.add(Calendar.MONTH, 1);
        }
    }

    private void onDayClick(Date day) {
        if (day.before(dayStart(new Date()))) {
            return;
        }
        if (startDate == null || endDate != null || day.before(startDate)) {
            startDate = day;
            endDate = null;
        } else {
            endDate = day;
        }
        for (int i = 0; i < months.getChildCount(); i++) {
            months.getChildAt(i).invalidate();
        }
        if (listener != null) {
            listener.onRangeDate(startDate, endDate);
        }
    }

    /** One month's days in a 7-column grid. */
    private final class MonthGrid extends View {
        private final int year;
        private final int month;
        private final int firstColumn;
        private final int days;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int cell = dp(48);

        MonthGrid(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            firstColumn = c.get(Calendar.DAY_OF_WEEK) - 1;
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        }

        private Date dateOf(int day) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            return c.getTime();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int rows = (firstColumn + days + 6) / 7;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * cell);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth() / 7f;
            Date today = dayStart(new Date());
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int day = 1; day <= days; day++) {
                int index = firstColumn + day - 1;
                float cx = (index % 7) * width + width / 2;
                float cy = (index / 7) * cell + cell / 2f;
                Date date = dateOf(day);
                boolean isEdge = date.equals(startDate) || date.equals(endDate);
                boolean inRange = startDate != null && endDate != null && date.after(startDate) && date.before(endDate);
                int textColor = Color.parseColor(config.getMnCalendar_colorSolar());
                if (isEdge) {
                    paint.setColor(Color.parseColor(config.getMnCalendar_colorStartAndEndBg()));
                    canvas.drawCircle(cx, cy, Math.min(width, cell) / 2f - dp(2), paint);
                    textColor = Color.WHITE;
                } else if (inRange) {
                    paint.setColor(Color.parseColor(config.getMnCalendar_colorRangeBg()));
                    canvas.drawRect(cx - width / 2, cy - cell / 2f + dp(2), cx + width / 2, cy + cell / 2f - dp(2), paint);
                    textColor = Color.parseColor(config.getMnCalendar_colorRangeText());
                } else if (date.before(today)) {
                    textColor = Color.parseColor(config.getMnCalendar_colorBeforeToday());
                }
                paint.setColor(textColor);
                // Only the solar day number is drawn, because this stub never reads showLunar or
                // the lunar color, whereas the MNCalendar library can also show each day's lunar
                // date.
                canvas.drawText(String.valueOf(day), cx, cy - (fm.bottom + fm.top) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / cell);
                int day = row * 7 + column - firstColumn + 1;
                if (day >= 1 && day <= days) {
                    onDayClick(dateOf(day));
                }
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
