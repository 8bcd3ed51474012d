/*
 * Binds one row per work day on an approval screen. Each row shows the day and weekday, the day's
 * total in a font loaded from assets, a nested list of per-driver records, a yes/no choice with a
 * remark box, and the earlier commit and check remarks ordered by time. Choices are gathered in
 * checkResults, keyed by adapter position, and returned as a list by getCheckResults. The yes
 * button goes through DayToggleListener, which receives this adapter and the row's views. The no
 * button and any remark typing store status 2 with the remark text, and setUncheckedState stores
 * status 1 with an empty remark; a position no one has touched has no entry.
 */
package com.dradafen.jxzh_employer.orders.record.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.widget.DinoldTextView;
import com.dradafen.jxzh_employer.orders.record.bean.WorkCheckBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkCheckAdapter extends CommonAdapter<WorkDayRecordBean> {


    /**
     * Holds only the most recent Typeface, since a new one is created on every bind.
     */
    private Typeface typeface;
    /**
     * One entry per adapter position, so a later tap or keystroke on the same day replaces the
     * earlier result.
     */
    private Map<Integer,WorkCheckBean> checkResults = new HashMap<>();
    /**
     * 1 shows the unit 次 and any other value shows 台班. The value is also passed to the nested
     * per-driver adapter.
     */
    private int recordType = 0;

    public WorkCheckAdapter(Context context, int layoutId, List<WorkDayRecordBean> datas, int recordType) {
        super(context, layoutId, datas);
        this.recordType = recordType;
    }

    public List<WorkCheckBean> getCheckResults() {
        // Copies the map's values into a new list. HashMap keeps no order, so the list is not in
        // position order, and each WorkCheckBean carries its own work date.
        return new ArrayList<>(checkResults.values());
    }

    @Override
    protected void convert(ViewHolder holder, WorkDayRecordBean workDayRecordBean, int position) {
        // Only the last row shows the bottom divider and hides the top one. With three days,
        // positions 0 and 1 show the top divider and position 2 shows the bottom one.
        holder.setText(R.id.id_check_day_tv, DateUtils.dayOfMonth(workDayRecordBean.getWorkDate()) + "").
                setText(R.id.id_check_week_tv, "日/" + DateUtils.weekDayOf(workDayRecordBean.getWorkDate())).
                setText(R.id.id_check_trip_unit_tv, recordType == 1 ? "次" : "台班").
                setVisible(R.id.id_bottom_divider, position == mDatas.size() - 1).
                setVisible(R.id.id_top_divider, position != mDatas.size() - 1);
        // Typeface.createFromAsset runs on every bind, loading Ubuntu_BI.ttf again each time.
        typeface = Typeface.createFromAsset(mContext.getAssets(), "Ubuntu_BI.ttf");
        DinoldTextView tripSumTv = holder.getView(R.id.id_record_trip_sum_tv);
        tripSumTv.setTypeface(typeface);
        tripSumTv.setText(NumberFormatUtils.formatDoublePlain(workDayRecordBean.getDaySum()) + "");

        RecyclerView recyclerView = holder.getView(R.id.id_record_check_rv);
        // A new nested adapter is built from this day's driver list on every bind.
        WorkCheckRecordAdapter recordAdapter = new WorkCheckRecordAdapter(mContext, R.layout.item_check_record_layout, workDayRecordBean.getDriverList(), recordType);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(recordAdapter);
        SuperTextView yesToggle = holder.getView(R.id.id_check_yes_stv);
        SuperTextView noToggle = holder.getView(R.id.id_check_no_stv);
        ViewGroup remarkGroup = holder.getView(R.id.id_record_remark_ll);
        EditText editText = holder.getView(R.id.id_remark_et);
        TextView countTv = holder.getView(R.id.id_word_count_tip);
        //显示已输入字数并保存备注
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String reText = s.toString();
                    int len = reText.length();
                    // The count is the String length in UTF-16 units, so "好的" shows 2.
                    countTv.setText(len + "");
                    // Any text change, including clearing the box, stores the same status 2 the no
                    // button uses, together with the current text, for this position.
                    checkResults.put(position,new WorkCheckBean(workDayRecordBean.getWorkDate(),2,s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The yes choice is handled by DayToggleListener, which gets this adapter, the position,
        // the day bean and the views it needs.
        yesToggle.setOnClickListener(new DayToggleListener(this, position, workDayRecordBean, remarkGroup, yesToggle, noToggle));
        noToggle.setOnClickListener(v -> {
            // Stores status 2 with whatever remark is already typed, then shows the remark box and
            // gives the no side the selected colours.
            checkResults.put(position,new WorkCheckBean(workDayRecordBean.getWorkDate(),2,editText.getText().toString()));
            remarkGroup.setVisibility(View.VISIBLE);
            updateToggleColors(false, yesToggle, noToggle);
        });
        ViewGroup yesAll = holder.getView(R.id.id_check_yes_all_ll);
        ImageView yesIcon = holder.getView(R.id.id_check_icon_iv);
        TextView yesTitle = holder.getView(R.id.id_check_title_tv);
        TextView commitTime = holder.getView(R.id.id_check_time_tv);
        TextView commitRemark = holder.getView(R.id.id_check_remark_tv);
        ViewGroup failRemarkGroup = holder.getView(R.id.id_check_reject_all_ll);
        ImageView rejectIcon = holder.getView(R.id.id_check_icon_reject_iv);
        TextView rejectTitle = holder.getView(R.id.id_check_title_reject_tv);
        TextView rejectTime = holder.getView(R.id.id_check_time_reject_tv);
        TextView rejectRemark = holder.getView(R.id.id_check_remark_reject_tv);
        //先发生的记录填入第一组，后发生的填入第二组
        if (workDayRecordBean.getCheckTime() > workDayRecordBean.getCommitTime()) {
            // Check is later than commit, so the commit remark fills the first block and the
            // rejection the second. For example, checkTime 200 and commitTime 100 shows the commit
            // first. Each block needs a non-empty remark and a non-zero time.
            if (!TextUtils.isEmpty(workDayRecordBean.getEmployRemark()) && 0l != workDayRecordBean.getCheckTime()) {
                failRemarkGroup.setVisibility(View.VISIBLE);
                rejectTitle.setText("拒绝原因");
                rejectIcon.setImageResource(R.drawable.check_record_fail_icon);
                rejectTime.setText(DateUtils.formatDateTime(workDayRecordBean.getCheckTime()));
                rejectRemark.setText(workDayRecordBean.getEmployRemark());
            } else {
                failRemarkGroup.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(workDayRecordBean.getCommitRemark()) && 0l != workDayRecordBean.getCommitTime()) {
                yesAll.setVisibility(View.VISIBLE);
                yesTitle.setText("提交审核信息");
                yesIcon.setImageResource(R.drawable.check_record_yes_icon);
                commitTime.setText(DateUtils.formatDateTime(workDayRecordBean.getCommitTime()));
                commitRemark.setText(workDayRecordBean.getCommitRemark());
            } else {
                yesAll.setVisibility(View.GONE);
            }
        }
        else if (workDayRecordBean.getCheckTime() < workDayRecordBean.getCommitTime()) {
            // Commit is later, so the first block shows the rejection with the fail icon and the
            // second shows the commit.
            if (!TextUtils.isEmpty(workDayRecordBean.getEmployRemark()) && 0l != workDayRecordBean.getCheckTime()) {
                yesAll.setVisibility(View.VISIBLE);
                yesTitle.setText("拒绝原因");
                yesIcon.setImageResource(R.drawable.check_record_fail_icon);
                commitTime.setText(DateUtils.formatDateTime(workDayRecordBean.getCheckTime()));
                commitRemark.setText(workDayRecordBean.getEmployRemark());
            } else {
                yesAll.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(workDayRecordBean.getCommitRemark()) && 0l != workDayRecordBean.getCommitTime()) {
                failRemarkGroup.setVisibility(View.VISIBLE);
                rejectTitle.setText("提交审核信息");
                rejectIcon.setImageResource(R.drawable.check_record_yes_icon);
                rejectTime.setText(DateUtils.formatDateTime(workDayRecordBean.getCommitTime()));
                rejectRemark.setText(workDayRecordBean.getCommitRemark());
            } else {
                failRemarkGroup.setVisibility(View.GONE);
            }
        } else {
            // Equal times, including both zero, hide both blocks.
            yesAll.setVisibility(View.GONE);
            failRemarkGroup.setVisibility(View.GONE);
        }
    }


    /**
     * Stores status 1 with an empty remark for this position, hides the remark box and marks yes
     * as selected.
     */
    public void setUncheckedState(int position, WorkDayRecordBean dayBean, ViewGroup remarkContainer,
                                  SuperTextView yesToggle, SuperTextView noToggle, View commonTime) {
        checkResults.put(position,new WorkCheckBean(dayBean.getWorkDate(),1,""));
        remarkContainer.setVisibility(View.GONE);
        updateToggleColors(true, yesToggle, noToggle);
    }

    /**
     * Both toggles are set on every call, so exactly one appears selected. The chosen side gets
     * color_5ca3fb and the selected icon, and the other gets color_0045bb and the unselected icon.
     */
    private void updateToggleColors(boolean isYesSelected, SuperTextView yesToggle, SuperTextView noToggle) {
        int yesColor = isYesSelected ? mContext.getResources().getColor(R.color.color_5ca3fb) :
                mContext.getResources().getColor(R.color.color_0045bb);
        int noColor = isYesSelected ? mContext.getResources().getColor(R.color.color_0045bb) :
                mContext.getResources().getColor(R.color.color_5ca3fb);
        int yesIcon = isYesSelected ? R.drawable.check_selected_icon : R.drawable.check_unselected_icon;
        int noIcon = isYesSelected ? R.drawable.check_unselected_icon : R.drawable.check_selected_icon;
        yesToggle.setDrawable(yesIcon);
        yesToggle.setTextFillColor(yesColor);
        noToggle.setDrawable(noIcon);
        noToggle.setTextFillColor(noColor);
    }
}
