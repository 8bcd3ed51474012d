/*
 * Shows a closed order made up of several subscribed items: a top summary that opens as an
 * overlay, a cancellation info view, and a pull-to-refresh list of items. onCreate reads the order
 * id and type from the intent and wires the adapter. It then starts three loads, all keyed by the
 * same order id, and the presenters answer through showOrderTop and showSubscribedList. Both
 * presenters are created in initViews, so they must exist before onCreate starts the loads. This
 * class requests the top summary and the cancel info only once; pull-to-refresh reloads only the
 * item list.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.orders.o_close.view.CancelOrderInfoView;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopPresenter;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopView;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.ItemBean;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedBean;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListAdapter;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListPresenter;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListView;
import com.dradafen.jxzh_employer.subscribe.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

public class AllCloseActivity extends BaseNetActivity implements OrderTopView, View.OnClickListener, SubscribedListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_close_srl)
    SmartRefreshLayout orderCloseSrl;
    @BindView(R.id.cancel_order_info_view)
    CancelOrderInfoView cancelOrderInfoView;
    @BindView(R.id.order_close_lv)
    ListView orderCloseLv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    private OrderTopPresenter orderTopPresenter;
    private SubscribedListPresenter subscribePresenter;
    /**
     * Raw list shared with the adapter. showSubscribedList replaces its contents in place and then
     * notifies, so the adapter must keep wrapping this same instance.
     */
    private ArrayList orderItems;
    private SubscribedListAdapter adapter;
    /**
     * Defaults to 0 when the intent carries no "orderID" extra; the same id drives every load on
     * this screen.
     */
    private long orderId;
    /**
     * Order type from the intent, 0 if absent. It is passed to the adapter and stamped onto the
     * top summary before display.
     */
    private int mainType;
    private OrderDetailView detailView;
    private RelativeLayout detailLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_all_close;
    }

    @Override
    protected void initViews() {
        orderTopPresenter = new OrderTopPresenter();
        subscribePresenter = new SubscribedListPresenter();
        // Both presenters are created here, before onCreate uses them, and are handed to
        // setComponents together.
        setComponents(orderTopPresenter, subscribePresenter);
    }

    // 订单信息
    @Override
    public void showOrderTop(BaseDataBean<OrderTopBean> user) {
        // Only a 200 code is handled, and any other code is ignored without a message. With 200
        // but no data a toast is shown and the overlay keeps its previous content.
        if (user.getCode() == 200) {
            OrderTopBean data = user.getData();
            if (data == null) {
                ToastUtils.showToast("data为空");
                return;
            }
            // The type comes from the intent rather than the response, so the detail view renders
            // with the type this screen was opened with.
            data.setType(mainType);
            detailView.setDetailData(data);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the summary bar opens the detail overlay, and tapping the overlay's own layout
        // closes it; the visibility and the detail view's shown flag are always changed together.
        switch (v.getId()) {
            case R.id.order_bar_detail:
                detailLayout.setVisibility(View.VISIBLE);
                detailView.setShown(true);
                break;
            case R.id.detail_layout:
                detailLayout.setVisibility(View.GONE);
                detailView.setShown(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        // These two views are looked up by hand rather than bound. They must be assigned before
        // loadTopInfo, since showOrderTop writes into detailView.
        detailView = findViewById(R.id.order_detail_view);
        detailLayout = findViewById(R.id.detail_layout);
        findViewById(R.id.order_bar_detail).setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        orderId = getIntent().getLongExtra("orderID", 0);
        mainType = getIntent().getIntExtra("mainType", 0);
        // The list and adapter are created before any load starts, so showSubscribedList has an
        // adapter to notify.
        orderItems = new ArrayList();
        adapter = new SubscribedListAdapter(this, R.layout.item_subscribe_order, orderItems, mainType);
        adapter.setOrderId(orderId);
        orderCloseLv.setAdapter(adapter);
        // 加载顶部视图内容
        orderTopPresenter.loadTopInfo(orderId);
        subscribePresenter.loadList(orderId);
        cancelOrderInfoView.loadOrderInfo(orderId);

        // Only pull-down refresh is used. It reloads the item list, and showSubscribedList ends
        // the refresh animation.
        orderCloseSrl.setEnableLoadMore(false);
        orderCloseSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                subscribePresenter.loadList(orderId);
            }
        });
    }

    @Override
    public void showSubscribedList(BaseDataBean listBean) {
        if (listBean.getCode() == 200) {
            SubscribedBean data = (SubscribedBean) listBean.getData();
            // A null data object is treated the same as an empty list.
            List<ItemBean> list = data == null ? null : data.getList();
            if (list != null && list.size() > 0) {
                orderItems.clear();
                orderItems.addAll(list);
                adapter.notifyDataSetChanged();
                orderCloseLv.setVisibility(View.VISIBLE);
                nodataTv.setVisibility(View.GONE);
            } else {
                nodataTv.setVisibility(View.VISIBLE);
                orderCloseLv.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast(listBean.getMsg());
        }
        // Reached on every response, success or not, so the refresh header is stopped in each
        // case.
        orderCloseSrl.finishRefresh();
    }
}
