/*
 * Hosts the order list screen: a toolbar, a two-tab pager holding the ongoing and finished order
 * fragments, and the orders_list_right_tv view that opens the receipt list. The tab layout takes
 * its tabs and titles from the pager's adapter.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_list;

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
import com.dradafen.jxzh_employer.my.m_orders.o_receipt.list.ReceiptListActivity;

import java.util.ArrayList;
import java.util.List;

public class OrdersListActivity extends RootActivity {

  @BindView(R.id.ordersList_toolbar)
  Toolbar orderListToolbar;
  @BindView(R.id.ordersList_tablayout)
  XTabLayout ordersListTabLayout;
  @BindView(R.id.ordersList_viewpager)
  ViewPager ordersListViewPager;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_orders_list;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initToolbar(orderListToolbar);
    setupViewPager();
  }

  @Override
  @OnClick(R.id.orders_list_right_tv)
  protected void onClickView(View v) {
    // The base handler runs first; the id check then opens ReceiptListActivity for the
    // orders_list_right_tv view, the one id wired to this method here.
    super.onClickView(v);

    if (v.getId() == R.id.orders_list_right_tv) {
      gotoActivity(ReceiptListActivity.class);
    }
  }

  //初始化ViewPager
  private void setupViewPager() {
    // fragments and titles are paired by index, so the first tab shows ongoing orders and the
    // second finished ones; a new tab must be added to both lists at the same position.
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    fragments.add(new OrdersOngoingFragment());
    titles.add("进行中");
    fragments.add(new OrdersFinishedFragment());
    titles.add("已结束");

    //创建Adapter
    FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
    ordersListViewPager.setAdapter(adapter);
    ordersListTabLayout.setupWithViewPager(ordersListViewPager);
  }
}
