/*
 * Fills WalletBillListActivity's three view fields from the inflated layout and clears them again
 * on unbind. findRequiredViewAsType fails when an id is missing or has the wrong type, and its
 * message names the field.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class WalletBillListActivity_ViewBinding implements Unbinder {
    private WalletBillListActivity target;

    public WalletBillListActivity_ViewBinding(WalletBillListActivity target, View source) {
        this.target = target;

        target.billSrl = Utils.findRequiredViewAsType(source, R.id.bill_srl, "field 'billSrl'", SmartRefreshLayout.class);
        target.billNodata = Utils.findRequiredViewAsType(source, R.id.bill_nodata, "field 'billNodata'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        WalletBillListActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.billSrl = null;
        target.billNodata = null;
        target.toolbar = null;
    }
}
