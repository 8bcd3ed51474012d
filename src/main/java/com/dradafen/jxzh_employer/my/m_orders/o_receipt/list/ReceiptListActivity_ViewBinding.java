/*
 * Binds ReceiptListActivity's fields to views under source and routes clicks on the right title,
 * the next button and the select-all row to onClickView, whose switch on the view id picks the
 * action. The three clickable views are kept in their own fields so unbind can detach their
 * listeners. unbind also nulls every bound field and may run once only.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.list;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class ReceiptListActivity_ViewBinding implements Unbinder {
  private ReceiptListActivity target;

  /**
   * Held apart from target.rightTitle so unbind can still reach the view after clearing the
   * activity's field.
   */
  private View rightTitleView;

  private View nextView;

  private View selectAllLinView;

  public ReceiptListActivity_ViewBinding(ReceiptListActivity target, View source) {
    this.target = target;

    target.rLToolbar = Utils.findRequiredViewAsType(source, R.id.receipt_list_toolbar, "field 'rLToolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler, and the message names both uses if
    // the id is missing.
    View view = Utils.findRequiredView(source, R.id.receipt_list_right_title, "field 'rightTitle' and method 'onClickView'");
    target.rightTitle = Utils.castView(view, R.id.receipt_list_right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, then forwards the click to onClickView with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.receiptLv = Utils.findRequiredViewAsType(source, R.id.receipt_list_lv, "field 'receiptLv'", ListView.class);
    target.receiptRefresh = Utils.findRequiredViewAsType(source, R.id.receipt_list_refreshLayout, "field 'receiptRefresh'", SmartRefreshLayout.class);
    target.selectAllCb = Utils.findRequiredViewAsType(source, R.id.select_all_cb, "field 'selectAllCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.receipt_next_rtv, "field 'receiptNextRtv' and method 'onClickView'");
    target.receiptNextRtv = Utils.castView(view, R.id.receipt_next_rtv, "field 'receiptNextRtv'", RTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCountReceiptList = Utils.findRequiredViewAsType(source, R.id.tv_count_receipt_list, "field 'tvCountReceiptList'", TextView.class);
    // Looked up without a cast because the activity keeps no field for this row; only its click is
    // bound, and selectAllLinView is its sole reference.
    view = Utils.findRequiredView(source, R.id.select_all_lin, "method 'onClickView'");
    selectAllLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rLToolbar = null;
    target.rightTitle = null;
    target.receiptLv = null;
    target.receiptRefresh = null;
    target.selectAllCb = null;
    target.receiptNextRtv = null;
    target.tvCountReceiptList = null;

    // Each listener is removed before its view reference is dropped, so those views no longer call
    // into the released activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    selectAllLinView.setOnClickListener(null);
    selectAllLinView = null;
  }
}
