/*
 * Sets the invest activity's toolbar field from the given root view; unbind nulls it and forgets
 * the target.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_invest;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class InvestActivity_ViewBinding implements Unbinder {
  private InvestActivity target;

  public InvestActivity_ViewBinding(InvestActivity target, View source) {
    this.target = target;

    target.investToolbar = Utils.findRequiredViewAsType(source, R.id.invest_toolbar, "field 'investToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InvestActivity target = this.target;
    // Checking target first makes a repeated unbind throw IllegalStateException rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.investToolbar = null;
  }
}
