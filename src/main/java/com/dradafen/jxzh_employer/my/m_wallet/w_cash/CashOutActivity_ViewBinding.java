/*
 * Assigns the activity's toolbar field from the given root view, and unbind sets that field back
 * to null.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_cash;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  public CashOutActivity_ViewBinding(CashOutActivity target, View source) {
    this.target = target;

    target.cashoutToolbar = Utils.findRequiredViewAsType(source, R.id.cashout_toolbar, "field 'cashoutToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashoutToolbar = null;
  }
}
