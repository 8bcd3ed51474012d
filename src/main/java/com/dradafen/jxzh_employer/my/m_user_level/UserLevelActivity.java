/*
 * Screen that inflates activity_user_level and sets up its toolbar; initViews does nothing here,
 * so any other content comes from the layout alone.
 */
package com.dradafen.jxzh_employer.my.m_user_level;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class UserLevelActivity extends BaseNetActivity {

    @BindView(R.id.user_level_toolbar)
    Toolbar userLevelToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_level;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(userLevelToolbar);
    }
}
