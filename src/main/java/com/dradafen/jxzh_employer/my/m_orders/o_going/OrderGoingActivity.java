/*
 * Shows an order that is under way, without a map: a header filled from the order's top info, a
 * list of the order's members, and a popup with contract and cancel actions. The order id comes
 * from the "orderID" intent extra and is passed to every presenter call and to every screen opened
 * from here. onCreate asks topPresenter for the header and onResume asks orderPresenter for the
 * members. The replies come back through showOrderTop and showOrderList. Cancelling takes two
 * steps: cancelPresenter checks first, and onCancelChecked opens the cancel screen only when that
 * check allows it.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_going;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel_check.CancelOrderPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel_check.OrderCancelContract;
import com.dradafen.jxzh_employer.my.m_orders.o_contract.ContractActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_detail.DetailActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopContract;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopPresenter;

import java.util.List;

public class OrderGoingActivity extends BaseNetActivity implements OrderCancelContract.CancelCheckCallback,  GoingOrderHelper.GoingOrderListener, OrderTopContract.OrderTopView {
    // 订单个人列表适配器
    private  MemberListAdapter memberListAdapter;
    // 上部信息展示Presenter
    private OrderTopPresenter topPresenter;
    // 更多窗口
    private PopupWindow moreWindow;
    // 聊天
    @BindView(R.id.iv_im_orders_details)
    ImageView ivImOrdersDetails;
    // 更多
    @BindView(R.id.iv_more_orders_details)
    ImageView ivMoreOrdersDetails;
    // 取消订单检查Presenter
    private CancelOrderPresenter cancelPresenter;
    // 订单主信息panel
    @BindView(R.id.order_details_panel)
    LinearLayout orderDetailsPanel;
    @BindView(R.id.orders_details_free_day_tv)
    TextView ordersDetailsFreeDayTv;
    @BindView(R.id.orders_details_list)
    ListView ordersDetailsList;
    // 顶部Bar
    @BindView(R.id.orders_details_toolbar)
    Toolbar ordersDetailsToolbar;
    // 地址
    @BindView(R.id.tv_address_order_detail)
    TextView tvAddressOrderDetail;
    // 日期
    @BindView(R.id.tv_date_order_detail)
    TextView tvDateOrderDetail;
    // 进场时间
    @BindView(R.id.tv_join_time_order_detail)
    TextView tvJoinTimeOrderDetail;
    // 是否有夜间作业
    @BindView(R.id.tv_night_order_detail)
    TextView tvNightOrderDetail;
    // 用工机具
    @BindView(R.id.tv_use_order_detail)
    TextView tvUseOrderDetail;
    // 更多详情
    @BindView(R.id.tv_more_order_details)
    TextView tvMoreOrderDetails;
    /**
     * The three presenters are assigned only in initPresenters, so that method must have run
     * before onCreate and onResume call them.
     */
    private OrderGoingPresenter orderPresenter;
    /**
     * Read from the "orderID" extra; it is 0 when the extra is absent, and that 0 is still sent to
     * the presenters and to the screens opened from here.
     */
    private int orderId;
    /**
     * Holds the member list from the last successful load; the same list is handed to the adapter.
     */
    private List<MemberBean> members;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads ordersDetailsToolbar, so the views must already be bound at this point.
        initToolbar(this.ordersDetailsToolbar);



        this.orderId = getIntent().getIntExtra("orderID", 0);

        memberListAdapter = new MemberListAdapter(this);
        // orderId is read on the line above, so the adapter receives the real id rather than the
        // field's initial 0.
        memberListAdapter.setOrderId(orderId);
        ordersDetailsList.setAdapter(memberListAdapter);

        // The reply arrives in showOrderTop.
        topPresenter.loadOrderTop(orderId);

        initMoreWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the member list every time the screen
        // returns to the front, for example after coming back from the contract or cancel screens.
        orderPresenter.loadMembers(orderId);
    }


    /**
     * Builds the popup once; onViewClicked only shows it below the more icon.
     */
    private void initMoreWindow() {
        moreWindow = new PopupWindow(this);

        View view = LayoutInflater.from(this).inflate(R.layout.top_more, null);

        TextView contractText = view.findViewById(R.id.tv1_top_more);
        contractText.setText("查看合同");
        contractText.setOnClickListener(this::openContract);

        TextView cancelText = view.findViewById(R.id.tv2_top_more);
        cancelText.setText("取消订单");
        cancelText.setOnClickListener(this::cancelOrder);


        moreWindow.setContentView(view);
        // A background together with setOutsideTouchable lets a touch outside the popup close it.
        moreWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreWindow.setOutsideTouchable(true);

    }

    private void openContract(View view) {
        Intent intent = new Intent(this, ContractActivity.class);
        intent.putExtra("orderID", orderId);
        startActivity(intent);
    }

    /**
     * Does not cancel anything itself; it only asks cancelPresenter whether cancelling is allowed,
     * and onCancelChecked decides what happens next.
     */
    private void cancelOrder(View view) {

        cancelPresenter.checkCancel(orderId);
    }


    @Override
    protected void initStatusBar() {
        StatusBarUtils.init(this);
    }

    @Override
    protected void initPresenters() {
        orderPresenter = new OrderGoingPresenter();
        cancelPresenter = new CancelOrderPresenter();
        topPresenter = new OrderTopPresenter();

        addPresenters(orderPresenter, cancelPresenter, topPresenter);
    }

    /**
     * One handler for three views, wired up through OrderGoingActivity_ViewBinding; the view id
     * selects the action.
     */
    @OnClick({R.id.iv_more_orders_details, R.id.iv_im_orders_details, R.id.tv_more_order_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_im_orders_details:
                openChat();
                break;
            case R.id.iv_more_orders_details:
                moreWindow.showAsDropDown(ivMoreOrdersDetails);
                break;
            case R.id.tv_more_order_details:
                Intent detailIntent = new Intent(this, DetailActivity.class);
                detailIntent.putExtra("appointID", orderId);
                // This screen sends type 2 with the detail request, while the map screen sends 1
                // under the same key.
                detailIntent.putExtra("type", 2);
                startActivity(detailIntent);
                break;
        }
    }

    private void openChat() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId","test4");
        startActivity(intent);
    }

    @Override
    public void showOrderList(BaseDataBean bean) {
        // 200 is the success code; any other code shows the server's message and leaves the list
        // unchanged.
        if (bean.getCode() == 200) {
            // The untyped bean's data is cast to ListBean, so the presenter must deliver that type
            // on success.
            members = ((ListBean) bean.getData()).getList();
            memberListAdapter.setMembers(members);
            // Without this call the ListView keeps drawing the old rows.
            memberListAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    // 检查能否取消
    @Override
    public void onCancelChecked(BaseDataBean<Integer> bean) {
        if (bean.getCode() == 200) {
            if (bean.getData() == 0) {// 可以取消
                Intent intent = new Intent(this, OrderCancelActivity.class);
                // The cancel screen gets the order id under the same "orderID" key that this
                // screen was opened with.
                intent.putExtra("orderID", orderId);
                startActivity(intent);
            } else { // 不可取消
                ToastUtils.show(R.string.check_cant_cancel);
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    // 订单顶部数据展示
    @Override
    public void showOrderTop(BaseDataBean<OrderTopBean> bean) {
        if(bean.getCode()==200){
            OrderTopBean data = bean.getData();
            // A success reply that carries no data only shows a toast and leaves the header as it
            // was.
            if (data==null){
                ToastUtils.show("data为空");
                return;
            }
            // Start and end are joined with a hyphen, so "A" and "B" show as "A-B".
            this.tvDateOrderDetail.setText(data.getStartTime() + "-" + data.getEndTime());
            this.tvAddressOrderDetail.setText(data.getDestPlace());
            this.tvJoinTimeOrderDetail.setText(data.getIntoTime());
            // Only 1 shows 是 (yes); 0 or any other value shows 否 (no).
            this.tvNightOrderDetail.setText(data.getNightWork() == 1 ? "是" : "否");
            this.tvUseOrderDetail.setText(data.getMachineUse());

        }else{
            ToastUtils.show(bean.getMsg());
        }

    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

}
