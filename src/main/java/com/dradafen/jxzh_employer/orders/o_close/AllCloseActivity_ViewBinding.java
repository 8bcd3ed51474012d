/*
 * Connects AllCloseActivity's five annotated view fields to the inflated layout and clears them
 * again. The constructor looks up each id inside the given root view and casts the view to the
 * field's type. A missing id or a view of the wrong type therefore fails at bind time instead of
 * at first use. unbind nulls the same five fields and can run only once.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.orders.o_close.view.CancelOrderInfoView;

public class AllCloseActivity_ViewBinding implements Unbinder {
    private AllCloseActivity target;

    public AllCloseActivity_ViewBinding(AllCloseActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.orderCloseSrl = Utils.findRequiredViewAsType(source, R.id.order_close_srl, "field 'orderCloseSrl'", SmartRefreshLayout.class);
        target.cancelOrderInfoView = Utils.findRequiredViewAsType(source, R.id.cancel_order_info_view, "field 'cancelOrderInfoView'", CancelOrderInfoView.class);
        target.orderCloseLv = Utils.findRequiredViewAsType(source, R.id.order_close_lv, "field 'orderCloseLv'", ListView.class);
        target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AllCloseActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.orderCloseSrl = null;
        target.cancelOrderInfoView = null;
        target.orderCloseLv = null;
        target.nodataTv = null;
    }
}
