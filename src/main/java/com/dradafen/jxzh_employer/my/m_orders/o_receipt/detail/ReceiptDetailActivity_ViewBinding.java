/*
 * Connects ReceiptDetailActivity's annotated view fields to the views of a layout. The constructor
 * looks up each id under source and assigns the view to the matching target field, and unbind sets
 * those same fields back to null. The target is held only between these two calls, so unbind may
 * run once; a second call throws.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  private ReceiptDetailActivity target;

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing under source or the
    // view has another type. A layout change therefore fails at binding time instead of surfacing
    // later as a null field.
    target.rLToolbar = Utils.findRequiredViewAsType(source, R.id.receipt_detail_toolbar, "field 'rLToolbar'", Toolbar.class);
    target.tvTypeReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_type_receipt_detail, "field 'tvTypeReceiptDetail'", TextView.class);
    target.tvTitleReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_receipt_detail, "field 'tvTitleReceiptDetail'", TextView.class);
    target.tvPhoneReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_phone_receipt_detail, "field 'tvPhoneReceiptDetail'", TextView.class);
    target.tvAccountReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_account_receipt_detail, "field 'tvAccountReceiptDetail'", TextView.class);
    target.tvNoteReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_note_receipt_detail, "field 'tvNoteReceiptDetail'", TextView.class);
    target.tvSumReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_sum_receipt_detail, "field 'tvSumReceiptDetail'", TextView.class);
    target.tvContentReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_content_receipt_detail, "field 'tvContentReceiptDetail'", TextView.class);
    target.tvProviderReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_provider_receipt_detail, "field 'tvProviderReceiptDetail'", TextView.class);
    target.tvEmailReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_email_receipt_detail, "field 'tvEmailReceiptDetail'", TextView.class);
    target.tvAddressReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_receipt_detail, "field 'tvAddressReceiptDetail'", TextView.class);
    target.tvAddress2ReceiptDetail = Utils.findRequiredViewAsType(source, R.id.tv_address2_receipt_detail, "field 'tvAddress2ReceiptDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so
    // any later unbind finds null and throws IllegalStateException.
    ReceiptDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views. After this, code in the
    // activity that touches them, such as showReceipt, would throw NullPointerException.
    target.rLToolbar = null;
    target.tvTypeReceiptDetail = null;
    target.tvTitleReceiptDetail = null;
    target.tvPhoneReceiptDetail = null;
    target.tvAccountReceiptDetail = null;
    target.tvNoteReceiptDetail = null;
    target.tvSumReceiptDetail = null;
    target.tvContentReceiptDetail = null;
    target.tvProviderReceiptDetail = null;
    target.tvEmailReceiptDetail = null;
    target.tvAddressReceiptDetail = null;
    target.tvAddress2ReceiptDetail = null;
  }
}
