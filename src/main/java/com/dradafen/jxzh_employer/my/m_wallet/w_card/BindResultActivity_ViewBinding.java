/*
 * Connects BindResultActivity's annotated fields to views found under a given root, and sends
 * clicks on the cancel and ok buttons to onClickView. The constructor looks up each id and fails
 * if a view is missing or has the wrong type. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class BindResultActivity_ViewBinding implements Unbinder {
  private BindResultActivity target;

  /**
   * Kept so that unbind can detach the click listener even after the target's fields are nulled.
   */
  private View viewCancelTv;

  private View viewOkTv;

  public BindResultActivity_ViewBinding(final BindResultActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.resultIv = Utils.findRequiredViewAsType(source, R.id.result_iv, "field 'resultIv'", ImageView.class);
    target.resultTag = Utils.findRequiredViewAsType(source, R.id.result_tag, "field 'resultTag'", TextView.class);
    target.resultMsg = Utils.findRequiredViewAsType(source, R.id.result_msg, "field 'resultMsg'", TextView.class);
    target.failMsgTv = Utils.findRequiredViewAsType(source, R.id.failMsg_tv, "field 'failMsgTv'", TextView.class);
    // One lookup both fills cancelTv and receives the listener; castView checks the RTextView
    // type.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClickView'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", RTextView.class);
    viewCancelTv = view;
    // DebouncingOnClickListener ignores a repeated tap that arrives together with the first one,
    // so onClickView runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onClickView'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", RTextView.class);
    viewOkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindResultActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.resultIv = null;
    target.resultTag = null;
    target.resultMsg = null;
    target.failMsgTv = null;
    target.cancelTv = null;
    target.okTv = null;

    // Removing the listeners drops the views' references, through the anonymous listener, to the
    // activity.
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
  }
}
