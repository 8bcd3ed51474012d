// Stand-in for the haibin CalendarView library (not served): a working calendar: a week-day bar over a month
// grid (or one week row), drawn by the MonthView/WeekView classes named in the layout; tap a day to select
// it, swipe or call scrollToNext/scrollToPre to change month; schemes mark days; a range and an intercept
// listener limit what can be selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private final CalendarViewDelegate mDelegate;
    private final WeekBar weekBar;
    private final MonthView monthView;
    private final WeekView weekView;
    private boolean weekMode;
    private int shownYear;
    private int shownMonth;
    private final int touchSlop;
    private float downX;
    private float downY;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDelegate = new CalendarViewDelegate(context, attrs);
        weekBar = new WeekBar(context);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, mDelegate.weekBarHeight));
        monthView = (MonthView) create(mDelegate.monthViewClassName, DefaultMonthView.class, context);
        weekView = (WeekView) create(mDelegate.weekViewClassName, DefaultWeekView.class, context);
        monthView.setup(mDelegate, this);
        weekView.setup(mDelegate, this);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shownYear = mDelegate.selectedCalendar.getYear();
        shownMonth = mDelegate.selectedCalendar.getMonth();
        setWeekMode(mDelegate.showMode == CalendarViewDelegate.MODE_ONLY_WEEK);
    }

    private static View create(String className, Class<? extends BaseView> fallback, Context context) {
        try {
            Class<?> type = className == null || className.isEmpty() ? fallback : Class.forName(className);
            return (View) type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create calendar view " + className, e);
        }
    }

    /** true: show only the selected day's week; false: the whole month. */
    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        monthView.setVisibility(weekMode ? GONE : VISIBLE);
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
        refresh();
    }

    private void refresh() {
        monthView.setMonth(shownYear, shownMonth);
        weekView.setWeek(weekMode ? mDelegate.selectedCalendar : CalendarUtil.date(shownYear, shownMonth, 1));
        weekBar.invalidate();
    }

    public int getCurYear() {
        return mDelegate.currentDate.getYear();
    }

    public int getCurMonth() {
        return mDelegate.currentDate.getMonth();
    }

    public int getCurDay() {
        return mDelegate.currentDate.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.decorate(mDelegate.selectedCalendar,
                mDelegate.selectedCalendar.getYear() == shownYear && mDelegate.selectedCalendar.getMonth() == shownMonth);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.calendarInterceptListener = listener;
        refresh();
    }

    /** Marks days: keys are Calendar.toString() ("yyyyMMdd"), values carry the scheme and its colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.schemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        refresh();
    }

    /** Limits the calendar to the given days (inclusive); the selection moves inside the range. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mDelegate.minDate = CalendarUtil.date(minYear, minYearMonth, minYearDay);
        mDelegate.maxDate = CalendarUtil.date(maxYear, maxYearMonth, maxYearDay);
        if (mDelegate.selectedCalendar.compareTo(mDelegate.minDate) < 0) {
            mDelegate.selectedCalendar = CalendarUtil.date(minYear, minYearMonth, minYearDay);
        } else if (mDelegate.selectedCalendar.compareTo(mDelegate.maxDate) > 0) {
            mDelegate.selectedCalendar = CalendarUtil.date(maxYear, maxYearMonth, maxYearDay);
        }
        shownYear = mDelegate.selectedCalendar.getYear();
        shownMonth = mDelegate.selectedCalendar.getMonth();
        refresh();
    }

    /** Weeks start on Monday. */
    public void setWeekStarWithMon() {
        mDelegate.weekStart = 2;
        refresh();
    }

    /** Selects today and shows its month. */
    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /** Selects the given day (if in range) and shows its month. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = CalendarUtil.date(year, month, day);
        if (!mDelegate.isInRange(calendar)) {
            return;
        }
        mDelegate.selectedCalendar = calendar;
        showMonth(year, month);
        refresh();
        notifySelect(false);
    }

    /** Shows the next month (or week in week mode). */
    public void scrollToNext(boolean smoothScroll) {
        // The smoothScroll argument is ignored, so this stub changes the page at once, while the
        // library animates the change when the argument is true.
        page(1);
    }

    /** Shows the previous month (or week in week mode). */
    public void scrollToPre(boolean smoothScroll) {
        // As in scrollToNext, smoothScroll is ignored here, unlike the library, which animates the
        // change when it is true.
        page(-1);
    }

    private void page(int step) {
        Calendar candidate;
        if (weekMode) {
            candidate = CalendarUtil.addDays(mDelegate.selectedCalendar, 7 * step);
        } else {
            Calendar first = CalendarUtil.date(shownYear, shownMonth + step, 1);
            boolean hasToday = first.getYear() == getCurYear() && first.getMonth() == getCurMonth();
            candidate = hasToday ? CalendarUtil.date(getCurYear(), getCurMonth(), getCurDay()) : first;
            Calendar last = CalendarUtil.date(first.getYear(), first.getMonth(),
                    CalendarUtil.daysInMonth(first.getYear(), first.getMonth()));
            if (last.compareTo(mDelegate.minDate) < 0 || first.compareTo(mDelegate.maxDate) > 0) {
                return;
            }
            if (!mDelegate.isInRange(candidate)) {
                candidate = first.compareTo(mDelegate.minDate) < 0 ? mDelegate.minDate : mDelegate.maxDate;
            }
        }
        if (!mDelegate.isInRange(candidate)) {
            return;
        }
        boolean select = !mDelegate.isIntercepted(candidate);
        if (select) {
            mDelegate.selectedCalendar = CalendarUtil.date(candidate.getYear(), candidate.getMonth(), candidate.getDay());
        }
        if (weekMode) {
            showMonth(candidate.getYear(), candidate.getMonth());
            weekView.setWeek(candidate);
            monthView.setMonth(shownYear, shownMonth);
        } else {
            showMonth(candidate.getYear(), candidate.getMonth());
            refresh();
        }
        if (select) {
            notifySelect(false);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        if (changed && mDelegate.monthChangeListener != null) {
            mDelegate.monthChangeListener.onMonthChange(year, month);
        }
    }

    private void notifySelect(boolean isClick) {
        if (mDelegate.calendarSelectListener != null) {
            mDelegate.calendarSelectListener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    void onCellClick(Calendar cell) {
        Calendar calendar = CalendarUtil.date(cell.getYear(), cell.getMonth(), cell.getDay());
        mDelegate.decorate(calendar, cell.isCurrentMonth());
        if (!mDelegate.isInRange(calendar)) {
            if (mDelegate.calendarSelectListener != null) {
                mDelegate.calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (mDelegate.isIntercepted(calendar)) {
            if (mDelegate.calendarInterceptListener != null) {
                mDelegate.calendarInterceptListener.onCalendarInterceptClick(calendar, true);
            }
            return;
        }
        mDelegate.selectedCalendar = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        refresh();
        notifySelect(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // The page changes only when the finger lifts, while the library's calendar pages
                // follow the finger during the drag.
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop) {
                    page(dx < 0 ? 1 : -1);
                }
                return true;
            default:
                return true;
        }
    }

    /** The row of week-day names above the days. */
    private final class WeekBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] names = {"日", "一", "二", "三", "四", "五", "六"};

        WeekBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(mDelegate.dayTextSize * 0.8f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(mDelegate.weekBackground);
            paint.setColor(mDelegate.weekTextColor);
            float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = getHeight() / 2f - (fm.bottom + fm.top) / 2;
            for (int i = 0; i < 7; i++) {
                int week = mDelegate.weekStart == 2 ? (i + 1) % 7 : i;
                canvas.drawText(names[week], getPaddingLeft() + width * i + width / 2, baseline, paint);
            }
        }
    }
}
