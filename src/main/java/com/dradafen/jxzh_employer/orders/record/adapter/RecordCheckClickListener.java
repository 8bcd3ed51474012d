/*
 * Click listener that captures a day's group and child position, its record and its views when it
 * is built. On a click it passes them, with the clicked view, to the adapter, which holds all the
 * logic.
 */
package com.dradafen.jxzh_employer.orders.record.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.coorchice.library.SuperTextView;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

/**
 * Accept button of one day in WorkAllCheckAdapter: marks that day as passed through
 * WorkAllCheckAdapter.resetCheckRecord.
 */
final class RecordCheckClickListener implements View.OnClickListener {
    private final WorkAllCheckAdapter adapter;
    /**
     * Both positions are fixed at construction; if groups or children shift without a rebind, the
     * click reaches the old indices.
     */
    private final int groupPosition;
    private final int childPosition;
    private final WorkDayRecordBean dayRecord;
    private final ViewGroup rejectInput;
    private final SuperTextView acceptButton;
    private final SuperTextView rejectButton;

    RecordCheckClickListener(WorkAllCheckAdapter adapter, int groupPosition, int childPosition,
                             WorkDayRecordBean dayRecord, ViewGroup rejectInput,
                             SuperTextView acceptButton, SuperTextView rejectButton) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.dayRecord = dayRecord;
        this.rejectInput = rejectInput;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
    }

    @Override
    public void onClick(View v) {
        // Argument order matches resetCheckRecord; swapping the two SuperTextViews would swap
        // accept and reject there.
        adapter.resetCheckRecord(groupPosition, childPosition, dayRecord, rejectInput, acceptButton, rejectButton, v);
    }
}
