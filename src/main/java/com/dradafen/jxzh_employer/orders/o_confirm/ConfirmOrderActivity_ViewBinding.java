/*
 * Connects ConfirmOrderActivity's annotated view fields to the views of its layout and releases
 * them again. The constructor finds each view by id in source and assigns it to the matching field
 * of target. unbind sets the same fields back to null and can succeed only once.
 */
package com.dradafen.jxzh_employer.orders.o_confirm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Every lookup is required: a missing view, or one of another type, makes findRequiredViewAsType
   * throw, and the error names the field from the description string.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.confirmOrdersToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'confirmOrdersToolbar'", Toolbar.class);
    target.confirmOrdersLv = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'confirmOrdersLv'", ListView.class);
    target.tvExtraConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_extra_confirm_order, "field 'tvExtraConfirmOrder'", TextView.class);
    target.orderHeadInfoVIew = Utils.findRequiredViewAsType(source, R.id.order_head_info_view, "field 'orderHeadInfoVIew'", OrderHeadInfoVIew.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvJxCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_jx_count_confirm_order, "field 'tvJxCountConfirmOrder'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_car_sum, "field 'tvCarSum'", TextView.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.machineSunRoot = Utils.findRequiredViewAsType(source, R.id.machine_sun_root, "field 'machineSunRoot'", RelativeLayout.class);
    target.workSumRoot = Utils.findRequiredViewAsType(source, R.id.work_sum_root, "field 'workSumRoot'", RelativeLayout.class);
    target.carSumRoot = Utils.findRequiredViewAsType(source, R.id.car_sum_root, "field 'carSumRoot'", RelativeLayout.class);
    target.carCountRoot = Utils.findRequiredViewAsType(source, R.id.car_count_root, "field 'carCountRoot'", RelativeLayout.class);
    target.totalPayTv = Utils.findRequiredViewAsType(source, R.id.total_pay_tv, "field 'totalPayTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.confirmOrdersToolbar = null;
    target.confirmOrdersLv = null;
    target.tvExtraConfirmOrder = null;
    target.orderHeadInfoVIew = null;
    target.refreshLayout = null;
    target.tvJxCountConfirmOrder = null;
    target.tvWorkTime = null;
    target.tvCarSum = null;
    target.tvCarCount = null;
    target.machineSunRoot = null;
    target.workSumRoot = null;
    target.carSumRoot = null;
    target.carCountRoot = null;
    target.totalPayTv = null;
    target.tvTitle = null;
  }
}
