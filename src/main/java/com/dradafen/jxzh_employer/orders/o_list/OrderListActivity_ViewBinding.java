/*
 * Binds the activity's toolbar, tab layout and view pager to their layout views and routes clicks
 * on btn_new_order to onClickView; unbind undoes both.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.jxzh_employer.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View btnNewOrder;

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.orderListToolbar = Utils.findRequiredViewAsType(source, R.id.order_list_Toolbar, "field 'orderListToolbar'", Toolbar.class);
    target.ordersListTabLayout = Utils.findRequiredViewAsType(source, R.id.orders_list_tabLayout, "field 'ordersListTabLayout'", XTabLayout.class);
    target.ordersListViewPager = Utils.findRequiredViewAsType(source, R.id.orders_list_viewPager, "field 'ordersListViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_new_order, "method 'onClickView'");
    btnNewOrder = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListToolbar = null;
    target.ordersListTabLayout = null;
    target.ordersListViewPager = null;

    // Removing the listener drops its reference to the activity captured as target.
    btnNewOrder.setOnClickListener(null);
    btnNewOrder = null;
  }
}
