/*
 * Shows the layout from getLayoutId and sets up its toolbar; the empty initPresenter creates no
 * presenter for this screen.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_bind_account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class ThirdBindActivity extends BaseNetActivity {

    @BindView(R.id.third_bind_toobar)
    Toolbar thirdBindToolbar;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain third_bind_toobar, because the view binding looks that id up as
        // a required Toolbar.
        return R.layout.activity_third_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(thirdBindToolbar);
    }


}
