/*
 * Connects PriceListActivity's toolbar, list view, button container and order header fields to
 * views found in the given root, and clears them on unbind. findRequiredViewAsType looks each view
 * up by id and casts it to the expected type. The description string names the field in the error
 * raised when a view is absent.
 */
package com.dradafen.jxzh_employer.subscribe.s_price;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;

public class PriceListActivity_ViewBinding implements Unbinder {
  private PriceListActivity target;

  public PriceListActivity_ViewBinding(PriceListActivity target, View source) {
    this.target = target;

    target.machinePriceToolbar = Utils.findRequiredViewAsType(source, R.id.machine_price_toolbar, "field 'machinePriceToolbar'", Toolbar.class);
    target.machinePriceLv = Utils.findRequiredViewAsType(source, R.id.listview, "field 'machinePriceLv'", ListView.class);
    target.operationContainer = Utils.findRequiredViewAsType(source, R.id.operation_btn_container, "field 'operationContainer'", ViewGroup.class);
    target.orderHeadInfoVIew = Utils.findRequiredViewAsType(source, R.id.orderID_info_vIew, "field 'orderHeadInfoVIew'", OrderHeadInfoVIew.class);
  }

  @Override
  public void unbind() {
    PriceListActivity target = this.target;
    // unbind works only once; the target reference is dropped first, so a repeat call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machinePriceToolbar = null;
    target.machinePriceLv = null;
    target.operationContainer = null;
    target.orderHeadInfoVIew = null;
  }
}
