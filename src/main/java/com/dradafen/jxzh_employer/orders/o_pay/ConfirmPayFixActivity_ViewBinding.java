/*
 * Connects ConfirmPayFixActivity's annotated fields to views inside the given source view and
 * sends clicks on six ids to its onClickView. The constructor fills the fields and installs the
 * listeners, and unbind undoes both. unbind can run only once: it clears target, so a second call
 * throws. Each clickable view is also kept in a field of its own, so unbind can still reach it
 * after the activity's fields have been nulled.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ConfirmPayFixActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a null value means the bindings are already gone.
   */
  private ConfirmPayFixActivity target;

  /**
   * Kept only so unbind can remove the listener; the five view fields below serve the same
   * purpose.
   */
  private View addCardTvView;

  private View delayPayRootView;

  private View bindCardLayoutView;

  private View outLinePayRootView;

  private View netPayRootView;

  private View confirmPayView;

  public ConfirmPayFixActivity_ViewBinding(final ConfirmPayFixActivity target, View source) {
    this.target = target;

    View view;
    // Looks up each id and casts it to the field's type. A missing id or a wrong type fails here,
    // and the quoted field name appears in the message.
    target.netPayCb = Utils.findRequiredViewAsType(source, R.id.net_pay_cb, "field 'netPayCb'", CheckBox.class);
    target.delayPayCb = Utils.findRequiredViewAsType(source, R.id.delay_pay_cb, "field 'delayPayCb'", CheckBox.class);
    target.outLinePayCb = Utils.findRequiredViewAsType(source, R.id.out_line_pay_cb, "field 'outLinePayCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_card_tv, "field 'addCardTv' and method 'onClickView'");
    target.addCardTv = Utils.castView(view, R.id.add_card_tv, "field 'addCardTv'", TextView.class);
    addCardTvView = view;
    // Every listener forwards to the one onClickView, which switches on the view id. The
    // debouncing wrapper ignores clicks that come too quickly after one it has already taken.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.bindCardGo = Utils.findRequiredViewAsType(source, R.id.bind_card_go, "field 'bindCardGo'", TextView.class);
    target.bankCardRv = Utils.findRequiredViewAsType(source, R.id.bank_card_rv, "field 'bankCardRv'", RecyclerView.class);
    target.moneyIntTv = Utils.findRequiredViewAsType(source, R.id.money_int_tv, "field 'moneyIntTv'", TextView.class);
    target.moneyFloatTv = Utils.findRequiredViewAsType(source, R.id.money_float_tv, "field 'moneyFloatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delay_pay_root, "field 'delayPayRoot' and method 'onClickView'");
    target.delayPayRoot = Utils.castView(view, R.id.delay_pay_root, "field 'delayPayRoot'", RelativeLayout.class);
    delayPayRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // bind_card_layout, out_line_pay_root, net_pay_root and confirm_pay are only click targets and
    // have no field in the activity.
    view = Utils.findRequiredView(source, R.id.bind_card_layout, "method 'onClickView'");
    bindCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_line_pay_root, "method 'onClickView'");
    outLinePayRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_pay_root, "method 'onClickView'");
    netPayRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_pay, "method 'onClickView'");
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPayFixActivity target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netPayCb = null;
    target.delayPayCb = null;
    target.outLinePayCb = null;
    target.addCardTv = null;
    target.bindCardGo = null;
    target.bankCardRv = null;
    target.moneyIntTv = null;
    target.moneyFloatTv = null;
    target.delayPayRoot = null;
    target.toolbar = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // activity no longer calls back into it.
    addCardTvView.setOnClickListener(null);
    addCardTvView = null;
    delayPayRootView.setOnClickListener(null);
    delayPayRootView = null;
    bindCardLayoutView.setOnClickListener(null);
    bindCardLayoutView = null;
    outLinePayRootView.setOnClickListener(null);
    outLinePayRootView = null;
    netPayRootView.setOnClickListener(null);
    netPayRootView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
  }
}
