/*
 * Hosts the order list as two tabs in a ViewPager, ongoing first and finished second, under a
 * toolbar, with a button that opens ConstructionListActivity. onCreate sets up the toolbar first
 * and then the tabs.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.common.adapter.fragmentAdapter.FragmentAdapter;
import com.dradafen.jxzh_employer.orders.o_construction.ConstructionListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 订单列表
 */

public class OrderListActivity extends RootActivity {

    @BindView(R.id.order_list_Toolbar)
    Toolbar orderListToolbar;
    @BindView(R.id.orders_list_tabLayout)
    XTabLayout ordersListTabLayout;//进行中---已完成
    @BindView(R.id.orders_list_viewPager)
    ViewPager ordersListViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    private void setupTabs() {
        // fragments and mTitle are parallel lists: the title at each index labels the fragment at
        // the same index, so they must be added in step.
        List<Fragment> fragments = new ArrayList<>();
        List<String> mTitle = new ArrayList<>();

        fragments.add(new OrderGoingFragment());
        mTitle.add("进行中");
        fragments.add(new OrderFinishFragment());
        mTitle.add("已完成");

        FragmentAdapter fragmentAdapter = new FragmentAdapter(
                getSupportFragmentManager(), fragments, mTitle);
        ordersListViewPager.setAdapter(fragmentAdapter);

        // Called after the adapter is set, so the tabs are built from the pager's pages.
        ordersListTabLayout.setupWithViewPager(ordersListViewPager);
    }

    @OnClick(R.id.btn_new_order)
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        // The switch handles only btn_new_order; super.onClickView runs first for any clicked
        // view.
        switch (v.getId()) {

            case R.id.btn_new_order:
                openActivity(ConstructionListActivity.class);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used here, so they must already be set when super.onCreate returns.
        initToolbar(orderListToolbar);
        setupTabs();
    }
}
