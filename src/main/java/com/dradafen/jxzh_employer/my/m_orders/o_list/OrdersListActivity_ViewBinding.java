/*
 * Binds OrdersListActivity's toolbar, tab layout and pager by id and sends clicks on the
 * orders_list_right_tv view to the activity's onClickView through a debouncing listener that
 * ignores rapid repeat taps. The clicked view is kept only so unbind can remove its listener;
 * unbind throws if called twice and nulls the three bound fields.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_list;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.jxzh_employer.R;

public class OrdersListActivity_ViewBinding implements Unbinder {
  private OrdersListActivity target;

  private View viewOrdersListRightTv;

  public OrdersListActivity_ViewBinding(final OrdersListActivity target, View source) {
    this.target = target;

    View view;
    target.orderListToolbar = Utils.findRequiredViewAsType(source, R.id.ordersList_toolbar, "field 'orderListToolbar'", Toolbar.class);
    target.ordersListTabLayout = Utils.findRequiredViewAsType(source, R.id.ordersList_tablayout, "field 'ordersListTabLayout'", XTabLayout.class);
    target.ordersListViewPager = Utils.findRequiredViewAsType(source, R.id.ordersList_viewpager, "field 'ordersListViewPager'", ViewPager.class);
    // This view has no field on the activity, only a click method, so the lookup message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.orders_list_right_tv, "method 'onClickView'");
    viewOrdersListRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListToolbar = null;
    target.ordersListTabLayout = null;
    target.ordersListViewPager = null;

    // Removing the listener ends the anonymous listener's hold on the activity.
    viewOrdersListRightTv.setOnClickListener(null);
    viewOrdersListRightTv = null;
  }
}
