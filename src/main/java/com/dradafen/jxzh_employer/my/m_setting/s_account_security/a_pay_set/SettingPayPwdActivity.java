/*
 * Opens the pay-password setup. The screen shows a toolbar and a next button, and a tap on that
 * button opens SettingPayPwdNextActivity through the base class's openActivity.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_pay_set;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class SettingPayPwdActivity extends BaseNetActivity {

    @BindView(R.id.setting_toolbar)
    Toolbar settingToolbar;

    @OnClick(R.id.setting_next)
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.setting_next:
                openActivity(SettingPayPwdNextActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(settingToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pwd;
    }

    /**
     * Nothing to set up here: unlike the other screens nearby, this one creates and registers no
     * presenter.
     */
    @Override
    protected void initViews() {

    }
}
