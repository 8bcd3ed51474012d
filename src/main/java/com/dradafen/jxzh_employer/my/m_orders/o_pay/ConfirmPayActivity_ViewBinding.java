/*
 * Connects ConfirmPayActivity's view fields and its two click targets to views in the source view,
 * routing both clicks to onClickView, and undoes all of it in unbind. The clickable views are kept
 * in fields of their own so their listeners can be removed later.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  private ConfirmPayActivity target;

  private View viewConfirmPayGo;

  private View viewPayDespoitTimeRl;

  public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    target.payToolbar = Utils.findRequiredViewAsType(source, R.id.confirm_pay_toolbar, "field 'payToolbar'", Toolbar.class);
    target.payWayLv = Utils.findRequiredViewAsType(source, R.id.pay_way_lv, "field 'payWayLv'", ListView.class);
    // This view is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.pay_despoit_time_rl, "field 'payDespoitTimeRl' and method 'onClickView'");
    target.payDespoitTimeRl = Utils.castView(view, R.id.pay_despoit_time_rl, "field 'payDespoitTimeRl'", RelativeLayout.class);
    viewPayDespoitTimeRl = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap on the time row opens one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.payDespoitTime = Utils.findRequiredViewAsType(source, R.id.pay_despoit_time, "field 'payDespoitTime'", TextView.class);
    target.payPolicyAgreement = Utils.findRequiredViewAsType(source, R.id.pay_PolicyAgreement, "field 'payPolicyAgreement'", TextView.class);
    target.tvSumConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_sum_confirm_pay, "field 'tvSumConfirmPay'", TextView.class);
    target.boxReadyConfirmPay = Utils.findRequiredViewAsType(source, R.id.box_ready_confirm_pay, "field 'boxReadyConfirmPay'", CheckBox.class);
    // The pay button has no field in the activity, so its view is stored only here, for unbinding.
    view = Utils.findRequiredView(source, R.id.confirm_pay_go, "method 'onClickView'");
    viewConfirmPayGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPayActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payToolbar = null;
    target.payWayLv = null;
    target.payDespoitTimeRl = null;
    target.payDespoitTime = null;
    target.payPolicyAgreement = null;
    target.tvSumConfirmPay = null;
    target.boxReadyConfirmPay = null;

    // Listeners are removed through the stored views because the activity's own fields have
    // already been set to null.
    viewPayDespoitTimeRl.setOnClickListener(null);
    viewPayDespoitTimeRl = null;
    viewConfirmPayGo.setOnClickListener(null);
    viewConfirmPayGo = null;
  }
}
