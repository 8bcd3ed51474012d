/*
 * Connects ReceiptDetailActivity's view fields to its layout: the constructor looks up each view
 * in the given root by id and stores it in the matching field of the activity, and unbind later
 * sets those fields back to null. The binding keeps its own reference to the activity, which
 * unbind clears first, so a binding can be cleared only once.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ReceiptDetailActivity target;

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from source or the view is of another
    // type; the quoted field name is used in that failure's message.
    target.rLToolbar =
        Utils.findRequiredViewAsType(source, R.id.rLToolbar, "field 'rLToolbar'", Toolbar.class);
    target.tvTypeReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvTypeReceiptDetail, "field 'tvTypeReceiptDetail'", TextView.class);
    target.tvTitleReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvTitleReceiptDetail, "field 'tvTitleReceiptDetail'", TextView.class);
    target.tvPhoneReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvPhoneReceiptDetail, "field 'tvPhoneReceiptDetail'", TextView.class);
    target.tvAccountReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvAccountReceiptDetail, "field 'tvAccountReceiptDetail'", TextView.class);
    target.tvNoteReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvNoteReceiptDetail, "field 'tvNoteReceiptDetail'", TextView.class);
    target.tvSumReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvSumReceiptDetail, "field 'tvSumReceiptDetail'", TextView.class);
    target.tvContentReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvContentReceiptDetail, "field 'tvContentReceiptDetail'", TextView.class);
    target.tvProviderReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvProviderReceiptDetail, "field 'tvProviderReceiptDetail'", TextView.class);
    target.tvEmailReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvEmailReceiptDetail, "field 'tvEmailReceiptDetail'", TextView.class);
    target.tvAddressReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvAddressReceiptDetail, "field 'tvAddressReceiptDetail'", TextView.class);
    target.tvAddress2ReceiptDetail =
        Utils.findRequiredViewAsType(source, R.id.tvAddress2ReceiptDetail, "field 'tvAddress2ReceiptDetail'", TextView.class);
  }

  @Override public void unbind() {
    ReceiptDetailActivity target = this.target;
    // A second call finds target null and throws rather than clearing fields of an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any later use of a
    // field in the activity would meet null.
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
