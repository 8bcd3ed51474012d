/*
 * Binds the coupon-details toolbar field from the root view passed in, and unbind releases that
 * reference by setting it to null.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_coupon.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
  private CouponDetailsActivity target;

  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a Toolbar, and the quoted field name
    // goes into the error message.
    target.couponDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.coupon_details_toolbar, "field 'couponDetailsToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CouponDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponDetailsToolbar = null;
  }
}
