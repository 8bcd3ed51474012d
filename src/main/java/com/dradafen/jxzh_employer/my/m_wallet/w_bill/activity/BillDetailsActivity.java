/*
 * Shows the bill-details screen by giving the base activity activity_bill_details as its layout.
 * onCreate hands the bound toolbar to initToolbar, and initStatusBar passes status-bar styling to
 * StatusBarUtils. initData is left empty, so this screen loads no data of its own.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;

public class BillDetailsActivity extends BaseNetActivity {


    @BindView(R.id.bill_details_toolbar)
    Toolbar billDetailsToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(billDetailsToolbar);
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_details;
    }
}
