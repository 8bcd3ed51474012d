/*
 * Shows the contract screen. Its only work is to bind the toolbar and set it up through
 * BaseNetActivity; no presenter is created and nothing is loaded.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_contract;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class ContractActivity extends BaseNetActivity {


    @BindView(R.id.e_contract_toolbar)
    Toolbar EContractToolbar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EContractToolbar must already be bound to a view by the time this runs; otherwise
        // initToolbar receives null.
        initToolbar(EContractToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_econtract;
    }

    @Override
    protected void initPresenter() {

    }
}
