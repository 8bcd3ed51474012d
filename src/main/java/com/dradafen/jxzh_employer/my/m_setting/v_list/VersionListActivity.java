/*
 * Lists app versions. onCreate builds an empty list, wraps it in a VersionListAdapter on the list
 * view and asks the presenter for versions. The presenter calls back onVersionsLoaded, which
 * appends the rows, shows an empty label, or toasts the server message when the code is not 200.
 * The activity and the adapter share one list object, so rows appear by appending to it and
 * notifying the adapter.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class VersionListActivity extends BaseNetActivity implements VersionListView {

    @BindView(R.id.toolbar_version_list)
    Toolbar toolbarVersionList;
    @BindView(R.id.orders_finished_lv)
    MyListView ordersFinishedLv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbarVersionList);
        // versionList is created once here and handed to the adapter. Later loads add to this same
        // instance and never replace it, so the adapter keeps seeing the data.
        versionList = new ArrayList<>();
        adapter = new VersionListAdapter(this, R.layout.item_version_list, versionList);
        ordersFinishedLv.setAdapter(adapter);
        // presenter is assigned only in initViews, so this call needs initViews to have run before
        // this point. The values 1 and 2 go to the request as appType and bizType.
        presenter.fetchVersions(1, 2);
    }

    private VersionListAdapter adapter;
    private VersionListPresenter presenter;
    private List<VersionListBean> versionList;

    @Override
    protected void initViews() {
        presenter = new VersionListPresenter();
        setComponents(presenter);
    }

    @Override
    public void onVersionsLoaded(BaseDataBean dataBean) {
        // Only code 200 counts as success. Any other code shows getMsg() as a toast and leaves the
        // list unchanged.
        if (dataBean.getCode() == 200) {
            if (dataBean.getData() != null)
                versionList.addAll((List<VersionListBean>) dataBean.getData());
            // The list can still be empty after appending, for example on a 200 response with null
            // data and no earlier rows. In that case the list view is hidden and tvEmpty is shown;
            // otherwise the adapter is told to redraw.
            if (versionList == null || versionList.size() == 0) {
                ordersFinishedLv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else
            ToastUtils.show(dataBean.getMsg());
    }
}
