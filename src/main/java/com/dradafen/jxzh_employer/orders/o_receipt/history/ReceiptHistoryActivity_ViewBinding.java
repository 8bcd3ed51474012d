/*
 * Binds ReceiptHistoryActivity's toolbar, list and refresh layout by id in the constructor and
 * sets them back to null in unbind; a required id missing from the layout makes the lookup fail.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class ReceiptHistoryActivity_ViewBinding implements Unbinder {
  private ReceiptHistoryActivity target;

  public ReceiptHistoryActivity_ViewBinding(ReceiptHistoryActivity target,
      View source) {
    this.target = target;

    target.rLToolbar = Utils.findRequiredViewAsType(source, R.id.rLToolbar, "field 'rLToolbar'", Toolbar.class);
    target.receiptHistoryLv = Utils.findRequiredViewAsType(source, R.id.receiptHistoryLv, "field 'receiptHistoryLv'", ListView.class);
    target.receiptHistoryRefreshLayout = Utils.findRequiredViewAsType(source, R.id.receiptHistoryRefreshLayout, "field 'receiptHistoryRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override public void unbind() {
    ReceiptHistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this any use of these three fields in the activity meets null.
    target.rLToolbar = null;
    target.receiptHistoryLv = null;
    target.receiptHistoryRefreshLayout = null;
  }
}
