/*
 * Binds a list of review records to item_record_review rows, each held by a ReviewRecordVH.
 * setRecords stores the list by reference without notifying, so callers must trigger a refresh
 * themselves after setting or changing it.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.jxzh_employer.R;

import java.util.List;

public final class ReviewRecordAdapter extends RecyclerView.Adapter<ReviewRecordVH> {

    private List<ReviewRecordBean> records;

    public void setRecords(List<ReviewRecordBean> records) {
        this.records = records;
    }

    @Override
    public ReviewRecordVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_review,parent,false);
        return new ReviewRecordVH(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setRecords supplies one.
        return records==null?0:records.size();
    }

    @Override
    public void onBindViewHolder(ReviewRecordVH holder, int position) {
        ReviewRecordBean bean = records.get(position);
        // Bean getters are read fresh for each position, so a recycled holder always shows the
        // current row's data.
        holder.getWorkDateTv().setText(bean.getWorkDate());
        holder.getWeekTv().setText("/"+bean.getWeek());
        // The work sum is shown with the 台班 suffix, so for example 2.5 is shown as 2.5台班.
        holder.getWorkSumTv().setText((bean.getWorkSum())+"台班");
        holder.getRemarkTv().setText(bean.getRemark());
        holder.getCreateDateTv().setText("提交时间："+bean.getCreateDate());
        // Both listeners are replaced on every bind, so a recycled holder never keeps the previous
        // row's reject listener. The pass listener is the shared singleton.
        holder.getRejectRadio().setOnCheckedChangeListener(new RejectToggleListener(holder));
        holder.getPassRadio().setOnCheckedChangeListener(PassToggleListener.INSTANCE);
    }
}
