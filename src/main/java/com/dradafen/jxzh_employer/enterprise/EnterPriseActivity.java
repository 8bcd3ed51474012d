/*
 * Shows one enterprise's details as a list of title/value rows. onCreate wires the RecyclerView to
 * the items list and, given a positive id extra, asks the presenter to fetch the record. The
 * presenter calls back onEnterpriseLoaded, which turns the bean into rows in a fixed order, drops
 * titled rows that have no value, and refreshes the adapter.
 */
package com.dradafen.jxzh_employer.enterprise;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EnterPriseActivity extends BaseNetActivity implements EnterpriseView {
    private EnterpriseInfoPresenter presenter;
    private EnterPriseAdapter adapter;
    /**
     * The adapter is given this same list instance, so changes here appear only after a notify
     * call.
     */
    private List<EnterPriseAdapter.InfoItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar((Toolbar) findViewById(R.id.toolbar));

        RecyclerView rvEnterPriseInfo = findViewById(R.id.rv_enterprise_info);
        rvEnterPriseInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnterPriseAdapter(items);
        rvEnterPriseInfo.setAdapter(adapter);

        // A missing extra yields -1, and the check below also skips 0, so neither makes a request
        // and the list stays empty.
        long enterpriseId = getIntent().getLongExtra("entr_id", -1);
        if (enterpriseId > 0) {
            // Depends on initViews having already created presenter; if it had not run, this call
            // would hit a null field.
            presenter.loadEnterprise(enterpriseId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ywd_activity_enterprise_info;
    }

    @Override
    protected void initViews() {
        presenter = new EnterpriseInfoPresenter();
        setComponents(presenter);
    }

    @Override
    public void onEnterpriseLoaded(BaseDataBean<EnterpriseBean> enterprise) {
        fillEnterprise(enterprise.getData());
    }

    /**
     * Appends rows without clearing earlier ones. Null data adds no rows, so an empty response
     * leaves the list as it is.
     */
    private void fillEnterprise(EnterpriseBean enterprise) {
        if (enterprise == null) {
            return;
        }
        items.add(new EnterPriseAdapter.InfoItem("公司名称", enterprise.getCompanyName()));
        items.add(new EnterPriseAdapter.InfoItem("纳税人识别编号", enterprise.getTaxpayerNum()));
        items.add(new EnterPriseAdapter.InfoItem("法人姓名", enterprise.getLegalPerson()));
        // Untitled row that the adapter renders as a thin divider between the identity rows above
        // and the detail rows below.
        items.add(EnterPriseAdapter.InfoItem.empty());
        items.add(new EnterPriseAdapter.InfoItem("地址", enterprise.getAddress()));
        items.add(new EnterPriseAdapter.InfoItem("官网", enterprise.getWebsite()));
        items.add(new EnterPriseAdapter.InfoItem("注册资金", enterprise.getCapital()));
        // Unlike the other rows, this value comes from the numeric timestamp, not from a text
        // field of the bean.
        items.add(new EnterPriseAdapter.InfoItem("成立日期", DateUtils2.formatDate(enterprise.getIncorporationTimeStamp())));
        items.add(new EnterPriseAdapter.InfoItem("公司规模", enterprise.getCompanySize()));
        items.add(new EnterPriseAdapter.InfoItem("所属行业", enterprise.getIndustry()));
        items.add(new EnterPriseAdapter.InfoItem("公司简介", enterprise.getProfile()));

        // Drop titled rows without a value; the untitled divider row stays.
        Iterator<EnterPriseAdapter.InfoItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            EnterPriseAdapter.InfoItem item = iterator.next();
            // Example: with a null website the website row is removed, so 10 of the 11 rows just
            // added stay; the divider survives because its title is empty.
            if (!TextUtils.isEmpty(item.title) && TextUtils.isEmpty(item.value)) {
                iterator.remove();
            }
        }
        // Uses a full refresh because rows were both appended and removed.
        adapter.notifyDataSetChanged();
    }
}
