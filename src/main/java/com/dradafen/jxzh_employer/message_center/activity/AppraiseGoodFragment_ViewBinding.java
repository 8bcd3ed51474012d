/*
 * Binds the refresh layout and comment RecyclerView of AppraiseGoodFragment by id when
 * ButterKnife.bind runs. It clears both references when the fragment calls unbind in
 * onDestroyView.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class AppraiseGoodFragment_ViewBinding implements Unbinder {
  private AppraiseGoodFragment target;

  public AppraiseGoodFragment_ViewBinding(AppraiseGoodFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is absent or of the wrong class.
    target.srlFragmentPersonalAppraise = Utils.findRequiredViewAsType(source, R.id.srl_fragment_personal_appraise, "field 'srlFragmentPersonalAppraise'", SmartRefreshLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppraiseGoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.srlFragmentPersonalAppraise = null;
    target.rvComment = null;
  }
}
