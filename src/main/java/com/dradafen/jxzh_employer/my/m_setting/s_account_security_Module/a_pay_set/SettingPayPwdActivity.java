/*
 * First step of setting a payment password. It shows a toolbar and opens SettingPayPwdNextActivity
 * when the next button is tapped; it registers no presenters and sends no request.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_pay_set;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class SettingPayPwdActivity extends BaseNetActivity {

// 设置支付密码 第一步

    @BindView(R.id.setting_paypwd_toolbar)
    Toolbar settingToolbar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_pwd;
    }

    @Override
    protected void initPresenters() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(settingToolbar);
    }


    @OnClick({R.id.setting_paypwd_next_tv})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.setting_paypwd_next_tv) {//下一步.
             // Only the target class is passed to openActivity, so no extras travel on to the
             // second step.
             openActivity(SettingPayPwdNextActivity.class);
        }
    }
}
