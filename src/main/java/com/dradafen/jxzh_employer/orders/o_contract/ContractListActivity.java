/*
 * Lists the contracts of one order. onCreate reads the order id from the intent and asks the
 * presenter for the list, which comes back through showContractList into the adapter. Tapping a
 * row asks the presenter for that contract, and openContract starts SignContractActivity with the
 * returned string as its url.
 */
package com.dradafen.jxzh_employer.orders.o_contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.orders.o_delay.SignContractActivity;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends BaseNetActivity implements ContractView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    ListView listView;

    private ContractPresenter presenter;
    private ContractAdapter adapter;
    private TextView emptyView;
    List<ContractBean> contracts;

    @Override
    protected int getLayoutId() {
        return R.layout.o_activity_contract_list;
    }

    @Override
    public void openContract(BaseDataBean data) {
        // Only code 200 counts as success; for any other code the server message is shown as a
        // toast and nothing opens.
        if (data.getCode() == 200) {
            String json = (String) data.getData();
            Intent intent = new Intent(this, SignContractActivity.class);
            intent.putExtra("url", json);
            intent.putExtra("title", "合同");
            startActivity(intent);
        } else ToastUtils.show(data.getMsg());
    }

    @Override
    public void showContractList(BaseDataBean bean) {
        if (bean.getCode() == 200) {
            // The unchecked cast assumes the list endpoint's payload is an OptionBean of
            // ContractBean.
            OptionBean<ContractBean> data = (OptionBean<ContractBean>) bean.getData();
            List<ContractBean> list = data.getList();
            // A null or empty list shows emptyView instead. A non-empty list is appended to
            // contracts, the list handed to the adapter in onCreate, so each successful call adds
            // rows rather than replacing them.
            if (list != null && list.size() > 0) {
                contracts.addAll(list);
                adapter.notifyDataSetChanged();
            } else emptyView.setVisibility(View.VISIBLE);
        } else ToastUtils.show(bean.getMsg());
    }

    // Creates the presenter and registers it with the activity
    @Override
    protected void initViews() {
        presenter = new ContractPresenter();
        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        emptyView = findViewById(R.id.emptyView);
        contracts = new ArrayList<>();
        adapter = new ContractAdapter(this, R.layout.o_item_details_contract, contracts);
        listView.setAdapter(adapter);
        adapter.setOnIdListener(id -> presenter.loadContractDetail(id));
        Intent intent = getIntent();
        // orderID falls back to 0 when the intent has no such extra, and that 0 is still sent to
        // loadContractList.
        long orderId = intent.getLongExtra("orderID", 0);
        presenter.loadContractList(orderId);
    }
}
