/*
 * Second step of setting a payment password. As shown, it only inflates its layout and sets up the
 * toolbar, with no presenters and no click handling.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_pay_set;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class SettingPayPwdNextActivity extends BaseNetActivity {

// 设置支付密码 第二步
    @BindView(R.id.setPaypwd_next_toolbar)
    Toolbar setPaypwdToolbar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_pwd_next;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(setPaypwdToolbar);
    }

    /**
     * This hook is empty, so addPresenters is never called for this screen.
     */
    @Override
    protected void initPresenters() {

    }
}
