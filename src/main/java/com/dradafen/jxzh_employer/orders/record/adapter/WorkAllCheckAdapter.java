/*
 * Shows months of day work records for review. Each month has a header with confirmed and pending
 * totals, and each day has a row with a driver list, a day total, accept and reject buttons, and
 * earlier review messages. Each row's choice is stored in checkedRecords under a key built from
 * its group and child positions: rejection stores status 2 with the typed text, and
 * resetCheckRecord stores status 1. Binding reads that map back, so a recycled row shows the
 * choice of the day it now displays. getCheckedRecords hands out the stored choices as a new list.
 */
package com.dradafen.jxzh_employer.orders.record.adapter;

import android.annotation.SuppressLint;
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
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.widget.DinoldTextView;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllCheckBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkCheckBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkAllCheckAdapter extends GroupedRecyclerViewAdapter {

  /**
   * A value of 1 gives counts in 次 and any other value gives 台班, in headers and rows alike. It is
   * also passed to each row's WorkCheckRecordAdapter.
   */
  private final int shiftMode;
  /**
   * Holds one element per group. Each element's getList holds that month's day records, which
   * onBindChildViewHolder casts to WorkDayRecordBean.
   */
  private List<WorkAllCheckBean> monthBeans;
  private Typeface typeface;
  /**
   * 审核结果，键为 "groupPosition_childPosition"
   */
  private Map<String, WorkCheckBean> checkedRecords = new HashMap<>();

  public WorkAllCheckAdapter(Context context, List<WorkAllCheckBean> monthBeans, int shiftMode) {
    super(context);
    this.monthBeans = monthBeans;
    this.shiftMode = shiftMode;
  }

  @Override
  public int getGroupCount() {
    // A month list that ListUtils.isEmpty reports as empty yields no groups.
    return ListUtils.isEmpty(monthBeans) ? 0 : monthBeans.size();
  }

  @Override
  public boolean hasFooter(int viewType) {
    return false;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A month's children are its day records. A list that ListUtils.isEmpty reports as empty gives
    // 0, so that month shows only its header.
    return ListUtils.isEmpty(monthBeans.get(groupPosition).getList()) ? 0
        : monthBeans.get(groupPosition).getList().size();
  }

  @Override
  public int getChildLayout(int viewType) {
    // Every child uses the same day-row layout, whatever the view type.
    return R.layout.layout_work_day_check_header;
  }

  @Override
  public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    WorkAllCheckBean monthBean = monthBeans.get(groupPosition);
    // Both totals take their unit from shiftMode. The second test is written inverted but gives
    // the same outcome: shiftMode 1 gives 次 for both, and 2 gives 台班 for both.
    holder.setText(R.id.tv_work_check_header_month, monthBean.getMonth())
        .setText(R.id.tv_work_check_header_month_checked,
            NumberFormatUtils.formatDoublePlain(monthBean.getMonthConfirm()) + (shiftMode == 1 ? "次" : "台班"))
        .setText(R.id.tv_work_check_header_month_wait,
            NumberFormatUtils.formatDoublePlain(monthBean.getMonthWait()) + (shiftMode != 1 ? "台班" : "次"));
  }

  @Override
  public int getHeaderLayout(int groupPosition) {
    return R.layout.layout_work_all_check;
  }

  /**
   * Returns a copy of the map's values, so adding to or removing from the list leaves the map
   * alone. HashMap keeps no order, so the list does not follow day order, and rows never touched
   * are absent.
   */
  public List<WorkCheckBean> getCheckedRecords() {
    return new ArrayList<>(checkedRecords.values());
  }

  @Override
  public int getFooterLayout(int viewType) {
    // No group has a footer (hasFooter returns false), so no footer layout is given.
    return 0;
  }

  @SuppressLint({"ClickableViewAccessibility"})
  @Override
  public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    // The cast requires the month's list to hold WorkDayRecordBean items.
    WorkDayRecordBean dayRecord = (WorkDayRecordBean) monthBeans.get(groupPosition).getList().get(childPosition);
    // line_work_check_next shows under every day except the last of its month, and
    // line_work_check_last shows only under the last day of the last month. Example with two
    // months of 3 days each: group 1 child 2 hides the next line and shows the last line, while
    // group 0 child 2 hides both.
    holder.setText(R.id.tv_work_check_day_value, "" + DateUtils.dayOfMonth(dayRecord.getWorkDate()))
        .setText(R.id.tv_work_check_day_unit, "日/" + DateUtils.weekDayOf(dayRecord.getWorkDate()))
        .setText(R.id.tv_work_check_driver_num_unit, shiftMode == 1 ? "次" : "台班")
        .setVisible(R.id.line_work_check_last, groupPosition == monthBeans.size() - 1
            && childPosition == monthBeans.get(groupPosition).getList().size() - 1)
        .setVisible(R.id.line_work_check_next, !(childPosition == monthBeans.get(groupPosition).getList().size() - 1));

    // The font is loaded from assets again on each bind and stored in the typeface field.
    typeface = Typeface.createFromAsset(mContext.getAssets(), "Ubuntu_BI.ttf");
    TextView tvDayDriverNum = (DinoldTextView) holder.get(R.id.tv_work_check_day_driver_num_v);
    tvDayDriverNum.setTypeface(typeface);
    tvDayDriverNum.setText("" + NumberFormatUtils.formatDoublePlain(dayRecord.getDaySum()));

    // Each bind gives the nested list a new adapter over this day's driver list, so a recycled row
    // never keeps the previous day's drivers.
    RecyclerView mRecyclerView = (RecyclerView) holder.get(R.id.rlv_work_check_day_detail);
    WorkCheckRecordAdapter workCheckRecordAdapter = new WorkCheckRecordAdapter(mContext,
        R.layout.layout_work_check_employ_info, dayRecord.getDriverList(), shiftMode);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.setAdapter(workCheckRecordAdapter);


    SuperTextView stvBtnRecordCheckAccept = (SuperTextView) holder.get(R.id.stv_work_detail_record_check_accept);
    SuperTextView stvBtnRecordCheckReject = (SuperTextView) holder.get(R.id.stv_work_detail_record_check_reject);
    ViewGroup vgRecordRejectInput = (ViewGroup) holder.get(R.id.vg_work_detail_record_reject_input);
    EditText etRecordRejectInput = (EditText) holder.get(R.id.et_work_detail_record_reject_input);
    TextView tvRejectInputCount = (TextView) holder.get(R.id.tv_work_detail_record_reject_input_count);

    // Any edit counts as a rejection. It stores status 2 with the current text under this bind's
    // positions and refreshes the length counter. A recycled row drops the watcher of its
    // previous bind, so edits never land on another day.
    etRecordRejectInput.removeTextChangedListener((TextWatcher) etRecordRejectInput.getTag());
    // Keys join the positions with an underscore; group 1 child 4 gives "1_4", the same form the
    // listeners below write.
    WorkCheckBean checked = checkedRecords.get(groupPosition + "_" + childPosition);
    // Only a stored rejection brings its text back. An entry with any other status, or no entry at
    // all, leaves rejectText null, which hides the input.
    String rejectText = checked != null && checked.getStatus() == 2 ? checked.getRemark() : null;
    // No watcher is attached at this point, so restoring the text does not itself write a
    // rejection for the row.
    etRecordRejectInput.setText(rejectText == null ? "" : rejectText);
    tvRejectInputCount.setText(etRecordRejectInput.getText().length() + "");
    vgRecordRejectInput.setVisibility(rejectText == null ? View.GONE : View.VISIBLE);
    if (checked != null) {
      // A stored entry styles the accept button as chosen when it is not a rejection, and the
      // reject button otherwise.
      applyCheckStyle(rejectText == null, stvBtnRecordCheckAccept, stvBtnRecordCheckReject);
    } else {
      // With no stored choice, both buttons get the same drawable and text color that
      // applyCheckStyle gives the unchosen button, so neither appears selected.
      int accentColor = mContext.getResources().getColor(R.color.accentColor);
      stvBtnRecordCheckAccept.setDrawable(R.drawable.ic_btn_accept_bg);
      stvBtnRecordCheckAccept.setTextFillColor(accentColor);
      stvBtnRecordCheckReject.setDrawable(R.drawable.ic_btn_accept_bg);
      stvBtnRecordCheckReject.setTextFillColor(accentColor);
    }
    TextWatcher rejectWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change replaces the row's entry with status 2 and the full current text, so typing
        // overrides an earlier accept.
        if (s != null) {
          tvRejectInputCount.setText(s.toString().length() + "");
          checkedRecords.put(groupPosition + "_" + childPosition,
              new WorkCheckBean(dayRecord.getWorkDate(), 2, s.toString()));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    etRecordRejectInput.setTag(rejectWatcher);
    etRecordRejectInput.addTextChangedListener(rejectWatcher);
    // The accept click goes to RecordCheckClickListener, which is given this adapter, the
    // positions, the day record and the views to restyle.
    stvBtnRecordCheckAccept.setOnClickListener(new RecordCheckClickListener(WorkAllCheckAdapter.this, groupPosition, childPosition,
        dayRecord, vgRecordRejectInput, stvBtnRecordCheckAccept, stvBtnRecordCheckReject));
    // Rejecting stores status 2 with whatever text is already typed, which may be empty. It then
    // opens the input so a reason can be added.
    stvBtnRecordCheckReject.setOnClickListener(v -> {
      checkedRecords.put(groupPosition + "_" + childPosition,
          new WorkCheckBean(dayRecord.getWorkDate(), 2, etRecordRejectInput.getText().toString()));
      vgRecordRejectInput.setVisibility(View.VISIBLE);
      applyCheckStyle(false, stvBtnRecordCheckAccept, stvBtnRecordCheckReject);
    });


    ViewGroup vgWorkDetailRecordMsgCof = (ViewGroup) holder.get(R.id.vg_work_detail_record_msg_cof);
    ImageView ivRecordCofAcceptStatus = (ImageView) holder.get(R.id.iv_work_detail_record_cof_accept_status);
    TextView tvRecordCofAcceptStatusLabel = (TextView) holder.get(R.id.tv_work_detail_record_cof_accept_status_label);
    TextView tvRecordCofAcceptTime = (TextView) holder.get(R.id.tv_work_detail_record_cof_accept_time);
    TextView tvRecordCofAcceptMsg = (TextView) holder.get(R.id.tv_work_detail_record_cof_accept_msg);
    ViewGroup vgWorkDetailRecordMsgNow = (ViewGroup) holder.get(R.id.vg_work_detail_record_msg_now);
    ImageView ivRecordRejectStatus = (ImageView) holder.get(R.id.iv_work_detail_record_reject_status);
    TextView tvRecordRejectStatusLabel = (TextView) holder.get(R.id.tv_work_detail_record_reject_status_label);
    TextView tvRecordRejectTime = (TextView) holder.get(R.id.tv_work_detail_record_reject_time);
    TextView tvRecordRejectMsg = (TextView) holder.get(R.id.tv_work_detail_record_reject_msg);

    // The later of the two events goes in the now slot and the earlier one in the cof slot.
    // Example: checkTime 200 and commitTime 100 put the employer remark under 拒绝原因 in the now slot
    // and the commit remark in the cof slot; swapping the two times swaps the slots.
    if (dayRecord.getCheckTime() > dayRecord.getCommitTime()) {
      // 企业审核在后
      // 如果有企业审核信息 则显示企业审核信息 正常显示
      if (TextUtils.isEmpty(dayRecord.getEmployRemark()) || 0 == dayRecord.getCheckTime()) {
        // A slot hides when its remark is empty or its time is 0, even if the other slot shows.
        vgWorkDetailRecordMsgNow.setVisibility(View.GONE);
      } else {
        vgWorkDetailRecordMsgNow.setVisibility(View.VISIBLE);
        tvRecordRejectStatusLabel.setText("拒绝原因");
        ivRecordRejectStatus.setImageResource(R.drawable.ic_item_reject);

        tvRecordRejectTime.setText(DateUtils.formatDateTime(dayRecord.getCheckTime()));
        tvRecordRejectMsg.setText(dayRecord.getEmployRemark());
      }

      // 如果有提交审核消息 则显示提交审核消息 正常显示
      if (TextUtils.isEmpty(dayRecord.getCommitRemark()) || 0 == dayRecord.getCommitTime()) {
        vgWorkDetailRecordMsgCof.setVisibility(View.GONE);
      } else {
        vgWorkDetailRecordMsgCof.setVisibility(View.VISIBLE);
        tvRecordCofAcceptStatusLabel.setText("提交审核信息");
        ivRecordCofAcceptStatus.setImageResource(R.drawable.ic_item_accept);

        tvRecordCofAcceptTime.setText(DateUtils.formatDateTime(dayRecord.getCommitTime()));
        tvRecordCofAcceptMsg.setText(dayRecord.getCommitRemark());
      }
    } else if (dayRecord.getCheckTime() < dayRecord.getCommitTime()) {
      // 师傅提交审核在后
      // 如果有企业审核信息 则顺序相反 显示在提交审核位置
      if (TextUtils.isEmpty(dayRecord.getEmployRemark()) || 0 == dayRecord.getCheckTime()) {
        vgWorkDetailRecordMsgCof.setVisibility(View.GONE);
      } else {
        vgWorkDetailRecordMsgCof.setVisibility(View.VISIBLE);
        tvRecordCofAcceptStatusLabel.setText("拒绝原因");
        ivRecordCofAcceptStatus.setImageResource(R.drawable.ic_item_reject);

        tvRecordCofAcceptTime.setText(DateUtils.formatDateTime(dayRecord.getCheckTime()));
        tvRecordCofAcceptMsg.setText(dayRecord.getEmployRemark());
      }

      // 如果有提交审核消息 则显示在正常位置
      if (TextUtils.isEmpty(dayRecord.getCommitRemark()) || 0 == dayRecord.getCommitTime()) {
        vgWorkDetailRecordMsgNow.setVisibility(View.GONE);
      } else {
        vgWorkDetailRecordMsgNow.setVisibility(View.VISIBLE);
        tvRecordRejectStatusLabel.setText("提交审核信息");
        ivRecordRejectStatus.setImageResource(R.drawable.ic_item_accept);

        tvRecordRejectTime.setText(DateUtils.formatDateTime(dayRecord.getCommitTime()));
        tvRecordRejectMsg.setText(dayRecord.getCommitRemark());
      }
    } else {
      // 审核时间与提交时间相同 两个位置都隐藏
      vgWorkDetailRecordMsgNow.setVisibility(View.GONE);
      vgWorkDetailRecordMsgCof.setVisibility(View.GONE);
    }
  }

  /**
   * 将记录标记为审核通过
   */
  public void resetCheckRecord(int groupPosition, int childPosition, WorkDayRecordBean dayRecord,
      ViewGroup vgRecordRejectInput, SuperTextView stvBtnRecordCheckAccept,
      SuperTextView stvBtnRecordCheckReject, View itemView) {
    // Replaces any earlier entry for the row, including a rejection with text. The hidden input
    // keeps its typed text, but the next bind clears it because status 1 restores no text.
    checkedRecords.put(groupPosition + "_" + childPosition, new WorkCheckBean(dayRecord.getWorkDate(), 1, ""));
    vgRecordRejectInput.setVisibility(View.GONE);
    applyCheckStyle(true, stvBtnRecordCheckAccept, stvBtnRecordCheckReject);
  }

  /**
   * 审核按钮样式
   */
  private void applyCheckStyle(boolean isAccepted, SuperTextView stvBtnRecordCheckAccept,
      SuperTextView stvBtnRecordCheckReject) {
    // The chosen button gets ic_btn_reject_bg with white text, and the other gets ic_btn_accept_bg
    // with accent text. isAccepted true gives the accept button the chosen look and false gives it
    // to the reject button, which is why the defaults are swapped in the true branch.
    int acceptDrawableResId = R.drawable.ic_btn_accept_bg;
    int rejectDrawableResId = R.drawable.ic_btn_reject_bg;
    int acceptTextColor;
    int rejectTextColor;

    if (isAccepted) {
      acceptTextColor = mContext.getResources().getColor(R.color.hook_white_color);
      rejectTextColor = mContext.getResources().getColor(R.color.accentColor);
      acceptDrawableResId = R.drawable.ic_btn_reject_bg;
      rejectDrawableResId = R.drawable.ic_btn_accept_bg;
    } else {
      rejectTextColor = mContext.getResources().getColor(R.color.hook_white_color);
      acceptTextColor = mContext.getResources().getColor(R.color.accentColor);
    }

    stvBtnRecordCheckAccept.setDrawable(acceptDrawableResId);
    stvBtnRecordCheckAccept.setTextFillColor(acceptTextColor);
    stvBtnRecordCheckReject.setDrawable(rejectDrawableResId);
    stvBtnRecordCheckReject.setTextFillColor(rejectTextColor);
  }

  /**
   * Left empty because no group has a footer.
   */
  @Override
  public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

  }
}
