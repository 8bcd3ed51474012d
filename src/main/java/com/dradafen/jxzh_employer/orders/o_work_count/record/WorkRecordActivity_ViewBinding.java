/*
 * Butterknife-style binder for WorkRecordActivity. The constructor looks up each @BindView id in
 * the source view and assigns it to the matching field. unbind clears those fields and the stored
 * target, so each binder can be unbound only once.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dradafen.jxzh_employer.R;

public class WorkRecordActivity_ViewBinding implements Unbinder {
    private WorkRecordActivity target;

    public WorkRecordActivity_ViewBinding(final WorkRecordActivity target, View source) {
        this.target = target;

            // findRequiredViewAsType throws when the id is missing or the view has another type,
            // and names the field in the message.
            target.mToolbar =Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
                target.cvCalendar = Utils.findRequiredViewAsType(source, R.id.cv_calendar, "field 'cvCalendar'", CalendarView.class);
                target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tvTitleDate'", TextView.class);
                target.tvOneDayDate = Utils.findRequiredViewAsType(source, R.id.tv_one_day_date, "field 'tvOneDayDate'", TextView.class);
                target.tvTotalWorkRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_total_work_record_time, "field 'tvTotalWorkRecordTime'", TextView.class);
                target.recordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'recordList'", RecyclerView.class);
            }


    @Override
    public void unbind() {
        WorkRecordActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binder no longer refers to the activity.
        this.target = null;

        target.mToolbar = null;
        target.cvCalendar = null;
        target.tvTitleDate = null;
        target.tvOneDayDate = null;
        target.tvTotalWorkRecordTime = null;
        target.recordList = null;

    }
}
