/*
 * Wires the confirm-pay screen's views to its fields, sends clicks on the deposit-time row and the
 * confirm button to onClickView, and undoes all of it in unbind. The constructor looks each id up
 * in source, and the ButterKnife lookup throws if a required view is missing or of the wrong type.
 * The two clicked views are kept only so their listeners can be removed later.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    private ConfirmPayActivity target;

    private View payDespoitTimeRlView;
    private View confirmPayView;

    public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
        this.target = target;

        View view;
        target.payToolbar = Utils.findRequiredViewAsType(source, R.id.pay_toolbar, "field 'payToolbar'", Toolbar.class);
        target.payWayRv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'payWayRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pay_despoit_time_rl, "field 'payDespoitTimeRl' and method 'onClickView'");
        target.payDespoitTimeRl = Utils.castView(view, R.id.pay_despoit_time_rl, "field 'payDespoitTimeRl'", RelativeLayout.class);
        payDespoitTimeRlView = view;
        // Both click listeners call the same onClickView, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.payDespoitTime = Utils.findRequiredViewAsType(source, R.id.pay_despoit_time, "field 'payDespoitTime'", TextView.class);
        target.tvSumConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_sum_confirm_pay, "field 'tvSumConfirmPay'", TextView.class);
        // The confirm button has no field on the activity, so only its listener is attached.
        view = Utils.findRequiredView(source, R.id.confirm_pay, "method 'onClickView'");
        confirmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets unbind run only once. The fields and listeners are then
        // released, so the activity's views are no longer referenced from here.
        this.target = null;

        target.payToolbar = null;
        target.payWayRv = null;
        target.payDespoitTimeRl = null;
        target.payDespoitTime = null;
        target.tvSumConfirmPay = null;

        payDespoitTimeRlView.setOnClickListener(null);
        payDespoitTimeRlView = null;
        confirmPayView.setOnClickListener(null);
        confirmPayView = null;
    }
}
