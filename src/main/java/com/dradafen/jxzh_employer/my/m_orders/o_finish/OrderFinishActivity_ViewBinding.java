/*
 * Attaches OrderFinishActivity's annotated fields to the views with matching ids in the source
 * view. It also hooks the chat, contract and "more" views to onViewClicked. Every lookup is
 * required, so a layout missing any of these ids, or holding a view of the wrong type, fails at
 * bind time with an error naming the field. unbind reverses all of this: it nulls each bound field
 * and detaches the three listeners, and it may run only once.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_finish;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.MyListView;

public class OrderFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null target marks the bindings as already released.
   */
  private OrderFinishActivity target;

  /**
   * The three clickable views are kept here so unbind can still reach them after the activity's
   * fields have been nulled.
   */
  private View imClickView;

  private View contractClickView;

  private View moreClickView;

  /**
   * The activity's fields are written directly, so they must not be private.
   */
  public OrderFinishActivity_ViewBinding(final OrderFinishActivity target, View source) {
    this.target = target;

    View view;
    target.ordersFinishToolbar = Utils.findRequiredViewAsType(source, R.id.orders_finish_toolbar, "field 'ordersFinishToolbar'", Toolbar.class);
    target.orderFinishLv = Utils.findRequiredViewAsType(source, R.id.order_finish_lv, "field 'orderFinishLv'", MyListView.class);
    // The view is looked up as a plain View first so the same reference can receive the listener
    // and then be cast into the ImageView field.
    view = Utils.findRequiredView(source, R.id.iv_im_order_finish, "field 'ivImOrderFinish' and method 'onViewClicked'");
    target.ivImOrderFinish = Utils.castView(view, R.id.iv_im_order_finish, "field 'ivImOrderFinish'", ImageView.class);
    imClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contract_order_finish, "field 'ivContractOrderFinish' and method 'onViewClicked'");
    target.ivContractOrderFinish = Utils.castView(view, R.id.iv_contract_order_finish, "field 'ivContractOrderFinish'", ImageView.class);
    contractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDateOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_date_order_finish, "field 'tvDateOrderFinish'", TextView.class);
    target.tvTimeOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_time_order_finish, "field 'tvTimeOrderFinish'", TextView.class);
    target.orderFinishSum = Utils.findRequiredViewAsType(source, R.id.order_finish_sum, "field 'orderFinishSum'", LinearLayout.class);
    target.tvAllCountOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_all_count_order_finish, "field 'tvAllCountOrderFinish'", TextView.class);
    target.tvNightOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_night_order_finish, "field 'tvNightOrderFinish'", TextView.class);
    target.tvUseOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_use_order_finish, "field 'tvUseOrderFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_order_finish, "field 'tvMoreOrderFinish' and method 'onViewClicked'");
    target.tvMoreOrderFinish = Utils.castView(view, R.id.tv_more_order_finish, "field 'tvMoreOrderFinish'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLocate1OrderList = Utils.findRequiredViewAsType(source, R.id.iv_locate1_order_list, "field 'ivLocate1OrderList'", ImageView.class);
    target.tvLocate1OrderList = Utils.findRequiredViewAsType(source, R.id.tv_locate1_order_list, "field 'tvLocate1OrderList'", TextView.class);
    target.llLocate1OrderList = Utils.findRequiredViewAsType(source, R.id.ll_locate1_order_list, "field 'llLocate1OrderList'", LinearLayout.class);
    target.ivLocate2OrderList = Utils.findRequiredViewAsType(source, R.id.iv_locate2_order_list, "field 'ivLocate2OrderList'", ImageView.class);
    target.tvLocate2OrderList = Utils.findRequiredViewAsType(source, R.id.tv_locate2_order_list, "field 'tvLocate2OrderList'", TextView.class);
    target.llLocate2OrderList = Utils.findRequiredViewAsType(source, R.id.ll_locate2_order_list, "field 'llLocate2OrderList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFinishActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the binder counts as released even if a later
    // step fails.
    this.target = null;

    target.ordersFinishToolbar = null;
    target.orderFinishLv = null;
    target.ivImOrderFinish = null;
    target.ivContractOrderFinish = null;
    target.tvDateOrderFinish = null;
    target.tvTimeOrderFinish = null;
    target.orderFinishSum = null;
    target.tvAllCountOrderFinish = null;
    target.tvNightOrderFinish = null;
    target.tvUseOrderFinish = null;
    target.tvMoreOrderFinish = null;
    target.ivLocate1OrderList = null;
    target.tvLocate1OrderList = null;
    target.llLocate1OrderList = null;
    target.ivLocate2OrderList = null;
    target.tvLocate2OrderList = null;
    target.llLocate2OrderList = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    imClickView.setOnClickListener(null);
    imClickView = null;
    contractClickView.setOnClickListener(null);
    contractClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
