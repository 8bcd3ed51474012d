package com.dradafen.jxzh_employer.orders.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.DinoldTextView;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

/**
 * Binds WorkCheckActivity's views and routes clicks on the op, pass and refuse buttons to
 * target.onClick.
 */
public class WorkCheckActivity_ViewBinding implements Unbinder {
  private WorkCheckActivity target;

  /**
   * These three views are kept so unbind can remove the click listeners attached to them.
   */
  private View checkOpView;
  private View passView;
  private View refuseView;

  public WorkCheckActivity_ViewBinding(final WorkCheckActivity target, View source) {
    this.target = target;

    // This local shadows the field of the same name, so this.checkOpView must be set explicitly
    // below or unbind would find null. The same applies to passView and refuseView.
    View checkOpView = Utils.findRequiredView(source, R.id.mRtvWorkCheckOp, "field 'mRtvWorkCheckOp' and method 'onClick'");
    target.mRtvWorkCheckOp = Utils.castView(checkOpView, R.id.mRtvWorkCheckOp, "field 'mRtvWorkCheckOp'", RTextView.class);
    this.checkOpView = checkOpView;
    // Rapid repeat clicks are dropped by DebouncingOnClickListener, so a double tap does not run
    // onClick twice.
    checkOpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlWorkCheckOp = Utils.findRequiredViewAsType(source, R.id.mLlWorkCheckOp, "field 'mLlWorkCheckOp'", LinearLayout.class);
    target.mTvWorkCheckMsgNum = Utils.findRequiredViewAsType(source, R.id.mTvWorkCheckMsgNum, "field 'mTvWorkCheckMsgNum'", DinoldTextView.class);
    target.mTvWorkCheckMsgNumLabel = Utils.findRequiredViewAsType(source, R.id.mTvWorkCheckMsgNumLabel, "field 'mTvWorkCheckMsgNumLabel'", TextView.class);
    target.mNslWorkCheckMsgData = Utils.findRequiredViewAsType(source, R.id.mNslWorkCheckMsgData, "field 'mNslWorkCheckMsgData'", RecyclerView.class);
    // mVWorkCheckNewLine and mVWorkCheckOldLine are declared as plain View, so no cast to a
    // narrower type is needed.
    target.mVWorkCheckNewLine = Utils.findRequiredView(source, R.id.mVWorkCheckNewLine, "field 'mVWorkCheckNewLine'");
    target.mIvWorkCheckCheckNew = Utils.findRequiredViewAsType(source, R.id.mIvWorkCheckCheckNew, "field 'mIvWorkCheckCheckNew'", ImageView.class);
    target.mTvWorkCheckCheckNewLabel = Utils.findRequiredViewAsType(source, R.id.mTvWorkCheckCheckNewLabel, "field 'mTvWorkCheckCheckNewLabel'", TextView.class);
    target.mTvWorkCheckCheckNewTime = Utils.findRequiredViewAsType(source, R.id.mTvWorkCheckCheckNewTime, "field 'mTvWorkCheckCheckNewTime'", TextView.class);
    target.mTvWorkCheckCheckNewMsg = Utils.findRequiredViewAsType(source, R.id.mTvWorkCheckCheckNewMsg, "field 'mTvWorkCheckCheckNewMsg'", TextView.class);
    target.mVgWorkCheckCheckNew = Utils.findRequiredViewAsType(source, R.id.mVgWorkCheckCheckNew, "field 'mVgWorkCheckCheckNew'", RelativeLayout.class);
    target.mVWorkCheckOldLine = Utils.findRequiredView(source, R.id.mVWorkCheckOldLine, "field 'mVWorkCheckOldLine'");
    target.mVgWorkCheckCheckAll = Utils.findRequiredViewAsType(source, R.id.mVgWorkCheckCheckAll, "field 'mVgWorkCheckCheckAll'", LinearLayout.class);
    View passView = Utils.findRequiredView(source, R.id.mStvWorkCheckPass, "field 'mStvWorkCheckPass' and method 'onClick'");
    target.mStvWorkCheckPass = Utils.castView(passView, R.id.mStvWorkCheckPass, "field 'mStvWorkCheckPass'", SuperTextView.class);
    this.passView = passView;
    passView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View refuseView = Utils.findRequiredView(source, R.id.mStvWorkCheckRefuse, "field 'mStvWorkCheckRefuse' and method 'onClick'");
    target.mStvWorkCheckRefuse = Utils.castView(refuseView, R.id.mStvWorkCheckRefuse, "field 'mStvWorkCheckRefuse'", SuperTextView.class);
    this.refuseView = refuseView;
    refuseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtWorkCheckRefuseMsg = Utils.findRequiredViewAsType(source, R.id.mEtWorkCheckRefuseMsg, "field 'mEtWorkCheckRefuseMsg'", EditText.class);
    target.mTvWorkCheckRefuseNum = Utils.findRequiredViewAsType(source, R.id.mTvWorkCheckRefuseNum, "field 'mTvWorkCheckRefuseNum'", TextView.class);
    target.mVgWorkCheckRefuseAll = Utils.findRequiredViewAsType(source, R.id.mVgWorkCheckRefuseAll, "field 'mVgWorkCheckRefuseAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkCheckActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first so the activity drops its references to the views.
    target.mRtvWorkCheckOp = null;
    target.mLlWorkCheckOp = null;
    target.mTvWorkCheckMsgNum = null;
    target.mTvWorkCheckMsgNumLabel = null;
    target.mNslWorkCheckMsgData = null;
    target.mVWorkCheckNewLine = null;
    target.mIvWorkCheckCheckNew = null;
    target.mTvWorkCheckCheckNewLabel = null;
    target.mTvWorkCheckCheckNewTime = null;
    target.mTvWorkCheckCheckNewMsg = null;
    target.mVgWorkCheckCheckNew = null;
    target.mVWorkCheckOldLine = null;
    target.mVgWorkCheckCheckAll = null;
    target.mStvWorkCheckPass = null;
    target.mStvWorkCheckRefuse = null;
    target.mEtWorkCheckRefuseMsg = null;
    target.mTvWorkCheckRefuseNum = null;
    target.mVgWorkCheckRefuseAll = null;

      // The click listeners capture target, so they are removed too. Otherwise the views would
      // still reach the activity after unbind.
      checkOpView.setOnClickListener(null);
    checkOpView = null;
      passView.setOnClickListener(null);
    passView = null;
      refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
