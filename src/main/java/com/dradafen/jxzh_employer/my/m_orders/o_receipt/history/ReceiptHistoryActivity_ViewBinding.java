/*
 * Binds ReceiptHistoryActivity's toolbar, list view and refresh layout fields to the views found
 * under source. unbind releases them once and throws IllegalStateException if called again. Every
 * lookup is required, so a layout that lacks one of these ids fails at binding time with the
 * field's name in the message.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.history;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class ReceiptHistoryActivity_ViewBinding implements Unbinder {
  private ReceiptHistoryActivity target;

  public ReceiptHistoryActivity_ViewBinding(ReceiptHistoryActivity target, View source) {
    this.target = target;

    target.rLToolbar = Utils.findRequiredViewAsType(source, R.id.receipt_history_toolbar, "field 'rLToolbar'", Toolbar.class);
    target.receiptHistoryLv = Utils.findRequiredViewAsType(source, R.id.receipt_history_lv, "field 'receiptHistoryLv'", ListView.class);
    target.receiptHistoryRefreshLayout = Utils.findRequiredViewAsType(source, R.id.receipt_history_refreshLayout, "field 'receiptHistoryRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceiptHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rLToolbar = null;
    target.receiptHistoryLv = null;
    target.receiptHistoryRefreshLayout = null;
  }
}
