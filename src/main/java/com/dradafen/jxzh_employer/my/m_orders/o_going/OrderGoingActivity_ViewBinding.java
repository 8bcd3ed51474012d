/*
 * Connects OrderGoingActivity to its layout views. The constructor finds each view by id in
 * source, casts it to the field's type and stores it on the target. For the three clickable views
 * it also sets a listener that forwards to target.onViewClicked. unbind undoes this by nulling
 * every bound field and detaching the three listeners, and it may be called only once per binding.
 * Every lookup is required, so construction must happen after the layout containing all these ids
 * has been inflated.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_going;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class OrderGoingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OrderGoingActivity target;
    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131231134;
    private View view2131231149;
    private View view2131231829;

    public OrderGoingActivity_ViewBinding(final OrderGoingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // Toolbar; the quoted text names the field in that error.
        target.ordersDetailsToolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.orders_details_toolbar, "field 'ordersDetailsToolbar'", Toolbar.class);
        target.ordersDetailsList = (ListView) Utils.findRequiredViewAsType(source, R.id.orders_details_list, "field 'ordersDetailsList'", ListView.class);
        target.tvAddressOrderDetail = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_address_order_detail, "field 'tvAddressOrderDetail'", TextView.class);
        target.tvDateOrderDetail = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_date_order_detail, "field 'tvDateOrderDetail'", TextView.class);
        target.tvJoinTimeOrderDetail = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_join_time_order_detail, "field 'tvJoinTimeOrderDetail'", TextView.class);
        target.tvNightOrderDetail = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_night_order_detail, "field 'tvNightOrderDetail'", TextView.class);
        target.tvUseOrderDetail = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_use_order_detail, "field 'tvUseOrderDetail'", TextView.class);
        target.ordersDetailsFreeDayTv = (TextView) Utils.findRequiredViewAsType(source, R.id.orders_details_free_day_tv, "field 'ordersDetailsFreeDayTv'", TextView.class);
        // Looked up first and cast separately because this view serves both a field and a click
        // method, which the error text names together.
        View view = Utils.findRequiredView(source, R.id.iv_more_orders_details, "field 'ivMoreOrdersDetails' and method 'onViewClicked'");
        target.ivMoreOrdersDetails = (ImageView) Utils.castView(view, R.id.iv_more_orders_details, "field 'ivMoreOrdersDetails'", ImageView.class);
        this.view2131231149 = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for each clickable view; its value is stored in the
        // matching field before being overwritten.
        view = Utils.findRequiredView(source, R.id.iv_im_orders_details, "field 'ivImOrdersDetails' and method 'onViewClicked'");
        target.ivImOrdersDetails = (ImageView) Utils.castView(view, R.id.iv_im_orders_details, "field 'ivImOrdersDetails'", ImageView.class);
        this.view2131231134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_order_details, "field 'tvMoreOrderDetails' and method 'onViewClicked'");
        target.tvMoreOrderDetails = (TextView) Utils.castView(view, R.id.tv_more_order_details, "field 'tvMoreOrderDetails'", TextView.class);
        this.view2131231829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orderDetailsPanel = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_details_panel, "field 'orderDetailsPanel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderGoingActivity target = this.target;
        // A second unbind fails fast with IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the check above catches any later call.
        this.target = null;
        target.ordersDetailsToolbar = null;
        target.ordersDetailsList = null;
        target.tvAddressOrderDetail = null;
        target.tvDateOrderDetail = null;
        target.tvJoinTimeOrderDetail = null;
        target.tvNightOrderDetail = null;
        target.tvUseOrderDetail = null;
        target.ordersDetailsFreeDayTv = null;
        target.ivMoreOrdersDetails = null;
        target.ivImOrdersDetails = null;
        target.tvMoreOrderDetails = null;
        target.orderDetailsPanel = null;
        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable.
        this.view2131231149.setOnClickListener(null);
        this.view2131231149 = null;
        this.view2131231134.setOnClickListener(null);
        this.view2131231134 = null;
        this.view2131231829.setOnClickListener(null);
        this.view2131231829 = null;
    }
}
