/*
 * Binds the views of OrderCancelActivity by id and routes clicks on the submit view to
 * onViewClicked. The constructor looks up every view and fails if one is missing or has the wrong
 * type. It keeps the submit view, so that unbind can both null the activity's fields and detach
 * the click listener.
 */
package com.dradafen.jxzh_employer.orders.o_cancel;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class OrderCancelActivity_ViewBinding implements Unbinder {
  private OrderCancelActivity target;

  private View submitView;

  public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
    this.target = target;

    View view;
    target.cancelOrderToolbar = Utils.findRequiredViewAsType(source, R.id.cancel_order_toolbar, "field 'cancelOrderToolbar'", Toolbar.class);
    target.cancelOCause = Utils.findRequiredViewAsType(source, R.id.cancel_o_cause, "field 'cancelOCause'", EditText.class);
    target.cancelOrderLin = Utils.findRequiredViewAsType(source, R.id.cancel_order_lin, "field 'cancelOrderLin'", LinearLayout.class);
    // Looked up as a plain View first, so the same reference can be cast for the field, kept in
    // submitView and given the click listener.
    view = Utils.findRequiredView(source, R.id.cancel_order_sumbit, "field 'cancelOrderSumbit' and method 'onViewClicked'");
    target.cancelOrderSumbit = Utils.castView(view, R.id.cancel_order_sumbit, "field 'cancelOrderSumbit'", RTextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive within a short window after
    // one it has just handled, which guards against a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.block = Utils.findRequiredView(source, R.id.block, "field 'block'");
    target.cancelORepeat = Utils.findRequiredViewAsType(source, R.id.cancel_o_repeat, "field 'cancelORepeat'", CheckBox.class);
    target.cancelOError = Utils.findRequiredViewAsType(source, R.id.cancel_o_error, "field 'cancelOError'", CheckBox.class);
    target.cancelONeed = Utils.findRequiredViewAsType(source, R.id.cancel_o_need, "field 'cancelONeed'", CheckBox.class);
    target.cancelOOther = Utils.findRequiredViewAsType(source, R.id.cancel_o_other, "field 'cancelOOther'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderCancelActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelOrderToolbar = null;
    target.cancelOCause = null;
    target.cancelOrderLin = null;
    target.cancelOrderSumbit = null;
    target.block = null;
    target.cancelORepeat = null;
    target.cancelOError = null;
    target.cancelONeed = null;
    target.cancelOOther = null;

    // Removing the listener stops a later click from calling back into the unbound activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
