/*
 * Connects ReceiptListActivity's fields to views in its layout and routes clicks on the right
 * title, the next button and the select-all row to onClickView. The constructor looks up each id
 * in source, casts the view to the field's type and assigns it. Each clickable view gets a
 * debouncing listener and is kept in its own field so that unbind can detach it later. unbind
 * clears both the activity's fields and those listeners, and it works only once.
 */
package com.dradafen.jxzh_employer.orders.o_receipt;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class ReceiptListActivity_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings are already cleared, and unbind checks for exactly that.
   */
  private ReceiptListActivity target;

  private View viewRightTitle;

  private View viewReceiptNextRtv;

  private View viewSelectAll;

  public ReceiptListActivity_ViewBinding(final ReceiptListActivity target, View source) {
    this.target = target;

    View view;
    target.rLToolbar = Utils.findRequiredViewAsType(source, R.id.r_l_toolbar, "field 'rLToolbar'", Toolbar.class);
    // The description string names the field and the method, so an error about a missing view
    // points to both.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClickView'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.receiptLv = Utils.findRequiredViewAsType(source, R.id.receipt_lv, "field 'receiptLv'", ListView.class);
    target.receiptRefresh = Utils.findRequiredViewAsType(source, R.id.receipt_refresh, "field 'receiptRefresh'", SmartRefreshLayout.class);
    target.selectAllCb = Utils.findRequiredViewAsType(source, R.id.select_all_cb, "field 'selectAllCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.receipt_next_rtv, "field 'receiptNextRtv' and method 'onClickView'");
    target.receiptNextRtv = Utils.castView(view, R.id.receipt_next_rtv, "field 'receiptNextRtv'", RTextView.class);
    viewReceiptNextRtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvCountReceiptList = Utils.findRequiredViewAsType(source, R.id.tv_count_receipt_list, "field 'tvCountReceiptList'", TextView.class);
    // The select-all row is bound only for clicks. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.select_all_layout, "method 'onClickView'");
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptListActivity target = this.target;
    // A second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rLToolbar = null;
    target.rightTitle = null;
    target.receiptLv = null;
    target.receiptRefresh = null;
    target.selectAllCb = null;
    target.receiptNextRtv = null;
    target.tvCountReceiptList = null;

    // The listeners hold the activity, so they are detached before the view references are
    // dropped.
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewReceiptNextRtv.setOnClickListener(null);
    viewReceiptNextRtv = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
