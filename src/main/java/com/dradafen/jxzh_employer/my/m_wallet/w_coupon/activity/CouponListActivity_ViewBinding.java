/*
 * Binds both the list view and the toolbar of the coupon list from the root view, and unbind nulls
 * the two fields after clearing target.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_coupon.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds another view type, so a layout missing
    // either view fails at bind time.
    target.couponListView = Utils.findRequiredViewAsType(source, R.id.coupon_list_view, "field 'couponListView'", ListView.class);
    target.couponToolbar = Utils.findRequiredViewAsType(source, R.id.coupon_toolbar, "field 'couponToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponListView = null;
    target.couponToolbar = null;
  }
}
