/*
 * Invest screen that only binds its toolbar from activity_invest and passes it to initToolbar in
 * onCreate.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_invest;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

/**
 * Toolbar-only screen; initViews is empty, so no data is loaded.
 */
public class InvestActivity extends BaseNetActivity {

    @BindView(R.id.invest_toolbar)
    Toolbar investToolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // investToolbar is null until the binding sets it, so binding must be done before this
        // line.
        initToolbar(investToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest;
    }

    @Override
    protected void initViews() {}
}
