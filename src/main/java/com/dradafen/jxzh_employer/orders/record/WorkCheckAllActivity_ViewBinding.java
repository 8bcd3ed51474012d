/*
 * Binds the activity's view fields to their layout ids and routes clicks on the op button to
 * WorkCheckAllActivity.onClick. The constructor looks up each required view in the source view and
 * casts it to its field type. unbind reverses this by nulling the fields and removing the click
 * listener. It may run only once per binding.
 */
package com.dradafen.jxzh_employer.orders.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class WorkCheckAllActivity_ViewBinding implements Unbinder {
  private WorkCheckAllActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View viewWorkCheckOp;

  public WorkCheckAllActivity_ViewBinding(final WorkCheckAllActivity target, View source) {
    this.target = target;

    View view;
    target.mNslWorkCheckMsgData = Utils.findRequiredViewAsType(source, R.id.nsl_work_check_msg_data, "field 'mNslWorkCheckMsgData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_work_check_op, "field 'mRtvWorkCheckOp' and method 'onClick'");
    target.mRtvWorkCheckOp = Utils.castView(view, R.id.rtv_work_check_op, "field 'mRtvWorkCheckOp'", RTextView.class);
    viewWorkCheckOp = view;
    // The debouncing listener drops clicks that arrive in quick succession, which limits repeated
    // submissions from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLlWorkCheckOp = Utils.findRequiredViewAsType(source, R.id.ll_work_check_op, "field 'mLlWorkCheckOp'", LinearLayout.class);
    target.mSrlWorkCheckMsgData = Utils.findRequiredViewAsType(source, R.id.srl_work_check_msg_data, "field 'mSrlWorkCheckMsgData'", SmartRefreshLayout.class);
    target.mVWorkCheck = Utils.findRequiredView(source, R.id.v_work_check, "field 'mVWorkCheck'");
  }

  @Override
  public void unbind() {
    WorkCheckAllActivity target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching the
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNslWorkCheckMsgData = null;
    target.mRtvWorkCheckOp = null;
    target.mLlWorkCheckOp = null;
    target.mSrlWorkCheckMsgData = null;
    target.mVWorkCheck = null;

    viewWorkCheckOp.setOnClickListener(null);
    viewWorkCheckOp = null;
  }
}
