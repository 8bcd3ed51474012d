/*
 * Connects OrderCancelActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it to the activity, then wires the submit button
 * to onViewClicked through a debouncing click listener. unbind reverses this once, clearing the
 * eight view fields and the submit listener so the activity's views can be released.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_cancel;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class OrderCancelActivity_ViewBinding implements Unbinder {
  private OrderCancelActivity target;

  /**
   * Kept so unbind can detach the click listener; the same button is also stored in
   * target.cancelOrderSumbit, which unbind nulls first.
   */
  private View submitView;

  public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.cancelOrderToolbar = Utils.findRequiredViewAsType(source, R.id.cancel_order_toolbar, "field 'cancelOrderToolbar'", Toolbar.class);
    target.cancelOCause = Utils.findRequiredViewAsType(source, R.id.cancel_o_cause, "field 'cancelOCause'", EditText.class);
    target.cancelOrderLin = Utils.findRequiredViewAsType(source, R.id.cancel_order_lin, "field 'cancelOrderLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_sumbit, "field 'cancelOrderSumbit' and method 'onViewClicked'");
    target.cancelOrderSumbit = Utils.castView(view, R.id.cancel_order_sumbit, "field 'cancelOrderSumbit'", RTextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable step it posts to the
    // main thread runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No check box listeners are set here; the activity attaches itself to the boxes in onCreate.
    target.block = Utils.findRequiredView(source, R.id.block, "field 'block'");
    target.cancelOTime = Utils.findRequiredViewAsType(source, R.id.cancel_o_time, "field 'cancelOTime'", CheckBox.class);
    target.cancelOError = Utils.findRequiredViewAsType(source, R.id.cancel_o_error, "field 'cancelOError'", CheckBox.class);
    target.cancelOOther = Utils.findRequiredViewAsType(source, R.id.cancel_o_other, "field 'cancelOOther'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderCancelActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelOrderToolbar = null;
    target.cancelOCause = null;
    target.cancelOrderLin = null;
    target.cancelOrderSumbit = null;
    target.block = null;
    target.cancelOTime = null;
    target.cancelOError = null;
    target.cancelOOther = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
