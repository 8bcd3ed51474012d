/*
 * Connects BillDetailsActivity to its inflated layout through ButterKnife's Unbinder. The
 * constructor looks up bill_details_toolbar in source and stores it in the activity's field, and
 * unbind clears both that field and the stored target.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target, View source) {
    this.target = target;

    target.billDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.bill_details_toolbar, "field 'billDetailsToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BillDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billDetailsToolbar = null;
  }
}
