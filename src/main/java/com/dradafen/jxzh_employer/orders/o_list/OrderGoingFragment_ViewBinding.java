/*
 * Wires OrderGoingFragment's ongoing list, refresh layout and empty-state view from the inflated
 * layout into its fields and nulls them on unbind.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;

public class OrderGoingFragment_ViewBinding implements Unbinder {
  private OrderGoingFragment target;

  public OrderGoingFragment_ViewBinding(OrderGoingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is absent or of the wrong class, so the fragment
    // never receives a null binding here.
    target.ordersOngoingLv = Utils.findRequiredViewAsType(source, R.id.orders_ongoing_Lv, "field 'ordersOngoingLv'", ListView.class);
    target.srlOrderOngoing = Utils.findRequiredViewAsType(source, R.id.srl_order_ongoing, "field 'srlOrderOngoing'", SmartRefreshLayout.class);
    target.mThrowLayout = Utils.findRequiredViewAsType(source, R.id.mThrowLayout, "field 'mThrowLayout'", ThrowLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind call throws IllegalStateException.
    this.target = null;

    target.ordersOngoingLv = null;
    target.srlOrderOngoing = null;
    target.mThrowLayout = null;
  }
}
