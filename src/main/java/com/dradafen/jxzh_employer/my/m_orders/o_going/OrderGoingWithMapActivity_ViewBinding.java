/*
 * Connects OrderGoingWithMapActivity's view fields to the views in its inflated layout and sends
 * clicks on three of them to the activity's onClickView. The constructor finds each view by id,
 * casts it to the field's type and stores it on the target. The three clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners later. unbind works only
 * once: it clears the target reference first, so a second call throws, and then it nulls every
 * bound field on the activity and removes the click listeners.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_going;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.DragViewGroup;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.content.ContentListView;

public class OrderGoingWithMapActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private OrderGoingWithMapActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the activity's own
   * fields for them are nulled separately.
   */
  private View viewOrderDetailsMore;

  private View viewOrderDetailsTvMore;

  private View viewOrdersImIv;

  public OrderGoingWithMapActivity_ViewBinding(final OrderGoingWithMapActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.order_details_map, "field 'mMapView'", MapView.class);
    target.orderMapToolbar = Utils.findRequiredViewAsType(source, R.id.orders_details_map_toolbar, "field 'orderMapToolbar'", Toolbar.class);
    target.orderMapDragViewGroup = Utils.findRequiredViewAsType(source, R.id.orders_details_map_drag, "field 'orderMapDragViewGroup'", DragViewGroup.class);
    target.orderDetailsMapScroll = Utils.findRequiredViewAsType(source, R.id.orders_details_map_scroll_layout, "field 'orderDetailsMapScroll'", ScrollLayout.class);
    target.orderDetailsMapList = Utils.findRequiredViewAsType(source, R.id.orders_details_map_list, "field 'orderDetailsMapList'", ContentListView.class);
    // A view that is both a field and a click target is found once and then cast for the field, so
    // the object that gets the listener is the one stored on the activity.
    view = Utils.findRequiredView(source, R.id.order_details_more, "field 'orderDetailsMapMessage' and method 'onClickView'");
    target.orderDetailsMapMessage = Utils.castView(view, R.id.order_details_more, "field 'orderDetailsMapMessage'", ImageView.class);
    viewOrderDetailsMore = view;
    // The debouncing listener drops repeat clicks that arrive before it resets, so a fast double
    // tap reaches onClickView once; all three clickable views call the same onClickView, passing
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartPointOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_start_point_order_detail_map, "field 'tvStartPointOrderDetailMap'", TextView.class);
    target.tvEndPointOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_end_point_order_detail_map, "field 'tvEndPointOrderDetailMap'", TextView.class);
    target.tvDateOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_date_order_detail_map, "field 'tvDateOrderDetailMap'", TextView.class);
    target.tvJoinPointOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_join_point_order_detail_map, "field 'tvJoinPointOrderDetailMap'", TextView.class);
    target.tvNightPointOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_night_point_order_detail_map, "field 'tvNightPointOrderDetailMap'", TextView.class);
    target.tvUsePointOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_use_point_order_detail_map, "field 'tvUsePointOrderDetailMap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_details_tv_more, "field 'ordersDetailsMapMoreGo' and method 'onClickView'");
    target.ordersDetailsMapMoreGo = Utils.castView(view, R.id.order_details_tv_more, "field 'ordersDetailsMapMoreGo'", TextView.class);
    viewOrderDetailsTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orders_im_iv, "field 'ordersEcontractIv' and method 'onClickView'");
    target.ordersEcontractIv = Utils.castView(view, R.id.orders_im_iv, "field 'ordersEcontractIv'", ImageView.class);
    viewOrdersImIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ordersDetailsFreeDayTv = Utils.findRequiredViewAsType(source, R.id.orders_details_free_day_tv, "field 'ordersDetailsFreeDayTv'", RTextView.class);
  }

  @Override
  public void unbind() {
    OrderGoingWithMapActivity target = this.target;
    // Reading and clearing target before any other work makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.orderMapToolbar = null;
    target.orderMapDragViewGroup = null;
    target.orderDetailsMapScroll = null;
    target.orderDetailsMapList = null;
    target.orderDetailsMapMessage = null;
    target.tvStartPointOrderDetailMap = null;
    target.tvEndPointOrderDetailMap = null;
    target.tvDateOrderDetailMap = null;
    target.tvJoinPointOrderDetailMap = null;
    target.tvNightPointOrderDetailMap = null;
    target.tvUsePointOrderDetailMap = null;
    target.ordersDetailsMapMoreGo = null;
    target.ordersEcontractIv = null;
    target.ordersDetailsFreeDayTv = null;

    // The listeners must be detached because each anonymous listener holds the target activity;
    // without this, the views would keep it reachable.
    viewOrderDetailsMore.setOnClickListener(null);
    viewOrderDetailsMore = null;
    viewOrderDetailsTvMore.setOnClickListener(null);
    viewOrderDetailsTvMore = null;
    viewOrdersImIv.setOnClickListener(null);
    viewOrdersImIv = null;
  }
}
