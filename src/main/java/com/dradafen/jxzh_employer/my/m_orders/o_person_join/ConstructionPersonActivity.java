/*
 * Screen that lists the people for one order, looked up by the order ID passed in the launching
 * intent. onCreate first builds an empty list and its adapter, then asks ConstructionPresenter to
 * load the people. The presenter answers through onPersonsLoaded, which appends to the shared
 * persons list and refreshes the ListView.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_person_join;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructionPersonActivity extends BaseNetActivity implements ConstructionView {
    @BindView(R.id.cp_toolbar)
    Toolbar cpToolbar;
    @BindView(R.id.cp_lv)
    ListView cpLv;
    /**
     * Backing list for the adapter; it is created once and only appended to, so the adapter keeps
     * the same instance.
     */
    private List<PersonBean> persons;
    ConstructionPresenter presenter;
    private ConstructionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(cpToolbar);
        // The adapter must exist before loadPersons runs, because onPersonsLoaded writes into
        // persons and notifies the adapter.
        initListView();
        // A missing extra gives 0, which is still sent to the presenter.
        int orderID = getIntent().getIntExtra("orderID", 0);
        // presenter is assigned in initPresenter, so it must already be set when super.onCreate
        // returns.
        presenter.loadPersons(orderID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_construction_person;
    }

    private void initListView() {
        persons = new ArrayList<>();
        adapter = new ConstructionAdapter(this, R.layout.adapter_cp_item, persons);
        cpLv.setAdapter(adapter);
    }

    @Override
    protected void initPresenter() {
        presenter = new ConstructionPresenter();
        bindPresenter(presenter);
    }

    @Override
    public void onPersonsLoaded(BaseDataBean<ConstructionBean> bean) {
        if (bean.getCode() == 200) {
            List<PersonBean> list = bean.getData().getList();
            if (list != null) {
                persons.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}
