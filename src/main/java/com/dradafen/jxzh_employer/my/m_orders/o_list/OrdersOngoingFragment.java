/*
 * Lists ongoing orders with pull-to-refresh and load-more paging, and handles the results of
 * cancelling an order. Paging works like the finished list: refresh and onResume reset pageNo to
 * 1, load more increments it, and showOngoingOrders reads it to choose between replacing and
 * appending. Cancel answers arrive through onCancelSuccess, which also broadcasts an
 * OrderCancelEvent and may drop a row, or through onCancelResult, which only shows a message.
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
import com.dradafen.jxzh_employer.my.m_orders.o_cancel.OrderCancelContract;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel.OrderCancelEvent;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel.OrderCancelPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrdersOngoingFragment extends BaseNetFragment implements OrderCancelContract.OrdersCancelView, OrdersContract.OrdersView {

  Unbinder unbinder;
  @BindView(R.id.orders_ongoing_lv)
  ListView ordersOngoingLv;
  @BindView(R.id.srl_order_ongoing)
  SmartRefreshLayout srlOrderOngoing;

  private OrdersPresenter presenter;
  private OrderCancelPresenter cancelPresenter;
  private List<ItemBean> items;
  private OngoingOrdersAdapter adapter;
  /**
   * Row to remove after a successful cancel; -1 means none is pending.
   */
  private int cancelPosition = -1;

  private final int startPage = 0;
  private int pageNo = 1;//请求第几页，传给后台参数
  private final int pageSize = 10;//每页显示多少条

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_orders_ongoing;
  }

  @Override
  protected void initView() {
    items = new ArrayList<>();
    adapter = new OngoingOrdersAdapter(getContext(), R.layout.adapter_orders_list, items);
    ordersOngoingLv.setAdapter(adapter);
    srlOrderOngoing.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        pageNo++;
        presenter.loadOngoingOrders(pageNo, pageSize, 0);
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        presenter.loadOngoingOrders(pageNo, pageSize, 0);
      }
    });
  }

  @Override
  protected void initPresenter() {
    presenter = new OrdersPresenter();
    cancelPresenter = new OrderCancelPresenter();
    // Both presenters go through addPresenter, matching the two view interfaces this fragment
    // implements.
    addPresenter(presenter, cancelPresenter);
  }

  @Override
  public void onResume() {
    super.onResume();
    pageNo = 1;
    presenter.loadOngoingOrders(pageNo, pageSize, 0);
  }

  @Override
  public void showOngoingOrders(BaseDataBean<OrderBean> dataBean) {
    // Both indicators are stopped before the result is checked, so a failed response also ends the
    // refresh or load-more animation.
    srlOrderOngoing.finishRefresh();
    srlOrderOngoing.finishLoadMore();
    if (dataBean.getCode() == 200) {
      List<ItemBean> records = dataBean.getData().getRecords();
      if (pageNo == 1) {
        items.clear();
        items.addAll(records);
        adapter.notifyDataSetChanged();
      } else {
        // An empty later page moves pageNo back by one: from page 4, an empty reply leaves 3, and
        // the next load more asks for page 4 again.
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
  public void showFinishedOrders(BaseDataBean<OrderBean> dataBean) {

  }

  @Override
  public void onCancelSuccess(BaseDataBean<String> dataBean) {
    if (dataBean.getCode() == 200) {
      ToastUtils.showShort("取消成功");
      // The event goes to every subscriber on the default EventBus, so other screens can react to
      // the cancel; it is posted whether or not a row is removed here.
      EventBus.getDefault().post(new OrderCancelEvent());
      //移除item
      if (cancelPosition >= 0) {
        items.remove(cancelPosition);
        adapter.notifyDataSetChanged();
        cancelPosition = -1;
      }
    } else {
      ToastUtils.showShort(dataBean.getMsg());
    }
  }

  @Override
  public void onCancelResult(BaseDataBean<String> dataBean) {
    // Unlike onCancelSuccess, this only reports the outcome and leaves the list and the event bus
    // untouched.
    if (dataBean.getCode() == 200) {
      ToastUtils.showShort("取消成功");
    } else {
      ToastUtils.showShort(dataBean.getMsg());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
