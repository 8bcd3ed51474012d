package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_bind_account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

/**
 * Screen that only sets up a toolbar. initViews is empty, so this screen creates and registers
 * no presenter.
 */
public class ThirdBindActivity extends BaseNetActivity {

    @BindView(R.id.third_bind_toolbar)
    Toolbar thirdBindToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_bind;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(thirdBindToolbar);
    }
}
