/*
 * Binds the views of the record detail screen to fields of WorkRecordDetailActivity and releases
 * them again. The constructor looks up each view by id under the given source view and casts it to
 * the field's type, so every id must exist in the inflated layout. The op button is also kept in
 * checkOpView and given a click listener that forwards to the activity's onClick. unbind may run
 * only after construction and only once: it nulls every field the constructor set and detaches
 * that listener.
 */
package com.dradafen.jxzh_employer.orders.record;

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
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.DinoldTextView;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class WorkRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which becomes null after unbind; a null value is how a second unbind is
   * detected.
   */
  private WorkRecordDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener, which holds a reference to the activity.
   */
  private View checkOpView;

  public WorkRecordDetailActivity_ViewBinding(
      WorkRecordDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from source, and its error
    // message names the quoted field description. A view of another class fails the cast the same
    // way.
    target.mIvWordDetailRecordMsgStatus =
        Utils.findRequiredViewAsType(
            source, R.id.iv_word_detail_record_msg_status, "field 'mIvWordDetailRecordMsgStatus'",
            ImageView.class);
    target.mTvWorkDetailRecordMsgDay =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_msg_day, "field 'mTvWorkDetailRecordMsgDay'",
            TextView.class);
    target.mTvWorkDetailRecordMsgDayLabel =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_msg_day_label, "field 'mTvWorkDetailRecordMsgDayLabel'",
            TextView.class);
    target.mTvWorkDetailRecordMsgNum =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_msg_num, "field 'mTvWorkDetailRecordMsgNum'",
            DinoldTextView.class);
    target.mTvWorkDetailRecordMsgNumLabel =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_msg_num_label, "field 'mTvWorkDetailRecordMsgNumLabel'",
            TextView.class);
    target.mNslWorkDetailRecordMsgData =
        Utils.findRequiredViewAsType(
            source, R.id.nsl_work_detail_record_msg_data, "field 'mNslWorkDetailRecordMsgData'",
            RecyclerView.class);
    target.mIvWorkDetailRecordCheckNew =
        Utils.findRequiredViewAsType(
            source, R.id.iv_work_detail_record_check_new, "field 'mIvWorkDetailRecordCheckNew'",
            ImageView.class);
    target.mTvWorkDetailRecordCheckNewLabel =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_check_new_label, "field 'mTvWorkDetailRecordCheckNewLabel'",
            TextView.class);
    target.mTvWorkDetailRecordCheckNewTime =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_check_new_time, "field 'mTvWorkDetailRecordCheckNewTime'",
            TextView.class);
    target.mTvWorkDetailRecordCheckNewMsg =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_check_new_msg, "field 'mTvWorkDetailRecordCheckNewMsg'",
            TextView.class);
    target.mVgWorkDetailRecordCheckNew =
        Utils.findRequiredViewAsType(
            source, R.id.vg_work_detail_record_check_new, "field 'mVgWorkDetailRecordCheckNew'",
            RelativeLayout.class);
    target.mIvWorkDetailRecordCheckOld =
        Utils.findRequiredViewAsType(
            source, R.id.iv_work_detail_record_check_old, "field 'mIvWorkDetailRecordCheckOld'",
            ImageView.class);
    target.mTvWorkDetailRecordCheckOldLabel =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_check_old_label, "field 'mTvWorkDetailRecordCheckOldLabel'",
            TextView.class);
    target.mTvWorkDetailRecordCheckOldTime =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_check_old_time, "field 'mTvWorkDetailRecordCheckOldTime'",
            TextView.class);
    target.mTvWorkDetailRecordCheckOldMsg =
        Utils.findRequiredViewAsType(
            source, R.id.tv_work_detail_record_check_old_msg, "field 'mTvWorkDetailRecordCheckOldMsg'",
            TextView.class);
    target.mVgWorkDetailRecordCheckOld =
        Utils.findRequiredViewAsType(
            source, R.id.vg_work_detail_record_check_old, "field 'mVgWorkDetailRecordCheckOld'",
            RelativeLayout.class);
    target.mVgWorkDetailRecordCheckAll =
        Utils.findRequiredViewAsType(
            source, R.id.vg_work_detail_record_check_all, "field 'mVgWorkDetailRecordCheckAll'",
            LinearLayout.class);
    target.mVgWorkDetailRecordData =
        Utils.findRequiredViewAsType(
            source, R.id.vg_work_detail_record_data, "field 'mVgWorkDetailRecordData'",
            ConsecutiveScrollerLayout.class);
    // Looked up once and cast separately because the same View also receives the click listener.
    // The description names both the field and the method, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.rtv_work_check_op, "field 'mRtvWorkCheckOp' and method 'onClick'");
    target.mRtvWorkCheckOp =
        Utils.castView(view, R.id.rtv_work_check_op, "field 'mRtvWorkCheckOp'", RTextView.class);
    checkOpView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables after the current one, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLlWorkCheckOp =
        Utils.findRequiredViewAsType(
            source, R.id.ll_work_check_op, "field 'mLlWorkCheckOp'", LinearLayout.class);
    target.mTvRecordDetailTitle =
        Utils.findRequiredViewAsType(
            source, R.id.tv_record_detail_title, "field 'mTvRecordDetailTitle'",
            TextView.class);
  }

  @Override
  public void unbind() {
    WorkRecordDetailActivity target = this.target;
    if (target == null) {
      // A second unbind fails here instead of touching an activity whose fields are already null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mIvWordDetailRecordMsgStatus = null;
    target.mTvWorkDetailRecordMsgDay = null;
    target.mTvWorkDetailRecordMsgDayLabel = null;
    target.mTvWorkDetailRecordMsgNum = null;
    target.mTvWorkDetailRecordMsgNumLabel = null;
    target.mNslWorkDetailRecordMsgData = null;
    target.mIvWorkDetailRecordCheckNew = null;
    target.mTvWorkDetailRecordCheckNewLabel = null;
    target.mTvWorkDetailRecordCheckNewTime = null;
    target.mTvWorkDetailRecordCheckNewMsg = null;
    target.mVgWorkDetailRecordCheckNew = null;
    target.mIvWorkDetailRecordCheckOld = null;
    target.mTvWorkDetailRecordCheckOldLabel = null;
    target.mTvWorkDetailRecordCheckOldTime = null;
    target.mTvWorkDetailRecordCheckOldMsg = null;
    target.mVgWorkDetailRecordCheckOld = null;
    target.mVgWorkDetailRecordCheckAll = null;
    target.mVgWorkDetailRecordData = null;
    target.mRtvWorkCheckOp = null;
    target.mLlWorkCheckOp = null;
    target.mTvRecordDetailTitle = null;

    // Detaching the listener drops the view's reference to the activity held by the anonymous
    // listener; checkOpView is then released as well.
    checkOpView.setOnClickListener(null);
    checkOpView = null;
  }
}
