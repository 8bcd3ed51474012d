/*
 * Wires WalletBillDetailActivity's annotated fields and click handler to views found in a layout,
 * and undoes that wiring in unbind. The constructor looks up each id as a required view and casts
 * it to the field's type. For the two clickable ids it also attaches a debouncing listener that
 * calls onClickView. unbind may be called only once.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class WalletBillDetailActivity_ViewBinding implements Unbinder {
  private WalletBillDetailActivity target;

  /**
   * Kept only so unbind can detach the nameTv click listener.
   */
  private View view2131296443;

  /**
   * Kept only so unbind can detach the bill_d_order_go click listener.
   */
  private View view2131296445;

  public WalletBillDetailActivity_ViewBinding(final WalletBillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.avatarTv = Utils.findRequiredViewAsType(source, R.id.avatarTv, "field 'avatarTv'", ImageView.class);
    // nameTv is both a field and a click target, so it is looked up once, cast, stored and given a
    // listener. The description names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.nameTv, "field 'nameTv' and method 'onClickView'");
    target.nameTv = Utils.castView(view, R.id.nameTv, "field 'nameTv'", TextView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.payTimeTv, "field 'payTimeTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bankNameTv, "field 'bankNameTv'", TextView.class);
    target.orderRoot = Utils.findRequiredViewAsType(source, R.id.orderRoot, "field 'orderRoot'", RelativeLayout.class);
    target.payNumberRoot = Utils.findRequiredViewAsType(source, R.id.payNumberRoot, "field 'payNumberRoot'", RelativeLayout.class);
    target.payNumebrTv = Utils.findRequiredViewAsType(source, R.id.payNumebrTv, "field 'payNumebrTv'", TextView.class);
    // bill_d_order_go has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.bill_d_order_go, "method 'onClickView'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletBillDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.avatarTv = null;
    target.nameTv = null;
    target.moneyTv = null;
    target.createTimeTv = null;
    target.payTimeTv = null;
    target.orderNoTv = null;
    target.bankNameTv = null;
    target.orderRoot = null;
    target.payNumberRoot = null;
    target.payNumebrTv = null;

    // Detaching the listeners stops further clicks from reaching the unbound activity.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
