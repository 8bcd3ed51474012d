/*
 * Binds OrderCloseActivity's twelve view fields to the layout by id. It also attaches debounced
 * click listeners that forward to onViewClicked for three views: the more text, the more icon and
 * the chat icon. The three clickable views are held in their own fields because only one of them
 * is also an activity field, and unbind needs all three to remove the listeners after it has
 * nulled the activity's view fields. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_close;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class OrderCloseActivity_ViewBinding implements Unbinder {
  private OrderCloseActivity target;

  /**
   * Kept only for unbind; moreImageView and imImageView have no matching activity field.
   */
  private View moreTextView;
  private View moreImageView;
  private View imImageView;

  public OrderCloseActivity_ViewBinding(final OrderCloseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, with the field name
    // in the message. A layout change that drops any of these views therefore fails at bind time
    // rather than later.
    target.ordersCancelToolbar = Utils.findRequiredViewAsType(source, R.id.orders_cancel_toolbar, "field 'ordersCancelToolbar'", Toolbar.class);
    target.tvDateOrderClose = Utils.findRequiredViewAsType(source, R.id.tv_date_order_close, "field 'tvDateOrderClose'", TextView.class);
    target.tvJoinTimeOrderClose = Utils.findRequiredViewAsType(source, R.id.tv_join_time_order_close, "field 'tvJoinTimeOrderClose'", TextView.class);
    target.tvNightOrderClose = Utils.findRequiredViewAsType(source, R.id.tv_night_order_close, "field 'tvNightOrderClose'", TextView.class);
    // The more text is both a field and a click target, so the same view is cast for the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_more_order_close, "field 'tvMoreOrderClose' and method 'onViewClicked'");
    target.tvMoreOrderClose = Utils.castView(view, R.id.tv_more_order_close, "field 'tvMoreOrderClose'", TextView.class);
    moreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUseOrderClose = Utils.findRequiredViewAsType(source, R.id.tv_use_order_close, "field 'tvUseOrderClose'", TextView.class);
    target.ivLocate1OrderList = Utils.findRequiredViewAsType(source, R.id.iv_locate1_order_list, "field 'ivLocate1OrderList'", ImageView.class);
    target.tvLocate1OrderList = Utils.findRequiredViewAsType(source, R.id.tv_locate1_order_list, "field 'tvLocate1OrderList'", TextView.class);
    target.llLocate1OrderList = Utils.findRequiredViewAsType(source, R.id.ll_locate1_order_list, "field 'llLocate1OrderList'", LinearLayout.class);
    target.ivLocate2OrderList = Utils.findRequiredViewAsType(source, R.id.iv_locate2_order_list, "field 'ivLocate2OrderList'", ImageView.class);
    target.tvLocate2OrderList = Utils.findRequiredViewAsType(source, R.id.tv_locate2_order_list, "field 'tvLocate2OrderList'", TextView.class);
    target.llLocate2OrderList = Utils.findRequiredViewAsType(source, R.id.ll_locate2_order_list, "field 'llLocate2OrderList'", LinearLayout.class);
    // The more icon and the chat icon are looked up only for their clicks. Their description
    // string names just the method because no field receives them.
    view = Utils.findRequiredView(source, R.id.iv_more_order_close, "method 'onViewClicked'");
    moreImageView = view;
    // Every listener forwards to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_im_order_close, "method 'onViewClicked'");
    imImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ordersCancelToolbar = null;
    target.tvDateOrderClose = null;
    target.tvJoinTimeOrderClose = null;
    target.tvNightOrderClose = null;
    target.tvMoreOrderClose = null;
    target.tvUseOrderClose = null;
    target.ivLocate1OrderList = null;
    target.tvLocate1OrderList = null;
    target.llLocate1OrderList = null;
    target.ivLocate2OrderList = null;
    target.tvLocate2OrderList = null;
    target.llLocate2OrderList = null;

    // Listeners are removed after the activity fields are cleared. This still works because the
    // views are reached through this binding's own references.
    moreTextView.setOnClickListener(null);
    moreTextView = null;
    moreImageView.setOnClickListener(null);
    moreImageView = null;
    imImageView.setOnClickListener(null);
    imImageView = null;
  }
}
