package com.dradafen.jxzh_employer.orders.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class WorkAllRecordActivity_ViewBinding implements Unbinder {
    private WorkAllRecordActivity target;

    /**
     * Fails at bind time if mRvWorkAllRecord is missing from the layout or is not a RecyclerView.
     */
    public WorkAllRecordActivity_ViewBinding(WorkAllRecordActivity target, View source) {
        this.target = target;

        target.mRvWorkAllRecord = Utils.findRequiredViewAsType(source, R.id.mRvWorkAllRecord, "field 'mRvWorkAllRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorkAllRecordActivity target = this.target;
        // Unbinding twice throws. Afterwards the activity no longer references the RecyclerView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvWorkAllRecord = null;
    }
}
