/*
 * ViewHolder for one daily record row. Its constructor resolves ten child views by id: date,
 * weekday, time, check date, reject reason, note date and note content, the reject and note
 * containers, and a line. Each is exposed through a final getter, so binding code can reach them
 * without repeated lookups.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

/**
 * 日记录 VH
 */
public final class RecordVH extends RecyclerView.ViewHolder {

    private TextView dateTv;

    private TextView weekTv;

    private TextView timeTv;

    private TextView checkDateTv;

    private TextView rejectReasonTv;

    private TextView noteDateTv;

    private TextView noteContentTv;

    /**
     * Kept as a plain View, so its widget class is not constrained by a cast.
     */
    private View rejectContainer;

    /**
     * Cast to LinearLayout, so the view with id ll_note_container must be one, or construction
     * throws ClassCastException.
     */
    private LinearLayout noteContainer;

    /**
     * Cast to TextView, so the view with id line in the row layout must be a TextView, or
     * construction throws ClassCastException.
     */
    private TextView lineView;

    public final TextView getDateTv() {
        return this.dateTv;
    }

    public final TextView getWeekTv() {
        return this.weekTv;
    }

    public final TextView getTimeTv() {
        return this.timeTv;
    }

    public final TextView getCheckDateTv() {
        return this.checkDateTv;
    }

    public final TextView getRejectReasonTv() {
        return this.rejectReasonTv;
    }

    public final TextView getNoteDateTv() {
        return this.noteDateTv;
    }

    public final TextView getNoteContentTv() {
        return this.noteContentTv;
    }

    public final View getRejectContainer() {
        return this.rejectContainer;
    }

    public final LinearLayout getNoteContainer() {
        return this.noteContainer;
    }

    public final TextView getLineView() {
        return this.lineView;
    }

    /**
     * Each lookup runs once per holder. Ids absent from the inflated row give null fields, and an
     * id bound to an incompatible widget type throws at the cast.
     */
    public RecordVH(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.tv_record_date);
        dateTv = (TextView) findViewById;
        View findViewById1 = itemView.findViewById(R.id.tv_record_week);
        weekTv = (TextView) findViewById1;
        View findViewById2 = itemView.findViewById(R.id.tv_record_time);
        timeTv = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_check_date);
        checkDateTv = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tv_reject_reason);
        rejectReasonTv = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.tv_note_date);
        noteDateTv = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.tv_note_content);
        noteContentTv = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.ll_reject_container);
        rejectContainer = findViewById7;
        View findViewById8 = itemView.findViewById(R.id.ll_note_container);
        noteContainer = (LinearLayout) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.line);
        lineView = (TextView) findViewById9;
    }
}
