/*
 * Wires BillListActivity to its inflated layout through ButterKnife's Unbinder. The constructor
 * finds each required view in source and assigns it to the matching activity field. It also
 * attaches click listeners to the previous- and next-month labels that forward to onClickView.
 * unbind reverses this, clearing the fields and detaching those listeners.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class BillListActivity_ViewBinding implements Unbinder {
  private BillListActivity target;

  /**
   * The two clickable views are kept here as well as in the activity because unbind nulls the
   * activity fields before it removes their listeners.
   */
  private View preMonthView;
  private View nextMonthView;

  public BillListActivity_ViewBinding(final BillListActivity target, View source) {
    this.target = target;

    target.billCurrentMonthTv = Utils.findRequiredViewAsType(source, R.id.bill_current_month_tv, "field 'billCurrentMonthTv'", TextView.class);
    View view;
    // The view is found as a plain View first, so the same reference can be cast into the activity
    // field and also receive the debounced click listener that passes the clicked view to
    // onClickView.
    view = Utils.findRequiredView(source, R.id.bill_pre_month_tv, "field 'billPreMonthTv' and method 'onClickView'");
    target.billPreMonthTv = Utils.castView(view, R.id.bill_pre_month_tv, "field 'billPreMonthTv'", TextView.class);
    preMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_next_month_tv, "field 'billNextMonthTv' and method 'onClickView'");
    target.billNextMonthTv = Utils.castView(view, R.id.bill_next_month_tv, "field 'billNextMonthTv'", TextView.class);
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.billToolbar = Utils.findRequiredViewAsType(source, R.id.bill_toolbar, "field 'billToolbar'", Toolbar.class);
    target.billViewPager = Utils.findRequiredViewAsType(source, R.id.bill_viewPager, "field 'billViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BillListActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billCurrentMonthTv = null;
    target.billPreMonthTv = null;
    target.billNextMonthTv = null;
    target.billToolbar = null;
    target.billViewPager = null;

    preMonthView.setOnClickListener(null);
    preMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
  }
}
