/*
 * Second pay-password screen: it inflates activity_set_paypwd and sets up its toolbar, with no
 * input handling, presenter or click handler of its own.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_pay_set;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class SettingPayPwdNextActivity extends BaseNetActivity {

    @BindView(R.id.set_paypwd_toolbar)
    Toolbar setPaypwdToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(setPaypwdToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_paypwd;
    }

    /**
     * No presenters are created, so setComponents is never called here.
     */
    @Override
    protected void initViews() {

    }
}
