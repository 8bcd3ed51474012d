/*
 * Shows the complaint screen by giving its layout to BaseNetActivity; no presenter is created, so
 * this screen loads no network data.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_complaint;

import android.os.Bundle;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class ComplaintActivity extends BaseNetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }
}
