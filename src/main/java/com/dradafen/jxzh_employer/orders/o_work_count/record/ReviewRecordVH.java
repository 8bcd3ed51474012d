/*
 * ViewHolder for a review row. The constructor looks up five text fields, the reject and pass
 * radio buttons and the reject input container once and stores them in final fields.
 * ReviewRecordAdapter fills the texts and attaches listeners through the getters, and
 * RejectToggleListener shows or hides the container.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

public final class ReviewRecordVH extends RecyclerView.ViewHolder {
    /**
     * Every field is final and assigned only in the constructor.
     */
    private final TextView workDateTv;

    private final TextView weekTv;

    private final TextView workSumTv;

    private final TextView remarkTv;

    private final TextView createDateTv;

    /**
     * Cast to RadioButton, so these ids must name RadioButtons in the inflated row, or
     * construction throws ClassCastException.
     */
    private final RadioButton rejectRadio;

    private final RadioButton passRadio;

    private final View rejectInputContainer;

    public final TextView getWorkDateTv() {
        return this.workDateTv;
    }

    public final TextView getWeekTv() {
        return this.weekTv;
    }

    public final TextView getWorkSumTv() {
        return this.workSumTv;
    }

    public final TextView getRemarkTv() {
        return this.remarkTv;
    }

    public final TextView getCreateDateTv() {
        return this.createDateTv;
    }

    public final RadioButton getRejectRadio() {
        return this.rejectRadio;
    }

    public final RadioButton getPassRadio() {
        return this.passRadio;
    }

    public final View getRejectInputContainer() {
        return this.rejectInputContainer;
    }

    /**
     * Called from ReviewRecordAdapter.onCreateViewHolder with a freshly inflated
     * item_record_review row.
     */
    public ReviewRecordVH(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.tv_review_workDate);
        workDateTv = (TextView) findViewById;
        View findViewById1 = itemView.findViewById(R.id.tv_review_week);
        weekTv = (TextView) findViewById1;
        View findViewById2 = itemView.findViewById(R.id.tv_review_workSum);
        workSumTv = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_review_remark);
        remarkTv = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tv_review_create_date);
        createDateTv = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.rbtn_review_reject);
        rejectRadio = (RadioButton) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.rbtn_review_pass);
        passRadio = (RadioButton) findViewById6;
        // findViewById returns null if no view in this row carries that id.
        View findViewById7 = itemView.findViewById(R.id.rf_reject_input_container);
        // Left as a plain View so any container type works; RejectToggleListener only changes its
        // visibility.
        rejectInputContainer = findViewById7;
    }
}
