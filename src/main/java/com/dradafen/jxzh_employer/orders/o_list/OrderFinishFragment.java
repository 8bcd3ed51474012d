/*
 * Shows finished orders in a pull-to-refresh list that loads more pages on demand. The fragment
 * keeps its own pageNum: refresh and onResume reset it to 1, load-more increments it, and each
 * then asks the presenter's fetchOrders for that page. onFinishedLoaded takes the page reply,
 * replaces the list on page 1, appends on later pages, and steps pageNum back when a later page is
 * empty. The presenter is set in initData, which must happen before any fetch.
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
 * @说明:   订单
 */

public class OrderFinishFragment extends BaseNetFragment implements OrderListView {

    @BindView(R.id.orders_finished_Lv)
    ListView ordersFinishedLv;Unbinder unbinder;
    @BindView(R.id.srl_order_finish)
    SmartRefreshLayout srlOrderFinish;
    @BindView(R.id.mThrowLayout)
    ThrowLayout mThrowLayout;

    private int pageNum = 1;
    private List<ItemBean> orderList;
    private OrderListAdapter adapter;
    private OrderListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_finish;
    }

    @Override
    protected void initView3() {
        orderList = new ArrayList<>();
        // The adapter holds orderList itself, so later updates use clear and addAll on that same
        // list followed by notifyDataSetChanged, never a new list.
        adapter = new OrderListAdapter(getContext(), R.layout.item_choose_main_order, orderList);
        ordersFinishedLv.setAdapter(adapter);
        srlOrderFinish.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.fetchOrders(pageNum, 10, 1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the reply arrives; onFinishedLoaded undoes it if the page
                // turns out empty.
                pageNum++;
                presenter.fetchOrders(pageNum, 10, 1);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new OrderListPresenter();
        setHooks(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1 and drops pages loaded earlier.
        pageNum = 1;
        presenter.fetchOrders(pageNum, 10, 1);
    }

    @Override
    public void onFinishedLoaded(BaseDataBean<OrderBean> bean) {
        // Both spinners are stopped first, so they end whatever the outcome.
        srlOrderFinish.finishLoadMore();
        srlOrderFinish.finishRefresh();
        // Only code 200 is handled as success; any other code shows the server's message as a
        // toast.
        if (bean.getCode() == 200) {
            OrderBean orderBean = bean.getData();
            if (orderBean != null) {
                List<ItemBean> records = bean.getData().getRecords();
                // Page 1 replaces the whole list and sets the empty-state view; later pages only
                // append.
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
                    // Example: pages 1 and 2 are loaded and load-more asks for 3; if 3 is empty,
                    // pageNum drops back to 2, so the next load-more asks for 3 again.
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

    /**
     * Left empty: this screen acts only on finished-order replies.
     */
    @Override
    public void onOngoingLoaded(BaseDataBean<OrderBean> bean) {

    }
}
