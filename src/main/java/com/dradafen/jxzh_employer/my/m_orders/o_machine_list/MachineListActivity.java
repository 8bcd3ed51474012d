/*
 * Shows the price items of one order in a list. onCreate sets up the toolbar and an adapter over
 * the empty itemList, then asks the presenter to load prices for the order id taken from the
 * Intent. onPriceLoaded fills that shared list and refreshes the adapter, so the presenter must
 * exist before onCreate's load call.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_machine_list;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.subscribe.s_price.ItemBean;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceBean;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceContract;
import com.dradafen.jxzh_employer.subscribe.s_price.PricePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械列表
 */
public class MachineListActivity extends BaseNetActivity implements PriceContract.PriceView {

    @BindView(R.id.ml_lv)
    ListView mlLV;
    @BindView(R.id.ml_toolbar)
    Toolbar mlToolbar;

    private MachineListAdapter adapter;
    private PricePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(mlToolbar);
        initAdapter();
        // A missing "orderID" extra yields 0, which is still sent to loadPrice.
        int orderId = getIntent().getIntExtra("orderID", 0);
        presenter.loadPrice(orderId);
    }

    /**
     * The adapter holds this same list by reference, so rows added here appear after
     * notifyDataSetChanged.
     */
    List<ItemBean> itemList;
    private void initAdapter() {
        itemList = new ArrayList<>();
        adapter = new MachineListAdapter(this, R.layout.adapter_machine_list, itemList);
        mlLV.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new PricePresenter();
        bindPresenters(presenter);
    }

    @Override
    public void onPriceLoaded(BaseDataBean<PriceBean> d) {
        // Only code 200 counts as success. Items are appended without clearing, so a second load
        // would add rows after the first batch; any other code shows the server message as a
        // toast.
        if (d.getCode() == 200) {
            itemList.addAll(d.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(d.getMsg());
        }
    }
}
