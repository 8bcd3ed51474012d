/*
 * Connects ConfirmOrdersActivity to its layout. The constructor looks up each annotated view in
 * the source view and assigns it to the matching field of the target. It also wires the pay
 * button's click to onViewClicked. unbind reverses all of this: it nulls those fields, detaches
 * the click listener and drops the target. A second unbind is refused.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_confirm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.MyListView;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class ConfirmOrdersActivity_ViewBinding implements Unbinder {
  private ConfirmOrdersActivity target;

  /**
   * The pay button is kept separately so unbind can remove its listener after the target's field
   * has been nulled.
   */
  private View confirmOrdersPayGoView;

  public ConfirmOrdersActivity_ViewBinding(final ConfirmOrdersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails as soon as an id is missing from the layout or has the wrong view
    // type. The message names the field involved.
    target.confirmOrdersToolbar = Utils.findRequiredViewAsType(source, R.id.confirm_orders_toolbar, "field 'confirmOrdersToolbar'", Toolbar.class);
    target.coBlock = Utils.findRequiredView(source, R.id.co_block, "field 'coBlock'");
    target.confirmOrdersLv = Utils.findRequiredViewAsType(source, R.id.confirm_orders_lv, "field 'confirmOrdersLv'", MyListView.class);
    target.tvTransCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_trans_count_confirm_order, "field 'tvTransCountConfirmOrder'", TextView.class);
    target.tvJxCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_jx_count_confirm_order, "field 'tvJxCountConfirmOrder'", TextView.class);
    target.tvReduceConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_reduce_confirm_order, "field 'tvReduceConfirmOrder'", TextView.class);
    target.tvCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_count_confirm_order, "field 'tvCountConfirmOrder'", TextView.class);
    target.rlJxCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.rl_jx_count_confirm_order, "field 'rlJxCountConfirmOrder'", RelativeLayout.class);
    // The message names both the field and the handler, because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.confirm_orders_pay_go, "field 'confirmOrdersPayGo' and method 'onViewClicked'");
    target.confirmOrdersPayGo = Utils.castView(view, R.id.confirm_orders_pay_go, "field 'confirmOrdersPayGo'", RTextView.class);
    confirmOrdersPayGoView = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrdersActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrdersToolbar = null;
    target.coBlock = null;
    target.confirmOrdersLv = null;
    target.tvTransCountConfirmOrder = null;
    target.tvJxCountConfirmOrder = null;
    target.tvReduceConfirmOrder = null;
    target.tvCountConfirmOrder = null;
    target.rlJxCountConfirmOrder = null;
    target.confirmOrdersPayGo = null;

    // Removing the listener stops the button's anonymous listener from keeping a reference to the
    // target after unbind.
    confirmOrdersPayGoView.setOnClickListener(null);
    confirmOrdersPayGoView = null;
  }
}
