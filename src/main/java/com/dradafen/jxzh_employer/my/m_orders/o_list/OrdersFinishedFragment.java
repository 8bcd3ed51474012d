/*
 * Lists finished orders page by page in a pull-to-refresh list. pageNo is shared by the refresh
 * and load-more callbacks, onResume and showFinishedOrders: the first three set it and request
 * that page, and the presenter's answer in showFinishedOrders either replaces the list (page 1) or
 * appends to it. Coming back to the screen always restarts at page 1.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.fragment.BaseNetFragment;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrdersFinishedFragment extends BaseNetFragment implements OrdersContract.OrdersView {

  Unbinder unbinder;
  @BindView(R.id.orders_finished_lv)
  ListView ordersFinishedLv;
  @BindView(R.id.srl_order_finish)
  SmartRefreshLayout srlOrderFinish;

  private OrdersPresenter presenter;
  private List<ItemBean> items;
  private FinishedOrdersAdapter adapter;

  private final int pageSize = 10;//每页显示多少条
  private final int startPage = 1;
  /**
   * Page currently requested; showFinishedOrders reads it to choose between replacing and
   * appending, so it must be set before each load call.
   */
  private int pageNo = 1;//请求第几页，传给后台参数

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_orders_finished;
  }

  @Override
  protected void initView() {
    items = new ArrayList<>();
    adapter = new FinishedOrdersAdapter(getContext(), R.layout.adapter_orders_list, items);
    ordersFinishedLv .setAdapter(adapter);
    srlOrderFinish.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Load more asks for the next page; if that page comes back empty, showFinishedOrders
        // steps the counter back.
        pageNo++;
        presenter.loadFinishedOrders(pageNo, pageSize, 1);
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        presenter.loadFinishedOrders(pageNo, pageSize, 1);
      }
    });
  }

  @Override
  protected void initPresenter() {
    presenter = new OrdersPresenter();
    addPresenter(presenter);
  }

  @Override
  public void onResume() {
    super.onResume();
    pageNo = 1;
    presenter.loadFinishedOrders(pageNo, pageSize, 1);
  }

  @Override
  public void showFinishedOrders(BaseDataBean<OrderBean> dataBean) {
    srlOrderFinish.f();
    srlOrderFinish.e();
    if (dataBean.getCode() == 200) {
      List<ItemBean> records = dataBean.getData().getRecords();
      // Page 1 replaces the whole list, even with zero records, so a refresh clears rows that are
      // no longer returned.
      if (pageNo == 1) {
        items.clear();
        items.addAll(records);
        adapter.notifyDataSetChanged();
      } else {
        // An empty later page undoes the increment: at pageNo 3 with no records it returns to 2,
        // so the next load more asks for page 3 again.
        if (records.size() == 0) {
          ToastUtils.showShort("无更多数据");
          pageNo--;
        } else {
          items.addAll(records);
          adapter.notifyDataSetChanged();
        }
      }

    } else {
      ToastUtils.showShort(dataBean.getMsg());
    }
  }

  @Override
  public void showOngoingOrders(BaseDataBean<OrderBean> dataBean) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding runs on the view the base class builds, and the unbinder kept here is released in
    // onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
