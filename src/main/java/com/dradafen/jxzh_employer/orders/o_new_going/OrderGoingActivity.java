/*
 * Shows one order in progress: a header and detail panel filled through OrderTopPresenter, a
 * job-position list filled through SubscribedListPresenter, and a "more" popup for agreements,
 * cancelling and complaints. onResume reloads both for orderId, and the show callbacks fill
 * detailView and the adapter's itemList. Cancelling starts from the detail panel or from a row,
 * either of which opens closeAppointView over cancelPanel. The CancelOrderEvent handler then
 * decides whether to open OrderCancelActivity, using hasCancel from the header data or the row id
 * and status saved in ownerOrderId and orderStatus. Events arrive only between registration in
 * onCreate and removal in onDestroy.
 */
package com.dradafen.jxzh_employer.orders.o_new_going;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id.ChatIDPresenter;
import com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id.ChatIDView;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelEvent;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelPresenter;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelView;
import com.dradafen.jxzh_employer.orders.o_complain.ComplainActivity;
import com.dradafen.jxzh_employer.orders.o_contract.ContractListActivity;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopPresenter;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopView;
import com.dradafen.jxzh_employer.orders.o_work_count.WorkConfirmEvent;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.ItemBean;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedBean;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListAdapter;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListPresenter;
import com.dradafen.jxzh_employer.subscribe.s_list_ed.SubscribedListView;
import com.dradafen.jxzh_employer.subscribe.view.CancelOrderEvent;
import com.dradafen.jxzh_employer.subscribe.view.CloseAppointView;
import com.dradafen.jxzh_employer.subscribe.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单正在进行
 */
public class OrderGoingActivity extends BaseNetActivity implements View.OnClickListener,
        OrderTopView, SubscribedListView, ChatIDView,
        OrderCancelView {

    private ImageView moreButton;
    private ImageView contractButton;
    private TextView titleText;
    private TextView subtitleText;
    private ImageView expandButton; //详情图标
    private ListView listView; //岗位列表
    private OrderDetailView detailView; //订单详情弹窗
    private CloseAppointView closeAppointView;
    /**
     * Dimming layer under the detail view and cancel dialog; a tap on it closes both.
     */
    private RelativeLayout cancelPanel;
    /**
     * Rebuilt by initMoreMenu each time header data arrives.
     */
    private PopupWindow moreMenu;

    private long orderId; // 订单id
    /**
     * Id of the row chosen for cancelling in the list; cancelOrder reads it when the event is for
     * an owner.
     */
    private long ownerOrderId;
    /**
     * Status of that row, compared with the code of WORKING in cancelOrder.
     */
    private int orderStatus; //状态
    /**
     * Read from the "mainType" extra; 0 hides the cancel entry in the more menu. It is also given
     * to the adapter and copied onto the header bean.
     */
    private int mainType;
    /**
     * Set to 1 when the header data allows cancelling the whole order. It stays 0 until
     * showOrderTop runs, so cancelOrder refuses until then.
     */
    private int hasCancel;

    /**
     * The same list instance is given to the adapter, so showSubscribedList updates it in place
     * rather than replacing it.
     */
    private ArrayList<ItemBean> itemList;
    private Toolbar toolbar;

    private OrderTopPresenter topInfoPresenter;
    private SubscribedListPresenter listPresenter; //岗位列表
    private OrderCancelPresenter cancelPresenter; //取消订单
    private ChatIDPresenter chatIdPresenter; //获取chatId

    private SubscribedListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with unregister in onDestroy; the @Subscribe methods below receive events only
        // between the two.
        EventBus.getDefault().register(this);
        toolbar = findViewById(R.id.toolbar);
        initToolbar(toolbar);
        // 0 is the default when the extra is absent, and that value is then used in every request.
        orderId = getIntent().getLongExtra("orderID", 0);
        mainType = getIntent().getIntExtra("mainType", 0);
        moreButton = findViewById(R.id.iv_more);
        titleText = findViewById(R.id.tv_toolbar_title);
        contractButton = findViewById(R.id.iv_right_contact);
        contractButton.setOnClickListener(this);
        subtitleText = findViewById(R.id.tv_time_start);
        expandButton = findViewById(R.id.ig_expand);
        listView = findViewById(R.id.rv_job_position_list);
        cancelPanel = findViewById(R.id.frameLayout_cancel);
        detailView = findViewById(R.id.orderDetailView);
        // The detail panel's cancel opens the dialog for the whole order with owner false, while a
        // row's cancel in initData uses owner true.
        detailView.setOnCancelOrderListener(new OrderDetailView.OnCancelOrderListener() {
            @Override
            public void onCancel() {
                closeAppointView.setVisibility(View.VISIBLE);
                cancelPanel.setVisibility(View.VISIBLE);
                detailView.setShown(false);
                closeAppointView.setOwner(false);
                closeAppointView.setFrom("subscribed");
                closeAppointView.setViewModel(1);
            }
        });
        // Assigned after the listener above, which only reads it when it runs later.
        closeAppointView = findViewById(R.id.closeAppointView);

        // Runs after every view lookup because it wires those views and reads mainType and
        // orderId.
        initData();
    }

    /**
     * Creates the four presenters and hands them to setComponents; onResume, the menu and the
     * event handlers use these fields.
     */
    @Override
    protected void initViews() {
        topInfoPresenter = new OrderTopPresenter();
        listPresenter = new SubscribedListPresenter();
        chatIdPresenter = new ChatIDPresenter();
        cancelPresenter = new OrderCancelPresenter();
        setComponents(topInfoPresenter, listPresenter, chatIdPresenter, cancelPresenter);
    }

    private void initData() {

        itemList = new ArrayList<>();
        adapter = new SubscribedListAdapter(this, R.layout.item_subscribed, itemList, mainType);
        adapter.setOrderId(orderId);
        adapter.setOnChatIdListener(new OrderGoingChatListener(this));
        // A row's cancel records its id and status for cancelOrder and opens the dialog with owner
        // true.
        adapter.setOnCancelOrderListener(new SubscribedListAdapter.OnSubscribedCancelListener() {
            @Override
            public void onCancel(long orderId, int status) {
                closeAppointView.setVisibility(View.VISIBLE);
                cancelPanel.setVisibility(View.VISIBLE);
                ownerOrderId = orderId;
                orderStatus = status;
                closeAppointView.setOwner(true);
                closeAppointView.setFrom("subscribed");
                closeAppointView.setViewModel(1);
            }
        });

        listView.setAdapter(adapter);
        expandButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        cancelPanel.setOnClickListener(this);
        initMoreMenu();

        // Title and subtitle extras are optional; the subtitle is only set when a title is
        // present.
        String title = getIntent().getStringExtra("title");
        String subTitle = getIntent().getStringExtra("subTitle");

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            subtitleText.setText(subTitle);
        }

    }

    /**
     * Builds a new popup and content view on each call, replacing the previous one, so it can run
     * again after header data arrives.
     */
    private void initMoreMenu() {

        moreMenu = new PopupWindow(this);

        View view = LayoutInflater.from(this).inflate(R.layout.item_order_more, null);
        TextView checkContract = view.findViewById(R.id.tv_check_contract);
        checkContract.setVisibility(View.VISIBLE);
        checkContract.setText("查看协议");
        checkContract.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContractListActivity.class);
            intent.putExtra("orderID", orderId);
            startActivity(intent);
            moreMenu.dismiss();
        });

        TextView cancelOrder = view.findViewById(R.id.tv_cancel_order);
        // With mainType 0 the cancel entry is hidden and gets no listener.
        if (mainType == 0) {
            cancelOrder.setVisibility(View.GONE);
        } else {
            cancelOrder.setText("取消订单");
            cancelOrder.setOnClickListener(v -> {
                RequestParams requestParams = new RequestParams();
                requestParams.put("orderId", orderId);
                // The result comes back in onCancelAllDone.
                cancelPresenter.cancelOrder(requestParams.build());
                moreMenu.dismiss();
            });
        }

        TextView complain = view.findViewById(R.id.tv_complain);
        complain.setText("投诉");
        complain.setOnClickListener(v -> {
            Intent intent = new Intent(this, ComplainActivity.class);
            intent.putExtra("orderID", Long.valueOf(orderId));
            startActivity(intent);
            moreMenu.dismiss();
        });

        moreMenu.setContentView(view);

        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        moreMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenu.setOutsideTouchable(true);

    }

    @Override
    public void onCancelOneDone(BaseDataBean data) {

    }

    @Override
    public void onCancelAllDone(BaseDataBean data) {
        // Only code 200 closes the screen; other codes leave it open without a message.
        if (data.getCode() == 200) {
            ToastUtils.showMessage("取消订单成功");
            finish();
        }
    }

    /**
     * Handles the dialog's answer. Only confirmed events from "subscribed" act, and every event
     * hides the dialog and panel afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrder(CancelOrderEvent event) {

        if (event.getFrom().equals("subscribed")) {

            if (event.isSure()) {
                Intent intent = new Intent(this, OrderCancelActivity.class);
                if (event.isOwner()) {
                    // A row can be cancelled only while its saved status is below the code of
                    // WORKING; otherwise a warning is shown.
                    if (orderStatus < WorkStatus.WORKING.getCode()) {
                        intent.putExtra("orderID", ownerOrderId);
                        intent.putExtra("isOwner", true);
                        startActivity(intent);
                    } else {
                        ToastUtils.showWarning("当前订单正在进行中无法取消");
                    }
                } else {
                    // The whole order can be cancelled only when the latest header data set
                    // hasCancel to 1.
                    if (hasCancel == 1) {
                        intent.putExtra("isOwner", false);
                        intent.putExtra("orderID", orderId);
                        startActivity(intent);
                    } else {
                        ToastUtils.showWarning("当前订单包含进行中项目无法取消");
                    }
                }
            }
        }

        cancelPanel.setVisibility(View.GONE);
        closeAppointView.setVisibility(View.GONE);

    }

    //顶部数据
    @Override
    public void showOrderTop(BaseDataBean<OrderTopBean> data) {
        // On code 200 with data, copies mainType onto the bean and caches hasCancel for
        // cancelOrder. It then shows the cancel button and contract icon as their flags allow and
        // rebuilds the more menu. A null payload only shows a toast.
        if (data.getCode() == 200) {
            OrderTopBean bean = data.getData();
            if (bean == null) {
                ToastUtils.showMessage("data为空");
                return;
            }
            bean.setType(mainType);
            hasCancel = bean.getHasCancel();
            if (hasCancel == 1) {
                detailView.showCancelButton();
            }
            detailView.setDetailData(bean);
            contractButton.setVisibility(bean.getHasContract() == 1 ? View.VISIBLE : View.GONE);
            initMoreMenu();
        } else {
            ToastUtils.showMessage(data.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the panel closes the dialog and detail view together; expand shows the panel
        // under the detail view.
        switch (v.getId()) {
            case R.id.frameLayout_cancel:
                cancelPanel.setVisibility(View.GONE);
                closeAppointView.setVisibility(View.GONE);
                detailView.setShown(false);
                break;
            case R.id.iv_more:
                moreMenu.showAsDropDown(moreButton);
                break;
            case R.id.ig_expand:
                cancelPanel.setVisibility(View.VISIBLE);
                detailView.setShown(true);
                break;
            case R.id.iv_right_contact:
                Intent intent = new Intent(this, ContractListActivity.class);
                intent.putExtra("orderID", orderId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Reloads the list when work is confirmed elsewhere, so rows show their new status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workConfirm(WorkConfirmEvent event) {
        listPresenter.loadList(orderId);
    }

    //获取底部列表数据
    @SuppressWarnings("unchecked")
    @Override
    public void showSubscribedList(BaseDataBean data) {
        // The list is replaced only when the response has at least one item; an empty or missing
        // list leaves the rows already shown.
        if (data.getCode() == 200) {
            SubscribedBean subscribedBean = (SubscribedBean) data.getData();
            List<ItemBean> beanList = subscribedBean == null ? null : subscribedBean.getList();
            if (beanList != null && beanList.size() > 0) {
                itemList.clear();
                itemList.addAll(beanList);
                if (itemList.size() == 0) {
                    finish();
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showMessage(data.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from the cancel, agreement or complaint screens
        // shows fresh data.
        super.onResume();
        listPresenter.loadList(orderId);
        topInfoPresenter.loadTopInfo(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancel(OrderCancelEvent event) {

        // Closes the screen when a cancellation tagged "all" is reported.
        if (event.getTag().equals("all")) {
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_new_going_list;
    }


}
