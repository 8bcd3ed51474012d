/*
 * Binds PayResultActivity's six view fields to views in the source view and sends clicks on
 * pay_ok_tv to onClickView through a debouncing listener. unbind nulls the fields, removes the
 * listener and clears target, so a second call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Kept apart from target.payOkTv so that unbind can still remove the listener after the
   * activity's field has been nulled.
   */
  private View payOkTvView;

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pay_result_toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.resultIv = Utils.findRequiredViewAsType(source, R.id.result_iv, "field 'resultIv'", ImageView.class);
    target.resultTag = Utils.findRequiredViewAsType(source, R.id.result_tag, "field 'resultTag'", TextView.class);
    target.failMsgTv = Utils.findRequiredViewAsType(source, R.id.fail_msg_tv, "field 'failMsgTv'", TextView.class);
    // The same view is both the payOkTv field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.pay_ok_tv, "field 'payOkTv' and method 'onClickView'");
    target.payOkTv = Utils.castView(view, R.id.pay_ok_tv, "field 'payOkTv'", RTextView.class);
    payOkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.resultIv = null;
    target.resultTag = null;
    target.failMsgTv = null;
    target.payOkTv = null;

    // Removing the listener stops a view that stays around from calling into the finished
    // activity.
    payOkTvView.setOnClickListener(null);
    payOkTvView = null;
  }
}
