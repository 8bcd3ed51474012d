/*
 * Shows ongoing orders in a pull-to-refresh list that loads pages on demand, like the
 * finished-order screen but with OrderListAdapter2 and the presenter's reloadOrdersPage. pageNum
 * is reset to 1 on refresh and in onResume and incremented on load-more. onOngoingLoaded replaces
 * the list for page 1, appends for later pages, and rolls pageNum back when a later page is empty.
 * The presenter is created in initData; views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.fragment.BaseNetFragment;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 订单 进行中
 */

public class OrderGoingFragment extends BaseNetFragment implements OrderListView {
    @BindView(R.id.orders_ongoing_Lv)
    ListView ordersOngoingLv;Unbinder unbinder;

    @BindView(R.id.srl_order_ongoing)
    SmartRefreshLayout srlOrderOngoing;
    @BindView(R.id.mThrowLayout)
    ThrowLayout mThrowLayout;

    private int pageNum = 1;

    private List<ItemBean> orderList;
    private OrderListAdapter2 adapter;

    private OrderListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_going;
    }

    @Override
    protected void initView3() {
        orderList = new ArrayList<>();
        // orderList is shared with the adapter, so updates change it in place and then notify.
        adapter=new OrderListAdapter2(getContext(),R.layout.item_choose_main_order,orderList);
        ordersOngoingLv.setAdapter(adapter);

        srlOrderOngoing.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                // Passes 0 as the third argument where the finished screen passes 1.
                presenter.reloadOrdersPage(pageNum,10,0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advanced before the reply; onOngoingLoaded moves it back if the page has no
                // records.
                pageNum++;
                presenter.reloadOrdersPage(pageNum,10,0);
            }
        });
    }

    @Override
    protected void initData() {
        presenter=new OrderListPresenter();
        setHooks(presenter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept because onDestroyView calls it to null the bound views.
        unbinder = ButterKnife.bind(this,view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the tab always restarts at page 1 and replaces what was shown.
        pageNum = 1;
        presenter.reloadOrdersPage(pageNum, 10, 0);
    }

    /**
     * Empty: this tab acts only on ongoing-order replies.
     */
    @Override
    public void onFinishedLoaded(BaseDataBean<OrderBean> bean) {

    }

    @Override
    public void onOngoingLoaded(BaseDataBean<OrderBean> bean) {
        // Spinners stop before any check, so they end on success, error or empty data alike.
        srlOrderOngoing.finishLoadMore();
        srlOrderOngoing.finishRefresh();
        if (bean.getCode() == 200) {
            OrderBean orderBean = bean.getData();
            if (orderBean != null) {
                List<ItemBean> records = orderBean.getRecords();
                // On page 1, an empty result shows the retry view with an empty-list message and
                // one empty status, otherwise a different status is set; the list is replaced
                // either way.
                if (pageNum == 1) {
                    if (records.isEmpty()) {
                        mThrowLayout.showWithRetry("暂时没有订单", R.mipmap.ic_empty);
                        mThrowLayout.setEmptyStatus(1003);
                    } else {
                        mThrowLayout.setEmptyStatus(1001);
                    }
                    orderList.clear();
                    orderList.addAll(records);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty later page means no more data: a toast tells the user and pageNum
                    // returns to the last page that had rows.
                    if (records.size() == 0) {
                        pageNum--;
                        ToastUtils.show("无更多数据");
                    } else {
                        orderList.addAll(records);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}
