/*
 * Binds the toolbar, the three inputs and the confirm button of ReceiptAddressActivity, and routes
 * clicks on the confirm button to onViewClicked. The constructor fills the fields from the
 * inflated source view. unbind reverses this, nulling the fields and detaching the click listener
 * from the view kept in sureView.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.address;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ReceiptAddressActivity_ViewBinding implements Unbinder {
  private ReceiptAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity's own field is nulled first,
   * so it can't be used for that.
   */
  private View sureView;

  public ReceiptAddressActivity_ViewBinding(final ReceiptAddressActivity target, View source) {
    this.target = target;

    View view;
    target.barReceiptAddress = Utils.findRequiredViewAsType(source, R.id.bar_receipt_address, "field 'barReceiptAddress'", Toolbar.class);
    target.etNameReceiptAddress = Utils.findRequiredViewAsType(source, R.id.et_name_receipt_address, "field 'etNameReceiptAddress'", EditText.class);
    target.etPhoneReceiptAddress = Utils.findRequiredViewAsType(source, R.id.et_phone_receipt_address, "field 'etPhoneReceiptAddress'", EditText.class);
    target.etAddressReceiptAddress = Utils.findRequiredViewAsType(source, R.id.et_address_receipt_address, "field 'etAddressReceiptAddress'", EditText.class);
    // The view is looked up once and then used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_sure_receipt_address, "field 'tvSureReceiptAddress' and method 'onViewClicked'");
    target.tvSureReceiptAddress = Utils.castView(view, R.id.tv_sure_receipt_address, "field 'tvSureReceiptAddress'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so one tap does not post the
    // address event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws, because target is already null after the first.
   */
  @Override
  public void unbind() {
    ReceiptAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barReceiptAddress = null;
    target.etNameReceiptAddress = null;
    target.etPhoneReceiptAddress = null;
    target.etAddressReceiptAddress = null;
    target.tvSureReceiptAddress = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
