/*
 * Binds OrdersOngoingFragment's list and refresh layout by id, failing at bind time if either view
 * is missing or has another type.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_list;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class OrdersOngoingFragment_ViewBinding implements Unbinder {
  private OrdersOngoingFragment target;

  public OrdersOngoingFragment_ViewBinding(OrdersOngoingFragment target, View source) {
    this.target = target;

    target.ordersOngoingLv = Utils.findRequiredViewAsType(source, R.id.orders_ongoing_lv, "field 'ordersOngoingLv'", ListView.class);
    target.srlOrderOngoing = Utils.findRequiredViewAsType(source, R.id.srl_order_ongoing, "field 'srlOrderOngoing'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrdersOngoingFragment target = this.target;
    // Clearing target first makes a second unbind throw; the two fields are then nulled, so the
    // fragment holds no views after onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersOngoingLv = null;
    target.srlOrderOngoing = null;
  }
}
