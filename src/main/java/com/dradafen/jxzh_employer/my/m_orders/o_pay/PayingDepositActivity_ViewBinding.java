/*
 * Binds the toolbar and the three pay-method check boxes of PayingDepositActivity and sends each
 * box's clicks to onClickView. unbind clears the fields and removes the click listeners. Each
 * clickable box is also stored in a field here, so unbind can detach its listener after the
 * activity's fields are set to null.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class PayingDepositActivity_ViewBinding implements Unbinder {
  private PayingDepositActivity target;

  private View viewDepositUnionPay;

  private View viewDepositAliPay;

  private View viewDepositWechat;

  public PayingDepositActivity_ViewBinding(final PayingDepositActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View because it serves both a field and a click method, then cast to
    // CheckBox. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.deposit_unionpay_cb, "field 'depositUnionPayCb' and method 'onClickView'");
    target.depositUnionPayCb = Utils.castView(view, R.id.deposit_unionpay_cb, "field 'depositUnionPayCb'", CheckBox.class);
    viewDepositUnionPay = view;
    // The debouncing listener drops rapid repeat clicks before it calls onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_alipay_cb, "field 'depositAliPayCb' and method 'onClickView'");
    target.depositAliPayCb = Utils.castView(view, R.id.deposit_alipay_cb, "field 'depositAliPayCb'", CheckBox.class);
    viewDepositAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_wechat_cb, "field 'depositWechatPayCb' and method 'onClickView'");
    target.depositWechatPayCb = Utils.castView(view, R.id.deposit_wechat_cb, "field 'depositWechatPayCb'", CheckBox.class);
    viewDepositWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The toolbar is only a field, so the typed lookup is enough.
    target.depositToolbar = Utils.findRequiredViewAsType(source, R.id.deposit_toolbar, "field 'depositToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PayingDepositActivity target = this.target;
    // A second call to unbind throws instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositUnionPayCb = null;
    target.depositAliPayCb = null;
    target.depositWechatPayCb = null;
    target.depositToolbar = null;

    // Detaching the listeners stops later clicks from reaching onClickView on an activity that is
    // no longer bound.
    viewDepositUnionPay.setOnClickListener(null);
    viewDepositUnionPay = null;
    viewDepositAliPay.setOnClickListener(null);
    viewDepositAliPay = null;
    viewDepositWechat.setOnClickListener(null);
    viewDepositWechat = null;
  }
}
