/*
 * Click listener that captures one day's position, record and views when it is built. On a click
 * it forwards them unchanged, with the clicked view, to the adapter, which does all the state
 * work.
 */
package com.dradafen.jxzh_employer.orders.record.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.coorchice.library.SuperTextView;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

/**
 * Yes toggle of one day in WorkCheckAdapter: marks that day as passed (status 1) through
 * WorkCheckAdapter.setUncheckedState.
 */
final class DayToggleListener implements View.OnClickListener {
    /**
     * Every field is final, so a row bound to other data needs a new listener rather than this
     * one.
     */
    private final WorkCheckAdapter adapter;
    private final int position;
    private final WorkDayRecordBean dayRecord;
    private final ViewGroup remarkGroup;
    private final SuperTextView yesToggle;
    private final SuperTextView noToggle;

    DayToggleListener(WorkCheckAdapter adapter, int position, WorkDayRecordBean dayRecord,
                      ViewGroup remarkGroup, SuperTextView yesToggle, SuperTextView noToggle) {
        this.adapter = adapter;
        this.position = position;
        this.dayRecord = dayRecord;
        this.remarkGroup = remarkGroup;
        this.yesToggle = yesToggle;
        this.noToggle = noToggle;
    }

    @Override
    public void onClick(View v) {
        adapter.setUncheckedState(position, dayRecord, remarkGroup, yesToggle, noToggle, v);
    }
}
