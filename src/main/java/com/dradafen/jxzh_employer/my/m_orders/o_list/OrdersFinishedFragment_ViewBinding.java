/*
 * Binds OrdersFinishedFragment's list and refresh layout by id, failing at bind time if either is
 * missing or has another type; unbind throws on a second call and nulls both fields, so the
 * fragment stops holding views.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_list;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class OrdersFinishedFragment_ViewBinding implements Unbinder {
  private OrdersFinishedFragment target;

  public OrdersFinishedFragment_ViewBinding(OrdersFinishedFragment target, View source) {
    this.target = target;

    target.ordersFinishedLv = Utils.findRequiredViewAsType(source, R.id.orders_finished_lv, "field 'ordersFinishedLv'", ListView.class);
    target.srlOrderFinish = Utils.findRequiredViewAsType(source, R.id.srl_order_finish, "field 'srlOrderFinish'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrdersFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after onDestroyView, so they must not be used until the next bind.
    target.ordersFinishedLv = null;
    target.srlOrderFinish = null;
  }
}
