/*
 * ButterKnife binding for PayingDepositActivity. It assigns the toolbar and the three payment
 * checkboxes, and attaches one debounced listener per checkbox that forwards to onClickView. The
 * three View fields hold the clicked views so that unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class PayingDepositActivity_ViewBinding implements Unbinder {
  private PayingDepositActivity target;

  private View unionPayView;

  private View aliPayView;

  private View wechatPayView;

  public PayingDepositActivity_ViewBinding(final PayingDepositActivity target, View source) {
    this.target = target;

    View view;
    // Each checkbox is a required view, so a missing id or a view that is not a CheckBox throws
    // during binding rather than later.
    view = Utils.findRequiredView(source, R.id.deposit_union_pay_cb, "field 'depositUnionPayCb' and method 'onClickView'");
    target.depositUnionPayCb = Utils.castView(view, R.id.deposit_union_pay_cb, "field 'depositUnionPayCb'", CheckBox.class);
    unionPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_ali_pay_cb, "field 'depositAliPayCb' and method 'onClickView'");
    target.depositAliPayCb = Utils.castView(view, R.id.deposit_ali_pay_cb, "field 'depositAliPayCb'", CheckBox.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_wechat_pay_cb, "field 'depositWechatPayCb' and method 'onClickView'");
    target.depositWechatPayCb = Utils.castView(view, R.id.deposit_wechat_pay_cb, "field 'depositWechatPayCb'", CheckBox.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.depositToolbar = Utils.findRequiredViewAsType(source, R.id.deposit_toolbar, "field 'depositToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PayingDepositActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositUnionPayCb = null;
    target.depositAliPayCb = null;
    target.depositWechatPayCb = null;
    target.depositToolbar = null;

    // Removes the listeners so the views no longer call back into the released activity.
    unionPayView.setOnClickListener(null);
    unionPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
  }
}
