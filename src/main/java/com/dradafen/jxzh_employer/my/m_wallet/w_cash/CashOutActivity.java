/*
 * Cash-out screen whose only set-up is its toolbar, bound from the layout given by getLayoutId and
 * passed to initToolbar in onCreate.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_cash;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

/**
 * Toolbar-only screen; initViews is empty, so it sends no request and loads nothing.
 */
public class CashOutActivity extends BaseNetActivity {

    @BindView(R.id.cashout_toolbar)
    Toolbar cashoutToolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // cashoutToolbar stays null until the binding assigns it, so binding must be done before
        // this call.
        initToolbar(cashoutToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void initViews() {}
}
