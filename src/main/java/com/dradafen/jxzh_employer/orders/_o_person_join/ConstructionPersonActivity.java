/*
 * Shows the people who joined an order as a list. onCreate reads the order id and asks
 * ConstructionPresenter to load, and the presenter calls showPersons, which appends the returned
 * PersonBean entries to the adapter's backing list. The presenter is created in initViews, so that
 * has to have run before onCreate calls loadPersons.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import android.content.Intent;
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

public class ConstructionPersonActivity extends BaseNetActivity implements ConstructionView
{
    @BindView(R.id.cp_toolbar)
    Toolbar cpToolbar;
    @BindView(R.id.cp_lv)
    ListView cpLv;

    ConstructionPresenter presenter;

    private List<PersonBean> persons;
    private PersonAdapter adapter;

    /**
     * Has to run before any showPersons call, because that method appends to persons and notifies
     * the adapter.
     */
    private void initAdapter()
    {
        persons = new ArrayList<>();
        adapter = new PersonAdapter(this, R.layout.item_person_join, persons);
        cpLv.setAdapter(adapter);
    }

    @Override
    public void showPersons(BaseDataBean<ConstructionBean> bean)
    {
        // Only code 200 updates the list, and any other code shows the server message. Results are
        // appended, so a second load adds to the rows already shown.
        if (bean.getCode() == 200)
        {
            ConstructionBean data = bean.getData();
            List<PersonBean> list = data.getList();
            if (list != null)
            {
                persons.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        else
        {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initToolbar(cpToolbar);
        initAdapter();

        Intent intent = getIntent();
        // A missing extra gives order id 0.
        int orderID = intent.getIntExtra("orderID", 0);
        presenter.loadPersons(orderID);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.construction_person_activity;
    }

    @Override
    protected void initViews()
    {
        presenter = new ConstructionPresenter();
        setComponents(presenter);
    }

}
