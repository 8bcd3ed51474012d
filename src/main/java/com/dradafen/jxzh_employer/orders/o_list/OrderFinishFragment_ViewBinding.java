/*
 * Connects OrderFinishFragment's list, refresh layout and empty-state view to the inflated layout,
 * and clears them again on unbind.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;

public class OrderFinishFragment_ViewBinding implements Unbinder {
  private OrderFinishFragment target;

  public OrderFinishFragment_ViewBinding(OrderFinishFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.ordersFinishedLv = Utils.findRequiredViewAsType(source, R.id.orders_finished_Lv, "field 'ordersFinishedLv'", ListView.class);
    target.srlOrderFinish = Utils.findRequiredViewAsType(source, R.id.srl_order_finish, "field 'srlOrderFinish'", SmartRefreshLayout.class);
    target.mThrowLayout = Utils.findRequiredViewAsType(source, R.id.mThrowLayout, "field 'mThrowLayout'", ThrowLayout.class);
  }

  @Override
  public void unbind() {
    OrderFinishFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersFinishedLv = null;
    target.srlOrderFinish = null;
    target.mThrowLayout = null;
  }
}
