// Stand-in for the Android-PickerView library (not served): year/month/day/hour/minute/second wheels (the
// columns the options' type shows) inside the start..end range; confirming reports the picked time.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar value = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        for (int i = 0; i < 6; i++) {
            final int column = i;
            wheels[i] = newWheel();
            wheels[i].setLabel(labels[i]);
            wheels[i].setVisibility(options.type != null && options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onColumnChanged(column, index);
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    /** Shows the given time (kept inside the range). */
    public void setDate(Calendar date) {
        value.setTimeInMillis(date.getTimeInMillis());
        clamp();
        fill();
    }

    private void clamp() {
        if (value.before(start)) {
            value.setTimeInMillis(start.getTimeInMillis());
        } else if (value.after(end)) {
            value.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private int min(int column) {
        if (column == 0) {
            return start.get(Calendar.YEAR);
        }
        boolean sameAbove = true;
        for (int i = 0; i < column; i++) {
            sameAbove &= value.get(FIELDS[i]) == start.get(FIELDS[i]);
        }
        int floor = column == 2 ? 1 : 0;
        return sameAbove ? start.get(FIELDS[column]) : floor;
    }

    private int max(int column) {
        if (column == 0) {
            return end.get(Calendar.YEAR);
        }
        boolean sameAbove = true;
        for (int i = 0; i < column; i++) {
            sameAbove &= value.get(FIELDS[i]) == end.get(FIELDS[i]);
        }
        int ceiling = value.getActualMaximum(FIELDS[column]);
        return sameAbove ? end.get(FIELDS[column]) : ceiling;
    }

    private void fill() {
        for (int column = 0; column < 6; column++) {
            int lo = min(column);
            int hi = max(column);
            List<Integer> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                items.add(column == 1 ? v + 1 : v);
            }
            wheels[column].setItems(items);
            wheels[column].setCurrentItem(value.get(FIELDS[column]) - lo);
        }
    }

    private void onColumnChanged(int column, int index) {
        int lo = min(column);
        if (column == 1 || column == 0) {
            // Keep the day valid in the new month.
            int day = value.get(Calendar.DAY_OF_MONTH);
            value.set(Calendar.DAY_OF_MONTH, 1);
            value.set(FIELDS[column], lo + index);
            value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            value.set(FIELDS[column], lo + index);
        }
        clamp();
        fill();
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(value.getTime(), clickView);
        }
    }
}
