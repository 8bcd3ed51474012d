/*
 * Drives a two-level list where each group header shows one month's totals and each child row
 * shows one day, with a panel that expands to list that day's per-person records and the commit
 * and check remarks. Every bind reads straight from the shared records list, and expand state
 * lives on each ChildrenBean. Tapping a day either flips that flag and rebinds the one child, or,
 * while the day's detail is still null, asks the OnRecordClickListener to load it by a yyyy-MM-dd
 * date. The panel opens only after getDayWork() is non-null and the row is rebound.
 */
package com.dradafen.jxzh_employer.orders.record.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.orders.record.bean.ChildrenBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkPersonRecordBean;

import java.util.List;

public class WorkAllRecordAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Stored by reference, so the adapter sees any later changes the caller makes to these beans,
     * and the beans see the isShow flag the click handler sets on them.
     */
    private List<WorkAllRecordBean> records;
    private OnRecordClickListener listener;
    /**
     * 1 selects the unit label 次 and any other value selects 台班. It is also handed to each nested
     * WorkNewRecordAdapter so both levels show the same unit.
     */
    private final int recordType;

    public WorkAllRecordAdapter(Context context, List<WorkAllRecordBean> records, int recordType) {
        super(context);
        this.records = records;
        this.recordType = recordType;
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // A list that ListUtils reports as empty gives zero groups, so none of the bind methods
        // run.
        return ListUtils.isEmpty(records) ? 0 : records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the group's children list goes through the empty check; the group itself is read
        // directly, so groupPosition must index into records.
        return ListUtils.isEmpty(records.get(groupPosition).getChildren()) ? 0 : records.get(groupPosition).getChildren().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every month group has a header and none has a footer, so the footer layout and bind
        // methods have nothing to produce.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_all_record_month_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_all_record_day_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        WorkAllRecordBean recordBean = records.get(groupPosition);
        // The month label joins year and month as stored, without padding (month "5" stays "5"),
        // unlike the padded date built for the day request. Confirmed and waiting counts go
        // through formatDoublePlain and take the unit suffix.
        holder.setText(R.id.id_record_month_tv, recordBean.getYear() + "-" + recordBean.getMonth()).
                setText(R.id.id_record_true_num_tv, NumberFormatUtils.formatDoublePlain(recordBean.getAlreadOkNum()) + (recordType == 1 ? "次" : "台班")).
                setText(R.id.id_record_wait_num_tv, NumberFormatUtils.formatDoublePlain(recordBean.getWaitOkNum()) + (recordType == 1 ? "次" : "台班"));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Uses the same children list that getChildrenCount measured for this group.
        ChildrenBean childrenBean = records.get(groupPosition).getChildren().get(childPosition);
        ImageView statusIv = holder.get(R.id.id_status_iv);
        // Status 0, 1 and 2 pick the out, in and time-out icons. Any other value sets no drawable,
        // so a reused view keeps the icon from its previous row.
        if (childrenBean.getStatus() == 0) {
            statusIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.all_record_out_icon));
        } else if (childrenBean.getStatus() == 1) {
            statusIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.all_record_in_icon));
        } else if (childrenBean.getStatus() == 2) {
            statusIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.all_record_time_out_icon));
        }
        // The weekday label is "日/" followed by DateUtils.weekDayOf for the day's timestamp. The
        // trip count gets + "" to make it a String.
        holder.setText(R.id.id_record_day_tv, childrenBean.getDay()).
                setText(R.id.id_record_week_tv, "日/" + DateUtils.weekDayOf(childrenBean.getWorkDateTs())).
                setText(R.id.id_record_trip_num_tv, NumberFormatUtils.formatDoublePlain(childrenBean.getWorkTotalNum()) + "").
                setText(R.id.id_record_trip_unit_tv, recordType == 1 ? "次" : "台班");
        RecyclerView recyclerView = holder.get(R.id.id_record_day_rv);

        ViewGroup dayLayout = holder.get(R.id.id_day_all_ll);
        CheckBox show_more_cb = holder.get(R.id.id_more_show_cb);
        // The checkbox mirrors isShow and reads 收起 when open and 展开 when closed.
        show_more_cb.setChecked(childrenBean.isShow());
        show_more_cb.setText(childrenBean.isShow() ? "收起" : "展开");
        // The whole "more" row is the click target. Open closes it, closed with detail loaded
        // opens it, and closed without detail only requests the day from the listener, leaving
        // isShow false.
        holder.get(R.id.id_more_show_ll).setOnClickListener(v -> {
            if (childrenBean.isShow()) {
                boolean isShow = !childrenBean.isShow();
                childrenBean.setShow(isShow);
                // Rebinds just this child, which runs this method again and shows or hides the
                // panel from the new flag.
                notifyChildChanged(groupPosition, childPosition);
            } else {
                if (childrenBean.getDayWork() != null) {
                    boolean isShow = !childrenBean.isShow();
                    childrenBean.setShow(isShow);
                    notifyChildChanged(groupPosition, childPosition);
                } else {
                    // Month and day are zero-padded to two characters, as the day endpoint expects
                    // yyyy-MM-dd: month "5" and day "7" end in "-05-07". getMonth() and getDay()
                    // must not be null because their length is read.
                    if (null != listener)
                        listener.onRecordClick(groupPosition, childPosition, childrenBean.getYear() + "-" + (childrenBean.getMonth().length() < 2 ? "0" + childrenBean.getMonth() : childrenBean.getMonth()) + "-" + (childrenBean.getDay().length() < 2 ? "0" + childrenBean.getDay() : childrenBean.getDay()));
                }
            }

        });


        // The panel needs both the flag and loaded detail. A new WorkNewRecordAdapter and layout
        // manager are made on every bind of an open day.
        if (childrenBean.isShow() && childrenBean.getDayWork() != null) {
            dayLayout.setVisibility(View.VISIBLE);
            MultiItemTypeAdapter<WorkPersonRecordBean> mAdapter = new WorkNewRecordAdapter(mContext, R.layout.item_new_record_adapter_layout, childrenBean.getDayWork().getList(), recordType);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // A tap on any nested person reports this day's group and child positions, not
                    // the nested item's position.
                    if (null != listener)
                        listener.onRecordClick(groupPosition, childPosition);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            dayLayout.setVisibility(View.GONE);
        }
        // The panel and the more icon both use the two-argument callback. The group position goes
        // in as month and the child position as day, matching the interface's parameter names.
        dayLayout.setOnClickListener(v -> {
            if (null != listener)
                listener.onRecordClick(groupPosition, childPosition);
        });
        holder.get(R.id.id_iv_record_more).setOnClickListener(v -> {
            if (null != listener)
                listener.onRecordClick(groupPosition, childPosition);
        });
        // Remark views are only bound when detail exists. Without it, the two remark groups and
        // the line keep whatever visibility the reused view last had.
        if (childrenBean.getDayWork() != null) {
            WorkDayRecordBean dayWork = childrenBean.getDayWork();
            View line = holder.get(R.id.id_record_line);
            ViewGroup yesAll = holder.get(R.id.id_yes_all_ll);
            TextView yesTitle = holder.get(R.id.id_title_tv);
            ImageView yesIcon = holder.get(R.id.id_icon_iv);
            TextView commitTime = holder.get(R.id.id_time_tv);
            TextView commitRemark = holder.get(R.id.id_remark_tv);
            ViewGroup failRemarkGroup = holder.get(R.id.id_reject_all_ll);
            TextView rejectTitle = holder.get(R.id.id_title_reject_tv);
            ImageView rejectIcon = holder.get(R.id.id_icon_reject_iv);
            TextView rejectTime = holder.get(R.id.id_time_reject_tv);
            TextView rejectRemark = holder.get(R.id.id_remark_reject_tv);
            //先发生的记录填入第一组，后发生的填入第二组
            if (dayWork.getCheckTime() > dayWork.getCommitTime()) {
                // Check is later than commit. The first block gets the commit (提交审核信息) and the
                // second the rejection (拒绝原因). For example, checkTime 200 and commitTime 100 puts
                // the commit on top at 100. A block shows only with a non-empty remark and a
                // non-zero time.
                if (!TextUtils.isEmpty(dayWork.getEmployRemark()) && 0L != dayWork.getCheckTime()) {
                    failRemarkGroup.setVisibility(View.VISIBLE);
                    rejectTitle.setText("拒绝原因");
                    rejectIcon.setImageResource(R.drawable.check_record_fail_icon);
                    rejectTime.setText(DateUtils.formatDateTime(dayWork.getCheckTime()));
                    rejectRemark.setText(dayWork.getEmployRemark());
                } else {
                    failRemarkGroup.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dayWork.getCommitRemark()) && 0L != dayWork.getCommitTime()) {
                    yesAll.setVisibility(View.VISIBLE);
                    yesTitle.setText("提交审核信息");
                    yesIcon.setImageResource(R.drawable.check_record_yes_icon);
                    commitTime.setText(DateUtils.formatDateTime(dayWork.getCommitTime()));
                    commitRemark.setText(dayWork.getCommitRemark());
                } else {
                    yesAll.setVisibility(View.GONE);
                }
            }
            else if (dayWork.getCheckTime() < dayWork.getCommitTime()) {
                // Commit is later, so the roles swap. The first block now holds the rejection with
                // the fail icon, and the second holds the commit. For example, checkTime 100 and
                // commitTime 200 puts the rejection on top.
                if (!TextUtils.isEmpty(dayWork.getEmployRemark()) && 0L != dayWork.getCheckTime()) {
                    yesAll.setVisibility(View.VISIBLE);
                    yesTitle.setText("拒绝原因");
                    yesIcon.setImageResource(R.drawable.check_record_fail_icon);
                    commitTime.setText(DateUtils.formatDateTime(dayWork.getCheckTime()));
                    commitRemark.setText(dayWork.getEmployRemark());
                } else {
                    yesAll.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dayWork.getCommitRemark()) && 0L != dayWork.getCommitTime()) {
                    failRemarkGroup.setVisibility(View.VISIBLE);
                    rejectTitle.setText("提交审核信息");
                    rejectIcon.setImageResource(R.drawable.check_record_yes_icon);
                    rejectTime.setText(DateUtils.formatDateTime(dayWork.getCommitTime()));
                    rejectRemark.setText(dayWork.getCommitRemark());
                } else {
                    failRemarkGroup.setVisibility(View.GONE);
                }
            } else {
                // Equal times, including both being zero, hide both blocks.
                yesAll.setVisibility(View.GONE);
                failRemarkGroup.setVisibility(View.GONE);
            }
            // The divider between the blocks shows only when both are visible.
            if (failRemarkGroup.getVisibility() == View.VISIBLE && yesAll.getVisibility() == View.VISIBLE) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The two-argument form reports a tap on a day whose detail is loaded. The three-argument form
     * asks for a day's detail, giving its zero-padded yyyy-MM-dd date.
     */
    public interface OnRecordClickListener {
        void onRecordClick(int month, int day);

        void onRecordClick(int month, int day, String date);
    }
}
