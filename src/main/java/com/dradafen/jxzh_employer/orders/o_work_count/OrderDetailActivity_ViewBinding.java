/*
 * Connects the annotated view fields of OrderDetailActivity to the views under a given layout
 * root, and clears them again. The constructor looks up each id under source and assigns the view
 * to the matching field. unbind nulls those fields so the activity no longer holds the views, and
 * it can be called only once.
 */
package com.dradafen.jxzh_employer.orders.o_work_count;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private OrderDetailActivity target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has a different type; the
   * quoted field name goes into that error message.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.classShiftToolbar = Utils.findRequiredViewAsType(source, R.id.class_shift_toolbar, "field 'classShiftToolbar'", Toolbar.class);
    target.classShiftLv = Utils.findRequiredViewAsType(source, R.id.class_shift_lv, "field 'classShiftLv'", ListView.class);
    target.tvTitleWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_title_work_count, "field 'tvTitleWorkCount'", TextView.class);
    target.tvTransCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_trans_count_confirm_order, "field 'tvTransCountConfirmOrder'", TextView.class);
    target.tvJxCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_jx_count_confirm_order, "field 'tvJxCountConfirmOrder'", TextView.class);
    target.rlJxCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.rl_jx_count_confirm_order, "field 'rlJxCountConfirmOrder'", RelativeLayout.class);
    target.tvTransPriceNotModify = Utils.findRequiredViewAsType(source, R.id.tv_trans_price_not_modify, "field 'tvTransPriceNotModify'", TextView.class);
    target.tvJxPriceNotModify = Utils.findRequiredViewAsType(source, R.id.tv_jx_price_not_modify, "field 'tvJxPriceNotModify'", TextView.class);
    target.tvExtraConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_extra_confirm_order, "field 'tvExtraConfirmOrder'", TextView.class);
    target.tvCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_count_confirm_order, "field 'tvCountConfirmOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails at once because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classShiftToolbar = null;
    target.classShiftLv = null;
    target.tvTitleWorkCount = null;
    target.tvTransCountConfirmOrder = null;
    target.tvJxCountConfirmOrder = null;
    target.rlJxCountConfirmOrder = null;
    target.tvTransPriceNotModify = null;
    target.tvJxPriceNotModify = null;
    target.tvExtraConfirmOrder = null;
    target.tvCountConfirmOrder = null;
  }
}
