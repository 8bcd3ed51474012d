/*
 * Shows an order in progress on an AMap map, with a draggable member list, order summary fields,
 * and markers at the drivers' reported positions. onCreate reads the order id and asks the
 * presenters for the members and the summary. Their replies come back through onMembersLoaded and
 * onTopInfoLoaded, which fill the views. A repeating task asks goingPresenter for driver points,
 * and onDriverPoisLoaded redraws the markers from them. A popup menu offers the contract screen
 * and a cancel check, and onCancelChecked decides whether the cancel screen opens.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseListBean;
import com.dradafen.jxzh_employer.base.utils.CollectionUtils;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.base.utils.TaskUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.DragViewGroup;
import com.dradafen.jxzh_employer.base.widget.PointWaitBar;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.content.ContentListView;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel_check.CancelOrderPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel_check.OrderCancelContract;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_contract.ContractActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_detail.DetailActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_going.DriverPoiBean;
import com.dradafen.jxzh_employer.my.m_orders.o_going.GoingOrderContract;
import com.dradafen.jxzh_employer.my.m_orders.o_going.GoingOrderHelper;
import com.dradafen.jxzh_employer.my.m_orders.o_going.GoingOrderPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_going.ListBean;
import com.dradafen.jxzh_employer.my.m_orders.o_going.MemberAdapter;
import com.dradafen.jxzh_employer.my.m_orders.o_going.MemberBean;
import com.dradafen.jxzh_employer.my.m_orders.o_going.OrderGoingPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopContract;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopPresenter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SubscribingMapActivity extends BaseNetActivity implements OrderCancelContract.CancelCheckCallback, GoingOrderContract.DriverPoiView, GoingOrderHelper.GoingOrderListener , OrderTopContract.OrderTopView{
    @BindView(R.id.mv_subscribing_map)
    MapView mvSubscribingMap;
    @BindView(R.id.tv_start_point_order_detail_map)
    TextView tvStartPointOrderDetailMap;
    @BindView(R.id.tv_end_point_order_detail_map)
    TextView tvEndPointOrderDetailMap;
    @BindView(R.id.tv_date_subscribing_map)
    TextView tvDateSubscribingMap;
    @BindView(R.id.tv_join_subscribing_map)
    TextView tvJoinSubscribingMap;
    @BindView(R.id.tv_night_subscribing_map)
    TextView tvNightSubscribingMap;
    @BindView(R.id.tv_use_subscribing_map)
    TextView tvUseSubscribingMap;
    @BindView(R.id.tv_more_subscribing_map)
    TextView tvMoreSubscribingMap;
    @BindView(R.id.drag_subscribing_map)
    DragViewGroup dragSubscribingMap;
    @BindView(R.id.tv_cancel_subscribing_map)
    TextView tvCancelSubscribingMap;
    @BindView(R.id.iv_im_subscribing_map)
    ImageView ivImSubscribingMap;
    @BindView(R.id.iv_more_subscribing_map)
    ImageView ivMoreSubscribingMap;
    @BindView(R.id.ll_more_subscribing_map)
    LinearLayout llMoreSubscribingMap;
    @BindView(R.id.toolbar_subscribing_map)
    Toolbar toolbarSubscribingMap;
    @BindView(R.id.tv_free_day_subscribing_map)
    RTextView tvFreeDaySubscribingMap;
    @BindView(R.id.lv_list_subscribing_map)
    ContentListView lvListSubscribingMap;
    @BindView(R.id.scroll_layout_subscribing_map)
    ScrollLayout scrollLayoutSubscribingMap;
    @BindView(R.id.waitbar_subscribing_map)
    PointWaitBar waitbarSubscribingMap;
    @BindView(R.id.img_subscribing_map)
    ImageView imgSubscribingMap;
    @BindView(R.id.ll_empty_subscribing_map)
    LinearLayout llEmptySubscribingMap;


    /**
     * Taken from mvSubscribingMap once in onCreate; drawDriverMarkers reaches the map through
     * mvSubscribingMap.getMap() instead of through this field.
     */
    AMap aMap;



    /**
     * onMembersLoaded appends to this list rather than replacing it, so the adapter sees the
     * combined contents of every successful reply.
     */
    private List<MemberBean> members = new ArrayList<>();
    private MemberAdapter memberAdapter;
    /**
     * clearRoutes removes these route overlays and markers from the map and empties both lists
     * when the refresh timer stops.
     */
    private List<Polyline> routeLines = new LinkedList<>();
    /**
     * Holds the markers for the latest driver positions; each successful driver-point reply
     * removes the old markers before adding new ones.
     */
    private List<Marker> driverMarkers;
    private List<Marker> routeMarkers = new LinkedList<>();

    /**
     * Built once by initMoreMenu and shown below ivMoreSubscribingMap on each tap of that icon.
     */
    private PopupWindow moreMenu;

    private CancelOrderPresenter cancelPresenter;
    private OrderTopPresenter topInfoPresenter;
    private OrderGoingPresenter goingModel;
    private GoingOrderPresenter goingPresenter;

    /**
     * The order id from the "appointID" extra, or 0 when the extra is absent; every presenter
     * request and every screen opened from here is keyed by it.
     */
    private int appointId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbarSubscribingMap);
        // The MapView must receive onCreate with the saved state before getMap is used; onResume,
        // onPause and onDestroy below pass the other lifecycle calls on in the same way.
        mvSubscribingMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mvSubscribingMap.getMap();
        }

        this.driverMarkers = new ArrayList<>();


        // refreshTask reads appointId each time it runs, not when it is scheduled, so starting it
        // before appointId is read below still sends the right order id.
        startRefreshTimer();

        appointId = getIntent().getIntExtra("appointID", 0);

        // initListView hands appointId to the adapter, so it must run after appointId is read.
        initListView();
        initMoreMenu();

        // Uses the presenters created in initPresenters; the replies arrive in onMembersLoaded and
        // onTopInfoLoaded.
        goingModel.loadMembers(appointId);
        topInfoPresenter.loadTopInfo(appointId);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮
        aMap.setMyLocationEnabled(true);


    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setTransparent(this);
    }





    /**
     * Inflates top_more and relabels its two items as "view contract" and "cancel order". The
     * transparent background, together with the outside-touchable flag, lets a tap elsewhere
     * dismiss the popup.
     */
    private void initMoreMenu() {
        moreMenu = new PopupWindow(this);
        View moreView = LayoutInflater.from(SubscribingMapActivity.this).inflate(R.layout.top_more, null);
        TextView tvCheckContract = moreView.findViewById(R.id.tv1_top_more);
        tvCheckContract.setText("查看合同");
        tvCheckContract.setOnClickListener(this::openContract);
        TextView tvCancelOrder = moreView.findViewById(R.id.tv2_top_more);
        tvCancelOrder.setText("取消订单");
        tvCancelOrder.setOnClickListener(this::cancelOrder);
        moreMenu.setContentView(moreView);
        moreMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenu.setOutsideTouchable(true);
    }

    /**
     * 打开合同
     */
    private void openContract(View v) {
        // ContractActivity receives the order id under the key "orderID", while DetailActivity
        // receives it under "appointID".
        Intent intent = new Intent(this, ContractActivity.class);
        intent.putExtra("orderID", appointId);
        startActivity(intent);
    }

    /**
     * 取消订单 检查
     */
    private void cancelOrder(View v) {
        // Only asks whether cancelling is allowed; onCancelChecked decides whether the cancel
        // screen opens.
        cancelPresenter.checkCancel(this.appointId);
    }


    /**
     * 初始化 成员列表
     */
    private void initListView() {
        memberAdapter = new MemberAdapter(this);
        memberAdapter.setAppointId(appointId);
        lvListSubscribingMap.setAdapter(memberAdapter);
        dragSubscribingMap.setUpBottomStatusListener(SubscribingMapActivity::onBottomStatusChanged);
    }

    /**
     * 状态改变 回调
     *
     * @param anchor 是否在底部
     */
    private static void onBottomStatusChanged(boolean anchor) {
    }

    /**
     * One handler serves three views. The IM icon opens the contract, as the menu item does; the
     * more icon shows the popup; the more text opens DetailActivity with type 1. The super call
     * runs first for every click.
     */
    @OnClick({R.id.iv_im_subscribing_map, R.id.iv_more_subscribing_map, R.id.tv_more_subscribing_map})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.iv_im_subscribing_map:
                openContract(view);
                break;
            case R.id.iv_more_subscribing_map:
                moreMenu.showAsDropDown(ivMoreSubscribingMap);
                break;
            case R.id.tv_more_subscribing_map:

                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("appointID",appointId);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribing_map;
    }


    /**
     * 开启 刷新线程
     */
    private void startRefreshTimer() {
        // Both timing arguments, 5 and 5, are in minutes. stopRefreshTimer cancels the task
        // through this same refreshTask instance.
        TaskUtils.schedule(refreshTask, 5, 5, TimeUnit.MINUTES);
    }

    /**
     * 停止 刷新线程
     */
    private void stopRefreshTimer() {
        // Cancels the task using the same instance that was scheduled, then removes the route
        // overlays from the map.
        TaskUtils.cancel(refreshTask);
        clearRoutes();
    }

    /**
     * The background work only starts the driver-point request, and the result reaches the
     * activity through onDriverPoisLoaded. For that reason onSuccess, onCancel and onError have no
     * body.
     */
    TaskUtils.TaskCallback<Void> refreshTask = new TaskUtils.TaskCallback<Void>() {

        @Override
        public Void doInBackground() throws Throwable {
            // The null check covers a run that happens before initPresenters has assigned
            // goingPresenter.
            if (goingPresenter != null)
                goingPresenter.loadDriverPoints(appointId);
            return null;
        }

        @Override
        public void onSuccess(Void result) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(Throwable throwable) {
        }

    };

    /**
     * 清除 道路行驶路线
     */
    private void clearRoutes() {
        // Each overlay is removed from the map first, and then both lists are emptied so that a
        // later call does not try to remove them again.
        for (Polyline routeLine : routeLines) {
            routeLine.remove();
        }
        for (Marker routeMarker : routeMarkers) {
            routeMarker.remove();
        }
        routeMarkers.clear();
        routeLines.clear();
    }

    @Override
    protected void onResume() {
        mvSubscribingMap.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mvSubscribingMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mvSubscribingMap.onDestroy();
        // Cancelling here stops any further driver-point requests after the activity is gone.
        stopRefreshTimer();
        super.onDestroy();
    }

    @Override
    protected void initPresenters() {
        // Every presenter is registered through addPresenters. goingModel loads the members and
        // goingPresenter loads the driver points; they are separate instances.
        goingModel = new OrderGoingPresenter();
        cancelPresenter = new CancelOrderPresenter();
        topInfoPresenter = new OrderTopPresenter();
        goingPresenter = new GoingOrderPresenter();
        addPresenters(goingModel, cancelPresenter, topInfoPresenter, goingPresenter);
    }

    /**
     * 成功 获取 在途订单 中 司机信息
     */
    @Override
    public void onMembersLoaded(BaseDataBean data) {
        // A 200 code casts the payload to ListBean. Any other code shows the server message and
        // leaves the views as they were.
        if (data.getCode() == 200) {
            ListBean listBean = (ListBean) data.getData();
            members.addAll(listBean.getList());
            // With at least one member, the list, map and more menu are shown and the cancel text
            // is hidden. With none, the empty layout and the cancel text take their place.
            if (members != null && members.size()>0){
                memberAdapter.setMembers(members);
                memberAdapter.notifyDataSetChanged();
                llEmptySubscribingMap.setVisibility(View.GONE);
                scrollLayoutSubscribingMap.setVisibility(View.VISIBLE);
                mvSubscribingMap.setVisibility(View.VISIBLE);
                tvCancelSubscribingMap.setVisibility(View.GONE);
                llMoreSubscribingMap.setVisibility(View.VISIBLE);
            }else {
                mvSubscribingMap.setVisibility(View.GONE);
                llEmptySubscribingMap.setVisibility(View.VISIBLE);
                scrollLayoutSubscribingMap.setVisibility(View.GONE);
                tvCancelSubscribingMap.setVisibility(View.VISIBLE);
                llMoreSubscribingMap.setVisibility(View.GONE);
            }
        }else {
            ToastUtils.showText(data.getMsg());
        }
    }

    /**
     * 获取订单可以取消的状态回调
     */
    @Override
    public void onCancelChecked(BaseDataBean<Integer> data) {
        // 0可取消，其他不可取消
        if (data.getCode() == 200) {
            // Example: code 200 with data 0 opens OrderCancelActivity for appointId, while code
            // 200 with data 3 shows the cannot-cancel toast.
            if (data.getData() == 0) {
                Intent intent = new Intent(this, OrderCancelActivity.class);
                intent.putExtra("orderID", appointId);
                startActivity(intent);
            } else {
                ToastUtils.showRes(R.string.check_cant_cancel);
            }
        } else {
            ToastUtils.showText(data.getMsg());
        }
    }

    @Override
    public void onTopInfoLoaded(BaseDataBean<OrderTopBean> data) {
        if (data.getCode() == 200){
            OrderTopBean bean=data.getData();
            // A 200 reply with no body shows a toast instead of filling the fields.
            if(bean == null){
                ToastUtils.showText("data为空");
            } else {
                // The start and end times are joined with a hyphen; for example, "8:00" and
                // "18:00" display as "8:00-18:00".
                tvDateSubscribingMap.setText(bean.getStartTime()+"-"+bean.getEndTime());
                tvStartPointOrderDetailMap.setText(bean.getStartPlace());
                tvEndPointOrderDetailMap.setText(bean.getDestPlace());
                tvJoinSubscribingMap.setText(bean.getIntoTime());
                int NightWork=bean.getNightWork();
                // Only a nightWork value of 1 shows "是" (yes); 0, 2 or any other value shows "否"
                // (no).
                String isNight = NightWork == 1 ? "是" : "否";
                tvNightSubscribingMap.setText(isNight);
                tvUseSubscribingMap.setText(bean.getMachineUse());
            }
        }else {
            ToastUtils.showText(data.getMsg());
        }
    }

    @Override
    public void onDriverPoisLoaded(BaseListBean<DriverPoiBean> data) {
        // 订单在途司机地图坐标
        if (data.getCode() == 200) {
            // A reply that is empty or has a non-200 code leaves the existing driver markers on
            // the map.
            if (CollectionUtils.isNotEmpty(data.getData())) {
                drawDriverMarkers(data.getData());
            }
        }
    }

    /**
     * 绘制 在途行驶的司机相关信息 Markers
     */
    private void drawDriverMarkers(List<DriverPoiBean> data) {
        // Clearing first makes each reply replace the drawn markers instead of adding to them.
        clearDriverMarkers();
        for (DriverPoiBean poi : data) {
            // Coordinates arrive as strings. Double.parseDouble throws NumberFormatException for
            // non-numeric text and NullPointerException for null, which would stop the loop
            // partway through.
            LatLng latLng = new LatLng(Double.parseDouble(poi.getLat()), Double.parseDouble(poi.getLng()));
            Marker marker = mvSubscribingMap.getMap().addMarker(new MarkerOptions().position(latLng));
            driverMarkers.add(marker);
        }
    }

    /**
     * 清除 在途行驶的司机相关信息 Markers
     */
    private void clearDriverMarkers() {
        // Does nothing when the list is empty. Clearing the list after the removals keeps it
        // matching what is on the map.
        if (CollectionUtils.isNotEmpty(driverMarkers)) {
            for (Marker marker : driverMarkers) {
                marker.remove();
            }
            driverMarkers.clear();
        }
    }



}
