/*
 * Connects WorkNewRecordActivity's layout views to its fields and sends clicks on four of them to
 * the activity's onClick(View), and unbind later undoes both. The constructor looks up each
 * required view by resource id inside source and casts it to the field's type. For each clickable
 * view it also keeps its own reference, so the listener can still be removed after the activity
 * fields are cleared. The text passed with each lookup names the field and method, so a missing or
 * wrongly typed view fails with a readable message. unbind may run only once after construction,
 * and a second call throws.
 */
package com.dradafen.jxzh_employer.orders.record;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

/**
 * Implements Unbinder so the owner can release every view reference and click listener through one
 * unbind call.
 */
public class WorkNewRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value here marks the bindings as already cleared.
   */
  private WorkNewRecordActivity target;

  /**
   * Each of these four references keeps a clickable view apart from the activity field. unbind
   * nulls the activity fields before it removes listeners, so it would otherwise lose the view.
   */
  private View dateClickView;

  private View allClickView;

  private View dataClickView;

  private View opClickView;

  public WorkNewRecordActivity_ViewBinding(final WorkNewRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type, so
    // binding stops at the first such view.
    target.mCvWorkNewRecord = Utils.findRequiredViewAsType(source, R.id.cv_work_new_record, "field 'mCvWorkNewRecord'", CalendarView.class);
    target.mVgWokrNewRecord = Utils.findRequiredViewAsType(source, R.id.vg_wokr_new_record, "field 'mVgWokrNewRecord'", ConsecutiveScrollerLayout.class);
    target.mClWorkNewRecord = Utils.findRequiredViewAsType(source, R.id.cl_work_new_record, "field 'mClWorkNewRecord'", CalendarLayout.class);
    // Lookup and cast are two steps here. The untyped view stays in the local variable so the
    // listener can be attached and the reference saved.
    view = Utils.findRequiredView(source, R.id.tv_work_new_record_date, "field 'mTvWorkNewRecordDate' and method 'onClick'");
    target.mTvWorkNewRecordDate = Utils.castView(view, R.id.tv_work_new_record_date, "field 'mTvWorkNewRecordDate'", TextView.class);
    dateClickView = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // re-enabled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed along because all four listeners share one handler, which
        // must tell them apart by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_new_record_all, "field 'mTvWorkNewRecordAll' and method 'onClick'");
    target.mTvWorkNewRecordAll = Utils.castView(view, R.id.tv_work_new_record_all, "field 'mTvWorkNewRecordAll'", RTextView.class);
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The views from here to the next clickable view get field bindings only and no listener.
    target.mClWorkNewRecordChooseDate = Utils.findRequiredViewAsType(source, R.id.cl_work_new_record_choose_date, "field 'mClWorkNewRecordChooseDate'", ConstraintLayout.class);
    target.mTvWorkNewRecordMonth = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_month, "field 'mTvWorkNewRecordMonth'", TextView.class);
    target.mTvWorkNewRecordConfirmedLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_confirmed_label, "field 'mTvWorkNewRecordConfirmedLabel'", TextView.class);
    target.mTvWorkNewRecordCheckedTime = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_checked_time, "field 'mTvWorkNewRecordCheckedTime'", TextView.class);
    target.mTvWorkNewRecordUncheckedTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_unchecked_time_label, "field 'mTvWorkNewRecordUncheckedTimeLabel'", TextView.class);
    target.mTvWorkNewRecordUncheckedTime = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_unchecked_time, "field 'mTvWorkNewRecordUncheckedTime'", TextView.class);
    target.mTvWorkNewRecordNoData = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_no_data, "field 'mTvWorkNewRecordNoData'", TextView.class);
    target.mIvWordNewRecordMsgStatus = Utils.findRequiredViewAsType(source, R.id.iv_word_new_record_msg_status, "field 'mIvWordNewRecordMsgStatus'", ImageView.class);
    target.mTvWorkNewRecordMsgDay = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_msg_day, "field 'mTvWorkNewRecordMsgDay'", TextView.class);
    target.mTvWorkNewRecordMsgDayLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_msg_day_label, "field 'mTvWorkNewRecordMsgDayLabel'", TextView.class);
    target.mTvWorkNewRecordMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_msg_num, "field 'mTvWorkNewRecordMsgNum'", TextView.class);
    target.mTvWorkNewRecordMsgNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_msg_num_label, "field 'mTvWorkNewRecordMsgNumLabel'", TextView.class);
    // This data scroller is bound to a field and is also made clickable through the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.vg_work_new_record_data, "field 'mVgWorkNewRecordData' and method 'onClick'");
    target.mVgWorkNewRecordData = Utils.castView(view, R.id.vg_work_new_record_data, "field 'mVgWorkNewRecordData'", ConsecutiveScrollerLayout.class);
    dataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the fourth and last clickable view, and its reference is kept in opClickView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rtv_work_new_record_op, "field 'mRtvWorkNewRecordOp' and method 'onClick'");
    target.mRtvWorkNewRecordOp = Utils.castView(view, R.id.rtv_work_new_record_op, "field 'mRtvWorkNewRecordOp'", RTextView.class);
    opClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlWorkNewRecordOp = Utils.findRequiredViewAsType(source, R.id.ll_work_new_record_op, "field 'mLlWorkNewRecordOp'", LinearLayout.class);
    target.mNslWorkNewRecordMsgData = Utils.findRequiredViewAsType(source, R.id.nsl_work_new_record_msg_data, "field 'mNslWorkNewRecordMsgData'", RecyclerView.class);
    // This lookup has no cast because the field takes the view as a plain View.
    target.mVWorkNewRecordNewLine = Utils.findRequiredView(source, R.id.v_work_new_record_new_line, "field 'mVWorkNewRecordNewLine'");
    target.mIvWorkNewRecordCheckNew = Utils.findRequiredViewAsType(source, R.id.iv_work_new_record_check_new, "field 'mIvWorkNewRecordCheckNew'", ImageView.class);
    target.mTvWorkNewRecordCheckNewLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_check_new_label, "field 'mTvWorkNewRecordCheckNewLabel'", TextView.class);
    target.mTvWorkNewRecordCheckNewTime = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_check_new_time, "field 'mTvWorkNewRecordCheckNewTime'", TextView.class);
    target.mTvWorkNewRecordCheckNewMsg = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_check_new_msg, "field 'mTvWorkNewRecordCheckNewMsg'", TextView.class);
    target.mVgWorkNewRecordCheckNew = Utils.findRequiredViewAsType(source, R.id.vg_work_new_record_check_new, "field 'mVgWorkNewRecordCheckNew'", RelativeLayout.class);
    // The older-entry divider is bound the same way, as a plain View without a cast.
    target.mVWorkNewRecordOldLine = Utils.findRequiredView(source, R.id.v_work_new_record_old_line, "field 'mVWorkNewRecordOldLine'");
    target.mIvWorkNewRecordCheckOld = Utils.findRequiredViewAsType(source, R.id.iv_work_new_record_check_old, "field 'mIvWorkNewRecordCheckOld'", ImageView.class);
    target.mTvWorkNewRecordCheckOldLabel = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_check_old_label, "field 'mTvWorkNewRecordCheckOldLabel'", TextView.class);
    target.mTvWorkNewRecordCheckOldTime = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_check_old_time, "field 'mTvWorkNewRecordCheckOldTime'", TextView.class);
    target.mTvWorkNewRecordCheckOldMsg = Utils.findRequiredViewAsType(source, R.id.tv_work_new_record_check_old_msg, "field 'mTvWorkNewRecordCheckOldMsg'", TextView.class);
    target.mVgWorkNewRecordCheckOld = Utils.findRequiredViewAsType(source, R.id.vg_work_new_record_check_old, "field 'mVgWorkNewRecordCheckOld'", RelativeLayout.class);
    target.mTvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'mTvRecordTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local first, so the field can be nulled before the activity's
    // own fields are cleared.
    WorkNewRecordActivity target = this.target;
    // Calling unbind a second time throws here instead of reaching the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's hold on the layout views. This is done in the
    // same order as the bindings.
    target.mCvWorkNewRecord = null;
    target.mVgWokrNewRecord = null;
    target.mClWorkNewRecord = null;
    target.mTvWorkNewRecordDate = null;
    target.mTvWorkNewRecordAll = null;
    target.mClWorkNewRecordChooseDate = null;
    target.mTvWorkNewRecordMonth = null;
    target.mTvWorkNewRecordConfirmedLabel = null;
    target.mTvWorkNewRecordCheckedTime = null;
    target.mTvWorkNewRecordUncheckedTimeLabel = null;
    target.mTvWorkNewRecordUncheckedTime = null;
    target.mTvWorkNewRecordNoData = null;
    target.mIvWordNewRecordMsgStatus = null;
    target.mTvWorkNewRecordMsgDay = null;
    target.mTvWorkNewRecordMsgDayLabel = null;
    target.mTvWorkNewRecordMsgNum = null;
    target.mTvWorkNewRecordMsgNumLabel = null;
    target.mVgWorkNewRecordData = null;
    target.mRtvWorkNewRecordOp = null;
    target.mLlWorkNewRecordOp = null;
    target.mNslWorkNewRecordMsgData = null;
    target.mVWorkNewRecordNewLine = null;
    target.mIvWorkNewRecordCheckNew = null;
    target.mTvWorkNewRecordCheckNewLabel = null;
    target.mTvWorkNewRecordCheckNewTime = null;
    target.mTvWorkNewRecordCheckNewMsg = null;
    target.mVgWorkNewRecordCheckNew = null;
    target.mVWorkNewRecordOldLine = null;
    target.mIvWorkNewRecordCheckOld = null;
    target.mTvWorkNewRecordCheckOldLabel = null;
    target.mTvWorkNewRecordCheckOldTime = null;
    target.mTvWorkNewRecordCheckOldMsg = null;
    target.mVgWorkNewRecordCheckOld = null;
    target.mTvRecordTitle = null;

    // The anonymous listeners capture the activity, so each one is removed from its view before
    // the view reference is dropped.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    dataClickView.setOnClickListener(null);
    dataClickView = null;
    opClickView.setOnClickListener(null);
    opClickView = null;
  }
}
