/*
 * Shows the full text of one version entry. It inflates activity_version_detail and sets up the
 * toolbar. It then reads the VersionListBean passed in the launching intent and puts its content
 * into the TextView.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.my.m_setting.v_list.VersionListBean;

public class VersionDetailActivity extends BaseNetActivity {

    @BindView(R.id.toolbar_version_detail)
    Toolbar toolbarVersionDetail;
    @BindView(R.id.tv_content_version_detail)
    TextView tvContentVersionDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbarVersionDetail);
        // The key "data" must match the one VersionListAdapter uses in putExtra. If the extra is
        // absent, data is null and the next line throws.
        VersionListBean data = (VersionListBean) getIntent().getSerializableExtra("data");
        tvContentVersionDetail.setText(data.getContent());
    }
}
