/*
 * Plain RecyclerView adapter listing one day's work records. Each row shows the work sum with a
 * fixed unit, the submit time and the remark. The activity sets the list and calls
 * notifyDataSetChanged itself.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

import java.util.List;

public class WorkRecordAdapter extends RecyclerView.Adapter<WorkRecordAdapter.RecordHolder> {
    private Context context;
    /**
     * Null until the first setRecords; a null list counts as zero rows.
     */
    private List<WorkRecordListBean.WorkRecordBean> records;

    public WorkRecordAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<WorkRecordListBean.WorkRecordBean> records) {
        // Swaps the reference only; the caller must notify the adapter for the list to redraw.
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        WorkRecordListBean.WorkRecordBean record = records.get(position);
        // The unit suffix here is fixed and does not depend on mainType.
        holder.workSumText.setText(record.getWorkSum() +"台班");
        holder.createTimeText.setText("提交时间: " + record.getCreateTime());
        holder.remarkText.setText(record.getRemark());
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_work_record, parent, false);
        return new RecordHolder(contentView);
    }

    /**
     * Holds the three text views found once per inflated row, so binding only sets text.
     */
    public class RecordHolder extends RecyclerView.ViewHolder {
        private TextView workSumText, remarkText, createTimeText;

        public RecordHolder(View itemView) {
            super(itemView);
            workSumText = (TextView) itemView.findViewById(R.id.tv_record_list_work_time);
            createTimeText = (TextView) itemView.findViewById(R.id.tv_ecord_createtime_list);
            remarkText = (TextView) itemView.findViewById(R.id.tv_remark_list);
        }
    }
}
