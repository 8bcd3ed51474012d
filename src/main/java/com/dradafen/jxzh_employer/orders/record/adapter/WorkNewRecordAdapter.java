/*
 * Binds one person's work record inside an expanded day of the month list. Each row shows the
 * name, avatar, phone tail, work amount and unit, start and end times, the remark, a sign-out
 * badge, and one slot per attached file type. All six file slots are hidden first and then shown
 * again only for types present in the file list, so a reused row does not carry over files from
 * the previous person.
 */
package com.dradafen.jxzh_employer.orders.record.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.orders.record.bean.FileListBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkPersonRecordBean;

import java.util.List;

public class WorkNewRecordAdapter extends CommonAdapter<WorkPersonRecordBean> {


    /**
     * 1 shows the unit 次 and any other value shows 台班.
     */
    private int recordType;

    public WorkNewRecordAdapter(Context context, int layoutId, List<WorkPersonRecordBean> datas, int recordType) {
        super(context, layoutId, datas);
        this.recordType = recordType;
    }

    @Override
    protected void convert(ViewHolder holder, WorkPersonRecordBean workPersonRecordBean, int position) {
        // The end time falls back to the first commit time when it is 0. The bottom divider is
        // hidden on the last row only: with two people, position 0 shows it and position 1 does
        // not.
        holder.setText(R.id.id_name_driver_tv, workPersonRecordBean.getName()).
                setImageUrl(R.id.id_iv_icon, workPersonRecordBean.getIconUrl(), R.drawable.order_edit_default).
                setText(R.id.id_phone_tv, " | 尾号" + StringUtils.phoneTail(workPersonRecordBean.getPhone())).
                setText(R.id.id_order_unit_num_tv, NumberFormatUtils.formatDoublePlain(workPersonRecordBean.getWorkSum()) + "").
                setText(R.id.id_time_start_driver_tv, DateUtils.formatTime(workPersonRecordBean.getStartTime())).
                setText(R.id.id_time_out_driver_tv, 0 == workPersonRecordBean.getEndTime() ? DateUtils.formatTime(workPersonRecordBean.getFirstCommitTime()) : DateUtils.formatTime(workPersonRecordBean.getEndTime())).
                setText(R.id.id_record_remark_tv, workPersonRecordBean.getDriverRemark()).
                setVisible(R.id.id_out_driver_tag, workPersonRecordBean.getWorkStatus() == 0).
                setVisible(R.id.id_record_remark_tv, !TextUtils.isEmpty(workPersonRecordBean.getDriverRemark())).
                setVisible(R.id.id_bottom_divider_v, position != mDatas.size() - 1).
                setText(R.id.id_tv_trip_bill, recordType == 1 ? "次" : "台班");
        TextView exitTv = holder.getView(R.id.id_out_driver_status_tv);
        // Work status 0 shows 未签退 in red on a pale red background. Every other value shows 签退 in
        // green.
        if (workPersonRecordBean.getWorkStatus() == 0) {
            exitTv.setText("未签退");
            exitTv.setTextColor(mContext.getResources().getColor(R.color.color_F66A6A));
            exitTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF7F7));
        } else {
            exitTv.setText("签退");
            exitTv.setTextColor(mContext.getResources().getColor(R.color.color_24AD5B));
            exitTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_eaf4ed));
        }
        // This reset must come before the loop, which only ever turns slots on.
        holder.setVisible(R.id.id_order_maintain_ll, false).setVisible(R.id.id_order_accident_ll, false)
                .setVisible(R.id.id_order_travel_ll, false).setVisible(R.id.id_order_other_ll, false)
                .setVisible(R.id.id_order_job_ll, false).setVisible(R.id.id_order_leave_ll, false);
        if (workPersonRecordBean.getFileList() != null) {
            for (FileListBean fileListBean : workPersonRecordBean.getFileList()) {
                // Types 1 to 4, 11 and 12 map to the maintain, accident, travel, other, job and
                // leave slots, and unlisted types are skipped. If two files share a type, the
                // later file's URL is loaded last into the same slot.
                switch (fileListBean.getType()) {
                    case 1:
                        holder.setVisible(R.id.id_order_maintain_ll, true).setImageUrl(R.id.id_order_maintain_ll, fileListBean.getUrl(), 0);
                        break;
                    case 2:
                        holder.setVisible(R.id.id_order_accident_ll, true).setImageUrl(R.id.id_order_accident_ll, fileListBean.getUrl(), 0);
                        break;
                    case 3:
                        holder.setVisible(R.id.id_order_travel_ll, true).setImageUrl(R.id.id_order_travel_ll, fileListBean.getUrl(), 0);
                        break;
                    case 4:
                        holder.setVisible(R.id.id_order_other_ll, true).setImageUrl(R.id.id_order_other_ll, fileListBean.getUrl(), 0);
                        break;
                    case 11:
                        holder.setVisible(R.id.id_order_job_ll, true).setImageUrl(R.id.id_order_job_ll, fileListBean.getUrl(), 0);
                        break;
                    case 12:
                        holder.setVisible(R.id.id_order_leave_ll, true).setImageUrl(R.id.id_order_leave_ll, fileListBean.getUrl(), 0);
                        break;
                }
            }
        }

    }
}
