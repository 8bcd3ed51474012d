/*
 * Connects ReceiptAddressActivity's fields to the toolbar, the three input fields and the confirm
 * button in its layout. Only the confirm button gets a debouncing click listener, and that
 * listener calls onViewClicked with no arguments. unbind clears every field and detaches that
 * listener.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.address;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ReceiptAddressActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets target to null, and the next unbind call checks it to refuse a second clear.
   */
  private ReceiptAddressActivity target;

  private View viewSureReceiptAddress;

  public ReceiptAddressActivity_ViewBinding(final ReceiptAddressActivity target, View source) {
    this.target = target;

    View view;
    target.barReceiptAddress = Utils.findRequiredViewAsType(source, R.id.bar_receipt_address, "field 'barReceiptAddress'", Toolbar.class);
    target.etNameReceiptAddress = Utils.findRequiredViewAsType(source, R.id.et_name_receipt_address, "field 'etNameReceiptAddress'", EditText.class);
    target.etPhoneReceiptAddress = Utils.findRequiredViewAsType(source, R.id.et_phone_receipt_address, "field 'etPhoneReceiptAddress'", EditText.class);
    target.etAddressReceiptAddress = Utils.findRequiredViewAsType(source, R.id.et_address_receipt_address, "field 'etAddressReceiptAddress'", EditText.class);
    // The description names both the field and the click method, so an error about a missing view
    // points to the right binding.
    view = Utils.findRequiredView(source, R.id.tv_sure_receipt_address, "field 'tvSureReceiptAddress' and method 'onViewClicked'");
    target.tvSureReceiptAddress = Utils.castView(view, R.id.tv_sure_receipt_address, "field 'tvSureReceiptAddress'", TextView.class);
    viewSureReceiptAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptAddressActivity target = this.target;
    // Once the bindings are cleared, another unbind throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barReceiptAddress = null;
    target.etNameReceiptAddress = null;
    target.etPhoneReceiptAddress = null;
    target.etAddressReceiptAddress = null;
    target.tvSureReceiptAddress = null;

    // The listener refers to the activity, so it is removed before the button reference is
    // dropped.
    viewSureReceiptAddress.setOnClickListener(null);
    viewSureReceiptAddress = null;
  }
}
