/*
 * Shows the items of one order as a pull-to-refresh list under an order detail header, and handles
 * cancelling either one item or the whole order. initViews creates the four presenters that
 * onResume and the listeners later call. onResume loads both the list and the top info, whose
 * results come back through showSubscribedList and showOrderTop. Both cancel paths open a
 * CloseAppointView tagged "subscribed", and cancelOrderCallback checks that tag before using the
 * state stored when the dialog was opened. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id.ChatIDPresenter;
import com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id.ChatIDView;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelEvent;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelPresenter;
import com.dradafen.jxzh_employer.orders.o_cancel.OrderCancelView;
import com.dradafen.jxzh_employer.orders.o_contract.ContractListActivity;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopPresenter;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopView;
import com.dradafen.jxzh_employer.orders.o_work_count.WorkConfirmEvent;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.subscribe.s_list_ing.SubscribingListActivity;
import com.dradafen.jxzh_employer.subscribe.view.CancelOrderEvent;
import com.dradafen.jxzh_employer.subscribe.view.CloseAppointView;
import com.dradafen.jxzh_employer.subscribe.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribedListActivity extends BaseNetActivity implements View.OnClickListener,
        SubscribedListView, OrderTopView, ChatIDView, OrderCancelView {

    private ImageView moreButton;
    private TextView subscribingButton;
    private Toolbar toolbar;
    private SubscribedListPresenter orderPresenter;
    private SubscribedListAdapter adapter;
    private ArrayList<ItemBean> data;
    private ListView listView;
    /**
     * Parent order id from the "orderID" extra. It is used for every load, for the contract and
     * subscribing screens, and for the whole-order cancel.
     */
    private long orderId;
    private RelativeLayout cancelLayout;
    private OrderDetailView detailView;
    private TextView remainingText;
    private ImageView detailToggle;
    /**
     * Comes from the "mainType" extra; it is passed to the adapter and stamped on the top info
     * before the header shows it.
     */
    private int mainType;
    private ImageView contractButton;
    private PopupWindow popupWindow;
    private OrderCancelPresenter cancelPresenter;
    /**
     * Set by the adapter's cancel callback together with cancelOrderStatus, and read only in the
     * owner branch of cancelOrderCallback.
     */
    private long cancelOrderId;
    /**
     * Copied from the top info; 1 permits the whole-order cancel. It stays 0 until showOrderTop
     * succeeds, so a cancel attempted earlier only shows the warning.
     */
    private int hasCancel;
    private int cancelOrderStatus;
    private SmartRefreshLayout refreshLayout;
    private CloseAppointView closeAppointView;
    private OrderTopPresenter orderTopPresenter;
    private ChatIDPresenter chatPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_finish_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Both extras default to 0 when the intent lacks them.
        orderId = getIntent().getLongExtra("orderID", 0L);
        mainType = getIntent().getIntExtra("mainType", 0);
        subscribingButton = findViewById(R.id.tv_subed_status);
        listView = findViewById(R.id.lv_subed_list);
        detailToggle = findViewById(R.id.iv_subed_list_order_toggle);
        remainingText = findViewById(R.id.tv_subed_list_undistributed);
        TextView timeText = findViewById(R.id.tv_subed_list_time);
        moreButton = findViewById(R.id.iv_subed_list_more);
        toolbar = findViewById(R.id.tool_bar_l);
        refreshLayout = findViewById(R.id.srlayout);
        contractButton = findViewById(R.id.iv_subing_contract_button);
        contractButton.setOnClickListener(this);
        // Load-more is disabled, so the only gesture is pull-to-refresh, which reloads the whole
        // list.
        refreshLayout.setEnableLoadMore(false);
        closeAppointView = findViewById(R.id.apv_subing_close);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // showSubscribedList ends this refresh through finishRefresh, whatever the
                // response code.
                orderPresenter.loadList(orderId);
            }
        });
        cancelLayout = findViewById(R.id.rl_subed_list_cancel_layout);
        detailView = findViewById(R.id.odv_s_liFt);
        detailView.showCancelButton();
        // Whole-order cancel: setOwner(false) sends the later event down the branch that uses
        // orderId and hasCancel.
        detailView.setOnCancelOrderListener(new OrderDetailView.OnCancelOrderListener() {
            @Override
            public void onCancel() {
                cancelLayout.setVisibility(View.VISIBLE);
                detailView.setShown(false);
                closeAppointView.setVisibility(View.VISIBLE);
                closeAppointView.setFrom("subscribed");
                closeAppointView.setOwner(false);
                closeAppointView.setViewModel(1);
            }
        });
        initToolbar(toolbar);
        subscribingButton.setOnClickListener(this);
        detailToggle.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        initPopupMenu();

        data = new ArrayList<>();
        // The adapter is given this same data list, so showSubscribedList must change it in place
        // rather than replace it.
        adapter = new SubscribedListAdapter(this, R.layout.item_subed_list, data, mainType);
        adapter.setOrderId(orderId);
        adapter.setOnChatIdListener(new SubscribedChatIdListener(this));
        // Per-item cancel: the item id and status are stored before the dialog opens, because
        // cancelOrderCallback reads them only after the user confirms.
        adapter.setOnCancelOrderListener(new SubscribedListAdapter.OnSubscribedCancelListener() {
            @Override
            public void onCancel(long itemId, int status) {
                cancelOrderId = itemId;
                cancelOrderStatus = status;
                closeAppointView.setOwner(true);
                closeAppointView.setFrom("subscribed");
                closeAppointView.setVisibility(View.VISIBLE);
                cancelLayout.setVisibility(View.VISIBLE);
                closeAppointView.setViewModel(1);
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no more events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, so the list and header pick up
        // changes made in screens this one started.
        orderPresenter.loadList(orderId);
        orderTopPresenter.loadTopInfo(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancel(OrderCancelEvent event) {
        // Only a whole-order cancellation (tag "all") closes this screen; events with other tags
        // are ignored.
        if (event.getTag().equals("all")) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        orderPresenter = new SubscribedListPresenter();
        orderTopPresenter = new OrderTopPresenter();
        chatPresenter = new ChatIDPresenter();
        cancelPresenter = new OrderCancelPresenter();
        // The presenters must exist before onResume and the refresh listener call them.
        setComponents(orderPresenter, orderTopPresenter, chatPresenter, cancelPresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workConfirm(WorkConfirmEvent event) {
        // After a work confirmation, only the list is reloaded, not the top info.
        orderPresenter.loadList(orderId);
    }

    @Override
    public void showSubscribedList(BaseDataBean dataBean) {
        // On a code other than 200, the old list stays and only the message is toasted.
        if (dataBean.getCode() == 200) {
            SubscribedBean bean = (SubscribedBean) dataBean.getData();
            // A null body or a null list counts as empty, so the list is cleared. If nothing is
            // left, finish() is called; notifyDataSetChanged still runs after it.
            List<ItemBean> list = bean == null ? null : bean.getList();
            data.clear();
            if (list != null) data.addAll(list);
            if (data.size() == 0) finish();
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(dataBean.getMsg());
        }
        // Reached on both success and failure, so the refresh indicator always stops.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showOrderTop(BaseDataBean<OrderTopBean> orderTopBeanBaseDataBean) {
        // Responses with a code other than 200 are ignored here without any message.
        if (orderTopBeanBaseDataBean.getCode() == 200) {
            final OrderTopBean data = orderTopBeanBaseDataBean.getData();
            if (data == null) {
                ToastUtils.showToast("data为空");
                return;
            }
            data.setType(mainType);
            hasCancel = data.getHasCancel();
            detailView.setDetailData(data);
            // For example, a count of 3 puts 3 into the remaining-devices text.
            int count = data.getNotConfirmedCount();
            remainingText.setText("剩余" + count + "台设备未被抢单");
            // The contract button shows only when hasContract is exactly 1.
            contractButton.setVisibility(data.getHasContract() == 1 ? View.VISIBLE : View.GONE);
            // A count of 0 hides the button to the subscribing list, and nothing here shows it
            // again.
            if (count == 0) subscribingButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_subed_list_more:
                popupWindow.showAsDropDown(moreButton);
                break;
            // Tapping the dim overlay closes both the cancel dialog and the detail panel.
            case R.id.rl_subed_list_cancel_layout:
                cancelLayout.setVisibility(View.GONE);
                closeAppointView.setVisibility(View.GONE);
                detailView.setShown(false);
                break;
            case R.id.tv_subed_status:
                Intent intent = new Intent(this, SubscribingListActivity.class);
                intent.putExtra("orderID", orderId);
                startActivity(intent);
                break;
            case R.id.iv_subing_contract_button:
                intent = new Intent(this, ContractListActivity.class);
                intent.putExtra("orderID", orderId);
                startActivity(intent);
                break;
            // Opening the detail panel also shows the overlay, so a tap on the overlay closes the
            // panel again.
            case R.id.iv_subed_list_order_toggle:
                cancelLayout.setVisibility(View.VISIBLE);
                detailView.setShown(true);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the "more" drop-down menu. The second entry, which would cancel the whole order
     * through cancelPresenter, and the third entry are both hidden, so only the contract entry
     * appears.
     */
    private void initPopupMenu() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup_menu, null);
        TextView v1 = view.findViewById(R.id.tv_pop_1);
        v1.setText("查看协议");
        v1.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContractListActivity.class);
            intent.putExtra("orderID", orderId);
            startActivity(intent);
            popupWindow.dismiss();
        });
        TextView v2 = view.findViewById(R.id.tv_pop_2);
        v2.setVisibility(View.GONE);
        v2.setText("取消订单");
        v2.setOnClickListener(v -> {
            RequestParams params = new RequestParams();
            params.put("orderId", orderId);
            cancelPresenter.cancelOrder(params.build());
            popupWindow.dismiss();
        });
        TextView v3 = view.findViewById(R.id.tv_pop_3);
        v3.setVisibility(View.GONE);
        popupWindow.setContentView(view);
        // A background drawable is set so that setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    public void onCancelAllDone(BaseDataBean dataBean) {
        // The activity closes only on code 200; other codes do nothing.
        if (dataBean.getCode() == 200) {
           ToastUtils.showToast("取消订单成功");
            finish();
        }
    }

    @Override
    public void onCancelOneDone(BaseDataBean dataBean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrderCallback(CancelOrderEvent event) {
        // The event is acted on only when it is tagged "subscribed" and confirmed. The two lines
        // at the end still hide the overlay and dialog for every CancelOrderEvent.
        if ("subscribed".equals(event.getFrom()) && event.isSure()) {
            Intent intent = new Intent(this, OrderCancelActivity.class);
            if (event.isOwner()) {
                // An item can be cancelled only while its status is below the WORKING code; an
                // equal or higher status only shows a warning.
                if (cancelOrderStatus < WorkStatus.WORKING.getCode()) {
                    intent.putExtra("orderID", cancelOrderId);
                    intent.putExtra("isOwner", true);
                    startActivity(intent);
                } else {
                    ToastUtils.showWarning("当前订单正在进行中无法取消");
                }
            } else if (hasCancel == 1) {
                intent.putExtra("isOwner", false);
                intent.putExtra("orderID", orderId);
                startActivity(intent);
            } else {
                ToastUtils.showWarning("当前订单包含进行中项目无法取消");
            }
        }
        cancelLayout.setVisibility(View.GONE);
        closeAppointView.setVisibility(View.GONE);
    }
}
