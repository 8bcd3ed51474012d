/*
 * Shows a subscription order while it waits for takers, using the order id passed in the
 * "appointID" extra. At startup it plays an animated logo, builds a small popup menu, and asks two
 * presenters for the order summary and for the list of members who have responded. Their answers
 * come back through onOrderTopInfo and onMemberList, which fill the top card and switch between
 * the member list and a bottom cancel button. Both cancel entry points, in the popup and at the
 * bottom, go through a server check whose answer arrives in onCancelCheck. Only that answer opens
 * the cancel screen.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribing;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.PointWaitBar;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_check.CancelOrderPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_check.OrderCancelContract;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_contract.ContractActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_detail.DetailActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_going.GoingOrderHelper;
import com.dradafen.jxzh_employer.my.m_orders.o_going.ListBean;
import com.dradafen.jxzh_employer.my.m_orders.o_going.MemberBean;
import com.dradafen.jxzh_employer.my.m_orders.o_going.MemberListAdapter;
import com.dradafen.jxzh_employer.my.m_orders.o_going.OrderGoingPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopContract;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopPresenter;

import java.util.List;

public class SubscribingActivity extends BaseNetActivity implements OrderCancelContract.CancelCheckCallback,
        GoingOrderHelper.GoingOrderListener, OrderTopContract.OrderTopView {


    /**
     * The view fields below are filled by SubscribingActivity_ViewBinding and are null again after
     * it unbinds.
     */
    @BindView(R.id.subscribing_img)
    ImageView subscribingImg;
    @BindView(R.id.subscribing_toolbar)
    Toolbar subscribingToolbar;
    @BindView(R.id.subscribing_waitbar)
    PointWaitBar pointWaitBar;
    @BindView(R.id.iv_mark_top_view)
    ImageView ivMarkTopView;
    @BindView(R.id.tv_work_top_view)
    TextView tvWorkTopView;
    @BindView(R.id.jx_location_top_view)
    RelativeLayout jxLocationTopView;
    @BindView(R.id.orderTop_workTime)
    TextView orderTopWorkTime;
    @BindView(R.id.orderTop_intoTime)
    TextView orderTopIntoTime;
    @BindView(R.id.orderTop_isNightWork)
    TextView orderTopIsNightWork;
    @BindView(R.id.orderTop_use)
    TextView orderTopUse;
    @BindView(R.id.tv_more_top_view)
    TextView tvMoreTopView;
    @BindView(R.id.ll_empty_subscribing)
    LinearLayout llEmptySubscribing;
    @BindView(R.id.lv_subscribing)
    ListView lvSubscribing;
    @BindView(R.id.iv_more_subscribing)
    ImageView ivMoreSubscribing;
    @BindView(R.id.ll_more_subscribing)
    LinearLayout llMoreSubscribing;
    @BindView(R.id.tv_cancel_subscribing)
    TextView tvCancelSubscribing;

    /**
     * These three presenters are created in initPresenters, and onCreate uses them after
     * super.onCreate returns. They must exist by then, or the load calls throw.
     */
    private CancelOrderPresenter cancelPresenter;
    private OrderGoingPresenter memberPresenter;
    private OrderTopPresenter topInfoPresenter;

    /**
     * Order id from the intent. It is 0 when the extra is missing, and that 0 is still sent to the
     * presenters.
     */
    private int appointId;
    private PopupWindow popupMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate and before the presenter calls, because both loads and every
        // later screen launch use this value.
        appointId = getIntent().getIntExtra("appointID", 0);

        // Uses subscribingToolbar, so view binding must already have happened inside
        // super.onCreate.
        initToolbar(subscribingToolbar);

        loadLogo();
        initPopupMenu();

        // Both requests start together. Their callbacks may arrive in either order, and each one
        // updates a separate part of the screen.
        topInfoPresenter.loadTopInfo(appointId);
        memberPresenter.loadMembers(appointId);
    }


    //加载logo
    private void loadLogo(){
        // Loads a drawable resource through Glide. The listener only changes how a GIF repeats and
        // does not replace Glide's own handling.
        Glide.with(this)
                .load(R.drawable.subscribing_logo)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                            DataSource dataSource, boolean isFirstResource) {
                        //GIF 无限循环播放
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(-1);
                        }
                        // Returning false lets Glide put the resource into subscribingImg itself.
                        // The loop count of -1 set above makes the GIF repeat forever.
                        return false;
                    }
                })
                .into(subscribingImg);
    }


    /**
     * Built once, here, and reused for every tap on the more icon. Its first row opens the
     * contract and its second starts the cancel check.
     */
    private void initPopupMenu() {
        //初始化弹出窗口
        popupMenu = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.top_more, null);
        TextView tv1TopMore = (TextView) inflate.findViewById(R.id.tv1_top_more);
        tv1TopMore.setText("查看合同");
        tv1TopMore.setOnClickListener(this::openContract);
        TextView tv2TopMore = (TextView) inflate.findViewById(R.id.tv2_top_more);
        tv2TopMore.setText("取消订单");
        tv2TopMore.setOnClickListener(this::cancelOrder);
        popupMenu.setContentView(inflate);
        // A background drawable is set together with setOutsideTouchable, so that a tap outside
        // the popup closes it.
        popupMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMenu.setOutsideTouchable(true);
    }

    //查看合同
    private void openContract(View v) {
        Intent intent = new Intent(this, ContractActivity.class);
        intent.putExtra("orderID", appointId);
        startActivity(intent);
    }

    //订单取消
    private void cancelOrder(View v) {
        //先判定能否取消
        cancelPresenter.checkCancel(appointId);
    }

    @Override
    protected void initPresenters() {
        topInfoPresenter = new OrderTopPresenter();
        cancelPresenter = new CancelOrderPresenter();
        memberPresenter = new OrderGoingPresenter();
        // Hands all three presenters to the base class through addPresenters.
        addPresenters(topInfoPresenter,cancelPresenter,memberPresenter);
    }


    @Override
    protected void onDestroy() {
        //关闭尾部动画
        pointWaitBar.stop();
        super.onDestroy();
    }


    //显示订单顶部信息
    @Override
    public void onOrderTopInfo(BaseDataBean<OrderTopBean> topBean) {
        // Only code 200 counts as success. Any other code shows the server message and leaves the
        // top card as it was.
        if (topBean.getCode() == 200) {
            OrderTopBean data = topBean.getData();
            if (data == null) {
                ToastUtils.showToast("data为空");
                return;
            }
            tvWorkTopView.setText(data.getDestPlace());
            String startTime = data.getStartTime();
            String endTime = data.getEndTime();
            // For example, a start time of 08:00 and an end time of 18:00 display as "08:00 -
            // 18:00".
            orderTopWorkTime.setText(startTime + " - " + endTime);
            orderTopIntoTime.setText(data.getIntoTime());
            // Only a value of 1 shows 是 (yes). Zero or any other number shows 否 (no).
            orderTopIsNightWork.setText(data.getNightWork() == 1 ? "是" : "否");
            orderTopUse.setText(data.getMachineUse());

            //标记 功能暂不用
            ivMarkTopView.setOnClickListener(SubscribingActivity::ignoreClick);
            // The lambda keeps this response's bean, so the details screen gets the type from the
            // latest successful load.
            tvMoreTopView.setOnClickListener(v -> openDetail(data,v));
        } else {
            ToastUtils.showToast(topBean.getMsg());
        }
    }

    //打开订单详情
    private void openDetail(OrderTopBean v, View v1) {
        // Passes the order id under "appointID", unlike the contract and cancel screens, which use
        // "orderID", plus the order type taken from the top info.
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("appointID", appointId);
        intent.putExtra("type", v.getType());
        startActivity(intent);
    }

    @OnClick({R.id.iv_more_subscribing, R.id.iv_im_subscribing, R.id.tv_cancel_subscribing})
    public void onViewClicked(View view) {
        // Handles three bound views. The more icon drops the popup below itself, the chat icon
        // opens ChatActivity, and the bottom cancel text runs the same cancel check as the popup.
        switch (view.getId()) {
            case R.id.iv_more_subscribing:
                //点击时显示弹出窗口
                popupMenu.showAsDropDown(ivMoreSubscribing);
                //查看合同或取消订单
                break;
            case R.id.iv_im_subscribing:
                //聊天
                Intent intent = new Intent(this,ChatActivity.class);
                intent.putExtra("userId","test4");
                startActivity(intent);
                break;
            case R.id.tv_cancel_subscribing:
                //点击取消订单
                cancelPresenter.checkCancel(appointId);
                break;
        }
    }

    //取消订单判定回调
    @Override
    public void onCancelCheck(BaseDataBean<Integer> r) {
        // With code 200, data above 0 blocks cancellation: for example, 2 shows the
        // check_cant_cancel message. Zero or a negative value opens OrderCancelActivity for this
        // order.
        if (r.getCode() == 200) {
            if (r.getData() > 0) {
                ToastUtils.showToastRes(R.string.check_cant_cancel);
            } else {
                //打开取消订单页面
                Intent intent = new Intent(this, OrderCancelActivity.class);
                intent.putExtra("orderID", appointId);
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast(r.getMsg());
        }
    }

    //正在接单中 回调
    @Override
    public void onMemberList(BaseDataBean r) {
        // The response is untyped, so its data is cast to ListBean. With code 200, a non-empty
        // list shows the members and moves cancellation into the popup. A null or empty list hides
        // the more button and shows the bottom cancel button.
        if (r.getCode() == 200) {
            ListBean data = (ListBean) r.getData();
            List<MemberBean> list = data.getList();
            if (list != null && list.size() > 0) {
                lvSubscribing.setVisibility(View.VISIBLE);
                llEmptySubscribing.setVisibility(View.GONE);
                //初始化adapter
                MemberListAdapter adapter = new MemberListAdapter(this);
                adapter.setAppointId(appointId);
                lvSubscribing.setAdapter(adapter);
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                //隐藏底部取消按钮
                tvCancelSubscribing.setVisibility(View.GONE);
                //显示更多按钮
                llMoreSubscribing.setVisibility(View.VISIBLE);
            } else {
                //隐藏更多按钮
                llMoreSubscribing.setVisibility(View.GONE);
                //显示底部取消按钮
                tvCancelSubscribing.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showToast(r.getMsg());
        }


    }

    /**
     * No-op click handler.
     */
    private static void ignoreClick(View v) {
    }


}
