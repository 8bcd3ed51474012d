/*
 * Binds one driver's record inside a day on the approval screen. Each row shows the name, avatar,
 * phone tail, work amount with unit, start and end times, the driver's remark, a sign-out badge,
 * and thumbnails for attached files placed by file type. This adapter makes thumbnail slots
 * visible only for files that are present and never hides them first.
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

public class WorkCheckRecordAdapter extends CommonAdapter<WorkPersonRecordBean> {
    /**
     * 1 shows the unit 次 and any other value shows 台班.
     */
    private int recordType;

    public WorkCheckRecordAdapter(Context context, int layoutId, List<WorkPersonRecordBean> datas, int recordType) {
        super(context, layoutId, datas);
        this.recordType = recordType;
    }

    @Override
    protected void convert(ViewHolder holder, WorkPersonRecordBean workPersonRecordBean, int position) {
        // An end time of 0 falls back to the first commit time, so a driver who has not signed out
        // still shows a second time. Work status 0 shows the not-signed-out tag, and an empty
        // driver remark hides its text view.
        holder.setText(R.id.id_name_tv, workPersonRecordBean.getName()).
                setImageUrl(R.id.id_check_record_icon_iv, workPersonRecordBean.getIconUrl(), R.drawable.order_edit_default).
                setText(R.id.id_tel_tv, " | 尾号" + StringUtils.phoneTail(workPersonRecordBean.getPhone())).
                setText(R.id.id_trip_num_tv, NumberFormatUtils.formatDoublePlain(workPersonRecordBean.getWorkSum()) + "").
                setText(R.id.id_trip_num_unit, recordType == 1 ? "次" : "台班").
                setText(R.id.id_time_start_tv, DateUtils.formatTime(workPersonRecordBean.getStartTime())).
                setText(R.id.id_time_end_tv, 0 == workPersonRecordBean.getEndTime() ? DateUtils.formatTime(workPersonRecordBean.getFirstCommitTime()) :DateUtils.formatTime(workPersonRecordBean.getEndTime())).
                setText(R.id.id_driver_remark_tv, workPersonRecordBean.getDriverRemark()).
                setVisible(R.id.id_not_exit_tag, workPersonRecordBean.getWorkStatus() == 0).
                setVisible(R.id.id_driver_remark_tv, !TextUtils.isEmpty(workPersonRecordBean.getDriverRemark()));
        TextView exitTv = holder.getView(R.id.id_exit_tv);
        // Status 0 gives 未签退 in red on a pale red background. Any other status gives 签退 in green.
        if (workPersonRecordBean.getWorkStatus() == 0) {
            exitTv.setText("未签退");
            exitTv.setTextColor(mContext.getResources().getColor(R.color.color_F66A6A));
            exitTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF7F7));
        } else {
            exitTv.setText("签退");
            exitTv.setTextColor(mContext.getResources().getColor(R.color.color_24AD5B));
            exitTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_eaf4ed));
        }
        if (workPersonRecordBean.getFileList() != null) {
            for (FileListBean fileListBean : workPersonRecordBean.getFileList()) {
                // Types 1 to 4, 11 and 12 each own one image slot, and other types are skipped. If
                // two files share a type, the later one's URL is loaded last into the same view.
                switch (fileListBean.getType()) {
                    case 1:
                        holder.setVisible(R.id.id_order_maintain_iv, true).setImageUrl(R.id.id_order_maintain_iv, fileListBean.getUrl(), 0);
                        break;
                    case 2:
                        holder.setVisible(R.id.id_order_accident_iv, true).setImageUrl(R.id.id_order_accident_iv, fileListBean.getUrl(), 0);
                        break;
                    case 3:
                        holder.setVisible(R.id.id_order_travel_iv, true).setImageUrl(R.id.id_order_travel_iv, fileListBean.getUrl(), 0);
                        break;
                    case 4:
                        holder.setVisible(R.id.id_order_other_iv, true).setImageUrl(R.id.id_order_other_iv, fileListBean.getUrl(), 0);
                        break;
                    case 11:
                        holder.setVisible(R.id.id_order_job_iv, true).setImageUrl(R.id.id_order_job_iv, fileListBean.getUrl(), 0);
                        break;
                    case 12:
                        holder.setVisible(R.id.id_order_leave_iv, true).setImageUrl(R.id.id_order_leave_iv, fileListBean.getUrl(), 0);
                        break;
                }
            }
        }

    }
}
