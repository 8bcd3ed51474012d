/*
 * Runs three presenters against one order id. The header presenter fills OrderDetailView, the tip
 * text and the confirmed-count row. The records presenter pages rows into RecordAdapter through a
 * list shared with the adapter. The stop-friend presenter ends the friend specification. A mask,
 * OrderDetailView and CloseAppointView form one overlay whose visibility is switched together by
 * clicks, the back key and results. Choices made in CloseAppointView come back as EventBus events,
 * which is why the activity registers in onCreate and unregisters in onDestroy.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RRelativeLayout;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelEvent;
import com.dradafen.jxzh_employer.orders.o_contract.ContractListActivity;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopPresenter;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopView;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListActivity;
import com.dradafen.jxzh_employer.subscribe.stopfriend.StopFriendPresenter;
import com.dradafen.jxzh_employer.subscribe.stopfriend.StopFriendView;
import com.dradafen.jxzh_employer.subscribe.view.AppointCloseEvent;
import com.dradafen.jxzh_employer.subscribe.view.CancelOrderEvent;
import com.dradafen.jxzh_employer.subscribe.view.CloseAppointView;
import com.dradafen.jxzh_employer.subscribe.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the order header and a paged list of response records for one order, taken from the
 * "orderID" extra. The header reloads on every resume, and each successful header load then
 * requests the first page of records.
 */
public class SubscribingListActivity extends BaseNetActivity implements View.OnClickListener,
        OrderTopView, StopFriendView, SubscribingListView {

    /**
     * Created in initViews and passed to setComponents. onResume, the refresh listeners and the
     * event handlers all call them, so they must be set before any of those run.
     */
    private OrderTopPresenter orderTopPresenter;
    private StopFriendPresenter appointPresenter;
    private SubscribingListPresenter subscribingPresenter;

    /**
     * Read from the "orderID" extra, 0 when absent, and used by every request and every screen
     * launched from here.
     */
    private long orderId;

    private Toolbar toolbar;
    private ImageView moreButton;
    private TextView tipText;

    private ImageView detailButton;
    private TextView appointButton;
    private TextView emptyText;

    private RRelativeLayout friendLayout;
    private TextView confirmedCountText;
    private RRelativeLayout confirmedLayout;

    private SmartRefreshLayout refreshLayout;
    private ListView recordList;
    private RecordAdapter recordAdapter;
    /**
     * The same list instance is given to RecordAdapter, so onRecordsLoaded changes it in place and
     * then calls notifyDataSetChanged.
     */
    private ArrayList<RecordBean> records;

    private PopupWindow popupWindow;

    private OrderDetailView orderDetailView;
    private RelativeLayout maskLayout;
    private CloseAppointView closeAppointView;

    /**
     * Taken from the latest header load and sent as "mainType" when the confirmed row is tapped.
     */
    private int orderType;
    /**
     * 1 means a friend was specified. It decides the tip text, the empty-list message and whether
     * the friend row shows.
     */
    private int friendStatus;
    /**
     * Only the value 1 lets a confirmed cancel open OrderCancelActivity.
     */
    private int cancelStatus;

    /**
     * One-based page to request. onRecordsLoaded reads it when a page arrives to choose between
     * replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        orderTopPresenter = new OrderTopPresenter();
        appointPresenter = new StopFriendPresenter();
        subscribingPresenter = new SubscribingListPresenter();
        setComponents(orderTopPresenter, appointPresenter, subscribingPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Read before RecordAdapter is built below, because the adapter keeps its own copy of the
        // id.
        orderId = getIntent().getLongExtra("orderID", 0L);

        toolbar = findViewById(R.id.jxzh_toolbar);
        initToolbar(toolbar);

        moreButton = findViewById(R.id.fra_more);
        TextView centerText = findViewById(R.id.tv_toolbar_middle);
        tipText = findViewById(R.id.item_tip);
        detailButton = findViewById(R.id.jy_detail_button);
        emptyText = findViewById(R.id.jy_empty);
        appointButton =  findViewById(R.id.appoint_button);
        friendLayout =  findViewById(R.id.layoutID);
        confirmedCountText = findViewById(R.id.item_count);
        confirmedLayout = findViewById(R.id.subscribing_list);
        // Reads orderType at click time, so it sends the type from the most recent header load, or
        // 0 before any load.
        confirmedLayout.setOnClickListener(v -> {
            Intent intent = new Intent(SubscribingListActivity.this, SubscribedListActivity.class);
            intent.putExtra("orderID", orderId);
            intent.putExtra("mainType", orderType);
            startActivity(intent);
        });
        refreshLayout = findViewById(R.id.swipe_layout);
        recordList =  findViewById(R.id.record_list);
        maskLayout =  findViewById(R.id.mask_layout);

        orderDetailView =  findViewById(R.id.detail_view);
        orderDetailView.showCancelButton();
        closeAppointView =  findViewById(R.id.close_appoint_view);

        records = new ArrayList<>();
        recordAdapter = new RecordAdapter(this, R.layout.item_record_list, records, orderId);
        recordList.setAdapter(recordAdapter);

        // Refresh restarts at page 1. Load more advances pageNum before asking, and
        // onRecordsLoaded steps it back if that page comes back empty.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNum = 1;
                subscribingPresenter.requestRecords(orderId, pageNum, pageSize);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNum++;
                subscribingPresenter.requestRecords(orderId, pageNum, pageSize);
            }
        });

        detailButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        maskLayout.setOnClickListener(this);
        // Opens CloseAppointView in mode 2 over the mask and hides the detail view, so only one
        // panel shows.
        appointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maskLayout.setVisibility(View.VISIBLE);
                closeAppointView.setViewModel(2);
                orderDetailView.setShown(false);
                closeAppointView.setVisibility(View.VISIBLE);
            }
        });
        initPopup();
    }

    /**
     * Builds the overflow menu shown under the more button. The contract and delete items are
     * hidden, which leaves only cancel visible.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_order_list_more, null);
        TextView contractText = view.findViewById(R.id.jy_order_look_item);
        contractText.setVisibility(View.GONE);
        contractText.setText("查看协议");
        contractText.setOnClickListener(clickedView -> {
            Intent intent = new Intent(SubscribingListActivity.this, ContractListActivity.class);
            intent.putExtra("orderID", orderId);
            startActivity(intent);
            popupWindow.dismiss();
        });
        TextView cancelText = view.findViewById(R.id.jy_order_end_item);
        cancelText.setText("取消订单");
        // Tags the dialog "subscribing" because cancelOrder ignores events from any other source.
        cancelText.setOnClickListener(clickedView -> {
            closeAppointView.setFrom("subscribing");
            closeAppointView.setViewModel(1);
            closeAppointView.setVisibility(View.VISIBLE);
            maskLayout.setVisibility(View.VISIBLE);
            orderDetailView.setShown(false);
            popupWindow.dismiss();
        });
        TextView deleteText = view.findViewById(R.id.jy_order_del_item);
        deleteText.setVisibility(View.GONE);
        popupWindow.setContentView(view);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribing_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        orderTopPresenter.loadTopInfo(orderId);
    }

    /**
     * Only code 200 with non-null data updates the screen and loads records. Any other code shows
     * the server message, and null data returns before the records request.
     */
    @Override
    public void showOrderTop(BaseDataBean<OrderTopBean> orderTopDataBean) {
        if(orderTopDataBean.getCode()==200){
            OrderTopBean orderTopBean=orderTopDataBean.getData();
            if(orderTopBean==null){
                ToastUtils.show("data为空");
                return;
            }
            recordAdapter.onOrderTypeChanged(orderTopBean.getType());
            orderType = orderTopBean.getType();
            orderDetailView.setDetailData(orderTopBean);
            // Set again on every header load, replacing the previous listener. It opens the same
            // cancel dialog as the popup item.
            orderDetailView.setOnCancelOrderListener(new OrderDetailView.OnCancelOrderListener() {
                @Override
                public void onCancel() {
                    closeAppointView.setViewModel(1);
                    closeAppointView.setVisibility(View.VISIBLE);
                    closeAppointView.setFrom("subscribing");
                    maskLayout.setVisibility(View.VISIBLE);
                    orderDetailView.setShown(false);
                }
            });
            // baseNum is read the same way in both branches; only the friend row's visibility
            // differs.
            int baseNum;
            friendStatus = orderTopBean.getIsFriend();
            if (friendStatus == 1) {
                baseNum = orderTopBean.getBaseNum();
                friendLayout.setVisibility(View.VISIBLE);
            } else {
                baseNum = orderTopBean.getBaseNum();
                friendLayout.setVisibility(View.GONE);
            }
            // Three tip cases. A baseNum above 0 is put into the message, so 3 yields the 3-owner
            // text. Otherwise a friend order gets the fixed friend message, and any other order
            // shows pushNearbyOwner from the header.
            if (baseNum > 0) {
                tipText.setText("已有" + baseNum + "位机主抢单, 请尽快处理");
            } else {
                if (friendStatus != 1) {
                    tipText.setText("已为您通知了附近" + " " + orderTopBean.getPushNearbyOwner() + " "
                            + "位机主， 请耐心等待");
                } else
                    tipText.setText("已为您通知了指定好友，请耐心等待");
            }
            cancelStatus = orderTopBean.getHasCancel();
            int confirmedCount = orderTopBean.getConfirmedCount();
            // The row that opens the confirmed list appears only when at least one is confirmed.
            if (confirmedCount > 0) {
                confirmedLayout.setVisibility(View.VISIBLE);
                confirmedCountText.setText(String.valueOf(confirmedCount));
            } else {
                confirmedLayout.setVisibility(View.GONE);
            }
            // Resetting to 1 makes onRecordsLoaded replace the list instead of appending to it.
            pageNum = 1;
            subscribingPresenter.requestRecords(orderId, pageNum, pageSize);
        }else {
            ToastUtils.show( orderTopDataBean.getMsg());
        }


    }

    /**
     * Branches on pageNum as it stands when the response arrives. Both the refresh and load-more
     * indicators are finished on every path, including failures, so neither spinner stays running.
     */
    @Override
    public void onRecordsLoaded(BaseDataBean dataBean) {
        if(dataBean.getCode()==200){
            // Assumes the data of a code-200 response is a SubscribingBean.
            List<RecordBean>recordBeans=((SubscribingBean)dataBean.getData()).getRecords();
            if (pageNum == 1) {
                // Cleared before the page is checked, so an empty first page also drops the old
                // rows. The list is then hidden and the empty message shown.
                records.clear();
                if (recordBeans != null && recordBeans.size() > 0) {
                    recordList.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                    records.addAll(recordBeans);
                    recordAdapter.notifyDataSetChanged();
                } else {
                    recordList.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                    // The empty message and its icon follow friendStatus from the latest header
                    // load.
                    if (friendStatus == 1) {//是否指定好友
                        emptyText.setText("正在为您通知指定好友");
                        emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
                                .getDrawable(R.drawable.ic_orderdetails_list_help_),null, null);

                    }else {
                        emptyText.setText("正在为您集结");
                        emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
                                .getDrawable(R.drawable.ic_orderdetails_list_help),null, null);
                    }

                }

            } else {
                if (recordBeans != null && recordBeans.size() > 0) {
                    records.addAll(recordBeans);
                    recordAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page undoes the increment from onLoadMore. If page 3 returns
                    // nothing, pageNum drops back to 2, so the next load more asks for 3 again.
                    pageNum--;
                }
            }
        }else {
            ToastUtils.show(dataBean.getMsg());
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * On success, hides the friend row and the overlay and reloads the header, which in turn
     * reloads page 1 of the records. On failure the overlay stays open and the message is shown.
     */
    @Override
    public void onStopFriendResult(BaseDataBean dataBean) {

        if (dataBean.getCode()==200) {
            ToastUtils.show("指定好友取消成功");
            friendLayout.setVisibility(View.GONE);
            maskLayout.setVisibility(View.GONE);
            closeAppointView.setVisibility(View.GONE);
            orderTopPresenter.loadTopInfo(orderId);
        }else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    /**
     * Runs on the main thread because it changes views. Only a confirmed event tagged
     * "subscribing" can open the cancel screen, and only when cancelStatus is 1; otherwise a tip
     * is shown. The overlay is hidden for every event, whatever its source or answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrder(CancelOrderEvent event) {
        if ("subscribing".equals(event.getFrom())) {
            if (event.isSure()) {
                if (cancelStatus == 1) {
                    Intent intent = new Intent(this, OrderCancelActivity.class);
                    intent.putExtra("orderID", orderId);
                    intent.putExtra("isOwner", false);
                    startActivity(intent);
                } else {
                    ToastUtils.showTip("当前订单包含进行中项目无法取消");
                }
            }
        }
        maskLayout.setVisibility(View.GONE);
        closeAppointView.setVisibility(View.GONE);
    }

    /**
     * A confirmed answer sends orderId to the stop-friend request and leaves the overlay up until
     * onStopFriendResult succeeds. A declined answer closes the overlay at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeAppoint(AppointCloseEvent event) {
        if (event.isSure()) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("orderId", orderId);
            appointPresenter.stopFriend(requestParams.build());
        } else {
            maskLayout.setVisibility(View.GONE);
            closeAppointView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes this screen only when the cancellation event carries the tag "all".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancel(OrderCancelEvent event) {
        if (event.getTag().equals("all")) {
            finish();
        }
    }

    /**
     * Back first closes an open detail view together with its mask. Only when the detail view is
     * closed does the activity handle back normally.
     */
    @Override
    public void onBackPressed() {
        if (orderDetailView != null && orderDetailView.isShowing()) {
            orderDetailView.setShown(false);
            maskLayout.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    /**
     * Handles the three views given this listener in onCreate. A tap on the mask closes both the
     * detail view and CloseAppointView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fra_more:
                popupWindow.showAsDropDown(moreButton);
                break;
            case R.id.jy_detail_button:
                maskLayout.setVisibility(View.VISIBLE);
                orderDetailView.setShown(true);
                closeAppointView.setVisibility(View.GONE);
                break;
            case R.id.mask_layout:
                maskLayout.setVisibility(View.GONE);
                orderDetailView.setShown(false);
                closeAppointView.setVisibility(View.GONE);
                break;
        }
    }
}
