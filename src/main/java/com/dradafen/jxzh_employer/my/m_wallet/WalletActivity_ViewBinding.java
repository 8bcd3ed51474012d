/*
 * Connects WalletActivity to its layout. The constructor looks up each required view by id, casts
 * it into the activity's fields, and routes clicks on the eye icon, bank card and bill list views
 * to onClickView. The clickable views are kept in fields so that unbind can detach their listeners
 * and clear every reference set here.
 */
package com.dradafen.jxzh_employer.my.m_wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view2131298283;

  private View view2131298279;

  private View view2131298280;

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when a required view is missing or has
    // the wrong type.
    target.walletToolbar = Utils.findRequiredViewAsType(source, R.id.wallet_toolbar, "field 'walletToolbar'", Toolbar.class);
    target.walletIntegerTv = Utils.findRequiredViewAsType(source, R.id.wallet_integer_tv, "field 'walletIntegerTv'", TextView.class);
    target.walletFloatTv = Utils.findRequiredViewAsType(source, R.id.wallet_float_tv, "field 'walletFloatTv'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.wallet_money_see_iv, "field 'walletMoneySeeIv' and method 'onClickView'");
    target.walletMoneySeeIv = Utils.castView(view, R.id.wallet_money_see_iv, "field 'walletMoneySeeIv'", ImageView.class);
    view2131298283 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one burst of
    // taps opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_bank_card_tv, "method 'onClickView'");
    view2131298279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_bill_list_tv, "method 'onClickView'");
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target marks the binding as cleared, so a second unbind call throws above instead of
    // clearing again.
    this.target = null;

    target.walletToolbar = null;
    target.walletIntegerTv = null;
    target.walletFloatTv = null;
    target.walletMoneySeeIv = null;

    view2131298283.setOnClickListener(null);
    view2131298283 = null;
    view2131298279.setOnClickListener(null);
    view2131298279 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
  }
}
