/*
 * ViewHolder for a month header row. The constructor looks up the month, confirmed-time and
 * pending-time TextViews once, and the getters return them to whatever binds the row.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

public final class RecordHeaderVH extends RecyclerView.ViewHolder {

    private TextView confirmedTimeTv;

    private TextView pendingTimeTv;

    private TextView monthTv;

    public RecordHeaderVH(View itemView) {
        super(itemView);

        // Each lookup runs once per holder, so binding skips findViewById. An id absent from the
        // row leaves its field null, and a view that is not a TextView throws at the cast.
        View findViewById = itemView.findViewById(R.id.tv_confirmed_time);
        confirmedTimeTv = (TextView) findViewById;
        View findViewById1 = itemView.findViewById(R.id.tv_pending_time);
        pendingTimeTv = (TextView) findViewById1;
        View findViewById2 = itemView.findViewById(R.id.tv_month);
        monthTv = (TextView) findViewById2;
    }

    public final TextView getConfirmedTimeTv() {
        return this.confirmedTimeTv;
    }

    public final TextView getPendingTimeTv() {
        return this.pendingTimeTv;
    }

    public final TextView getMonthTv() {
        return this.monthTv;
    }

}
