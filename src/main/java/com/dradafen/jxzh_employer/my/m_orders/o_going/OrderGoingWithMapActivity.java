/*
 * Shows an order that is under way on an AMap map, with the order's header text, a draggable
 * member list and the same contract and cancel popup as the plain order screen. showOrderTop fills
 * the header, copies the order's start and end coordinates into startPoi and endPoi, then fires
 * refreshTask, which asks mapPresenter for driver positions. onDriverPoisLoaded adds the two order
 * points to those positions, and drawMarkers replaces every marker on the map with the new set.
 * refreshTask is also scheduled from onCreate and cancelled in onDestroy. The MapView is told
 * about each lifecycle step alongside the activity.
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
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.content.ContentListView;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel.OrderCancelActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel_check.CancelOrderPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_cancel_check.OrderCancelContract;
import com.dradafen.jxzh_employer.my.m_orders.o_contract.ContractActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_detail.DetailActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopContract;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopPresenter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderGoingWithMapActivity extends BaseNetActivity implements OrderCancelContract.CancelCheckCallback, GoingOrderContract.DriverPoiView, GoingOrderHelper.GoingOrderListener, OrderTopContract.OrderTopView {
    private OrderTopPresenter topPresenter;
    @BindView(R.id.order_details_map)
    MapView mMapView;


    /**
     * Markers currently on the map for drivers and the two order points; drawMarkers fills it and
     * clearMarkers empties it.
     */
    private List<Marker> markerList;
    @BindView(R.id.order_details_more)
    ImageView orderDetailsMapMessage;
    @BindView(R.id.order_details_tv_more)
    TextView ordersDetailsMapMoreGo;
    @BindView(R.id.orders_im_iv)
    ImageView ordersEcontractIv;
    private OrderGoingPresenter orderPresenter;

    private int orderId;
    @BindView(R.id.orders_details_map_drag)
    DragViewGroup orderMapDragViewGroup;
    @BindView(R.id.orders_details_map_list)
    ContentListView orderDetailsMapList;
    @BindView(R.id.orders_details_map_scroll_layout)
    ScrollLayout orderDetailsMapScroll;

    /**
     * Route lines and route markers that clearRoute takes off the map and then forgets.
     */
    private List<Polyline> polylines = new LinkedList<>();
    private List<Marker> routeMarkers = new LinkedList<>();
    @BindView(R.id.orders_details_free_day_tv)
    RTextView ordersDetailsFreeDayTv;
    @BindView(R.id.tv_date_order_detail_map)
    TextView tvDateOrderDetailMap;
    @BindView(R.id.tv_end_point_order_detail_map)
    TextView tvEndPointOrderDetailMap;
    @BindView(R.id.tv_join_point_order_detail_map)
    TextView tvJoinPointOrderDetailMap;
    @BindView(R.id.tv_night_point_order_detail_map)
    TextView tvNightPointOrderDetailMap;
    @BindView(R.id.tv_start_point_order_detail_map)
    TextView tvStartPointOrderDetailMap;
    @BindView(R.id.tv_use_point_order_detail_map)
    TextView tvUsePointOrderDetailMap;
    @BindView(R.id.orders_details_map_toolbar)
    Toolbar orderMapToolbar;
    /**
     * Created in initList and refilled by showOrderList.
     */
    private MemberAdapter mapAdapter;
    private CancelOrderPresenter cancelPresenter;
    private List<MemberBean> members;

    private GoingOrderPresenter mapPresenter;


    /**
     * The order's start and end points, filled by showOrderTop and appended to every driver list
     * before drawing; the same two objects are reused on each refresh.
     */
    private DriverPoiBean startPoi = new DriverPoiBean();
    private DriverPoiBean endPoi = new DriverPoiBean();
    private PopupWindow moreWindow;
    /**
     * A single instance shared by the schedule in startRefreshTask, the one-off run in
     * showOrderTop and the cancel in stopRefreshTask.
     */
    TaskUtils.TaskCallback<Void> refreshTask = new TaskUtils.TaskCallback<Void>() {

        @Override
        public Void doInBackground() throws Throwable {
            // The guard keeps a run that starts while mapPresenter is unset from throwing; the
            // reply comes back in onDriverPoisLoaded.
            if (mapPresenter != null) {
                mapPresenter.loadDriverPois(orderId);
            }

            return null;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFail(Throwable e) {

        }

        @Override
        public void onSuccess(Void aVoid) {

        }
    };



    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        initToolbar(this.orderMapToolbar);

        // The MapView needs this call, with the same bundle, before its map is used further down.
        mMapView.onCreate(bundle);
        markerList = new ArrayList<>();

        // Starts the periodic driver refresh; stopRefreshTask in onDestroy is its counterpart.
        startRefreshTask();





        this.orderId = getIntent().getIntExtra("orderID", 0);
        initList();
        initMoreWindow();

        // Keeps the drag view and the scroll sheet from competing: when the sheet is fully closed
        // the drag view is shown and draggable, and when it is fully open the drag view is locked
        // and hidden; other states leave it as it is.
        orderDetailsMapScroll.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int position) {

            }

            @Override
            public void onScrollProgress(float offset) {

            }

            @Override
            public void onScrollStateChanged(ScrollLayout.ScrollState state) {
                if (state == ScrollLayout.ScrollState.CLOSED) {
                    orderMapDragViewGroup.setVisibility(View.VISIBLE);
                    orderMapDragViewGroup.setDraggable(true);
                } else if (state == ScrollLayout.ScrollState.OPENED) {
                    orderMapDragViewGroup.setDraggable(false);
                    orderMapDragViewGroup.setVisibility(View.GONE);
                }
            }
        });

        // The reply lands in showOrderTop, which also starts the first driver load.
        topPresenter.loadOrderTop(orderId);


        AMap aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle;

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(2000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        // Turns on the location dot and locating itself, using the style set above.
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。





    }


    @Override
    protected void onResume() {

        mMapView.onResume();
        super.onResume();


        // Members are reloaded every time the screen returns to the front.
        orderPresenter.loadMembers(orderId);
    }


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

    private void cancelOrder(View view) {

        cancelPresenter.checkCancel(orderId);
    }

    private void initList() {
        mapAdapter = new MemberAdapter(this);
        mapAdapter.setOrderId(orderId);
        orderDetailsMapList.setAdapter(mapAdapter);


        // The drag view's open and close events are routed to onDragStateChanged.
        orderMapDragViewGroup.setUpBottomStatusListener(opened -> onDragStateChanged(opened));
    }


    @Override
    @OnClick({R.id.order_details_more, R.id.order_details_tv_more, R.id.orders_im_iv})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.order_details_more:
                moreWindow.showAsDropDown(orderDetailsMapMessage);
                break;
            case R.id.order_details_tv_more:
                Intent detailIntent = new Intent(this, DetailActivity.class);
                detailIntent.putExtra("appointID", orderId);
                // This screen sends type 1, while the plain order screen sends 2.
                detailIntent.putExtra("type", 1);
                startActivity(detailIntent);
                break;
            // This icon opens the contract, the same as the popup's first entry.
            case R.id.orders_im_iv:
                openContract(view);

                break;
        }

    }

    // 拖动状态变化时暂不处理
    private static void onDragStateChanged(boolean isOpen) {
    }


    private void startRefreshTask() {
        // Hands refreshTask to TaskUtils with the two 5-minute values.
        TaskUtils.schedule(refreshTask, 5, 5, TimeUnit.MINUTES);
    }

    private void stopRefreshTask() {
        // Cancels the task registered in startRefreshTask, then takes any route off the map.
        TaskUtils.cancel(refreshTask);

        clearRoute();
    }

    /**
     * Removes every route line and route marker from the map, then empties both lists so nothing
     * is removed twice.
     */
    private void clearRoute() {
        for (Polyline item : polylines) {
            item.remove();
        }

        for (Marker item : routeMarkers) {
            item.remove();
        }
        routeMarkers.clear();
        polylines.clear();
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.init(this);
    }

    @Override
    protected void onPause() {
        this.mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();

        stopRefreshTask();
        super.onDestroy();

    }

    @Override
    protected void initPresenters() {
        orderPresenter = new OrderGoingPresenter();
        cancelPresenter = new CancelOrderPresenter();
        topPresenter = new OrderTopPresenter();
        mapPresenter = new GoingOrderPresenter();

        addPresenters(orderPresenter, cancelPresenter, topPresenter,mapPresenter);
    }


    @Override
    public void showOrderList(BaseDataBean bean) {
        if (bean.getCode() == 200) {
            // On success the data must be a ListBean for this cast; non-200 replies show the
            // server's message and keep the old list.
            members = ((ListBean) bean.getData()).getList();
            mapAdapter.setMembers(members);
            mapAdapter.notifyDataSetChanged();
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
            // With no data it shows a toast and returns, so startPoi, endPoi and the driver
            // refresh are left untouched.
            if (data==null){
                ToastUtils.show("data为空");
                return;
            }
            // Start and end times are joined with a hyphen, so "A" and "B" show as "A-B".
            this.tvDateOrderDetailMap.setText(data.getStartTime() + "-" + data.getEndTime());
            this.tvStartPointOrderDetailMap.setText(data.getStartPlace());
            this.tvEndPointOrderDetailMap.setText(data.getDestPlace());
            this.tvJoinPointOrderDetailMap.setText(data.getIntoTime());
            // Only 1 shows 是 (yes); any other value shows 否 (no).
            this.tvNightPointOrderDetailMap.setText(data.getNightWork() == 1 ? "是" : "否");
            this.tvUsePointOrderDetailMap.setText(data.getMachineUse());

            // The order id is used as the user id of both points; the start point takes the
            // order's start coordinates and the end point its destination coordinates.
            startPoi.setUserId(orderId);
            startPoi.setLat(data.getStartLat());
            startPoi.setLng(data.getStartLng());

            endPoi.setUserId(orderId);
            endPoi.setLat(data.getLat());
            endPoi.setLng(data.getLng());


            // Fired only after both points hold this order's coordinates, so the first markers
            // drawn include them.
            refreshTask.run();

        }else {
            ToastUtils.show(bean.getMsg());
        }
    }

    // 返回用户坐标的回调
    @Override
    public void onDriverPoisLoaded(BaseListBean<DriverPoiBean> bean) {

        // Non-200 replies are ignored, and the markers already on the map stay.
        if(bean.getCode()==200){
            if(CollectionUtils.isNotEmpty(bean.getData())){
                List<DriverPoiBean> data = bean.getData();
                // The returned list itself is extended, so markers go in for drivers first, then
                // the end point, then the start point; three drivers give five markers.
                data.add(endPoi);
                data.add(startPoi);
                drawMarkers(data);
            }else{
                // With no drivers, a new list holds just the two order points, so the start and
                // end are still drawn.
                List<DriverPoiBean> data = new ArrayList<>();

                data.add(endPoi);
                data.add(startPoi);
                drawMarkers(data);
            }

        }
    }

    /**
     * Replaces rather than adds: every previous marker is removed first, then one marker is placed
     * per entry at its parsed position.
     */
    private void drawMarkers(List<DriverPoiBean> data){
        clearMarkers();

        for(DriverPoiBean item:data){
            // Lat and lng are strings; Double.parseDouble throws NumberFormatException if one is
            // not a decimal number and NullPointerException if it is null, which stops the drawing
            // partway.
            LatLng point = new LatLng(Double.parseDouble(item.getLat()),Double.parseDouble(item.getLng()));
            Marker marker = mMapView.getMap().addMarker(new MarkerOptions().position(point));

            // Kept so clearMarkers can remove it on the next draw.
            markerList.add(marker);
        }
    }

    private void clearMarkers(){
        if(CollectionUtils.isNotEmpty(markerList)){
            for(Marker item:markerList){
                item.remove();
            }
            markerList.clear();
        }
    }





    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_with_map;
    }
}
