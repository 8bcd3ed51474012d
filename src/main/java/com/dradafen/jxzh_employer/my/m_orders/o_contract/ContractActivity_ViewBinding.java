/*
 * Binds the toolbar view from the source view into ContractActivity's EContractToolbar field, and
 * clears that field again on unbind. The lookup fails if the toolbar id is missing or is not a
 * Toolbar.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_contract;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    this.target = target;

    target.EContractToolbar = Utils.findRequiredViewAsType(source, R.id.e_contract_toolbar, "field 'EContractToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    // target is cleared before the field, so a second call throws rather than running on an
    // unbound activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EContractToolbar = null;
  }
}
