/*
 * A details panel for an order. setDetailData fills its text fields and item list from an
 * OrderTopBean, and setShown slides the panel in or out over 400ms. The navigation icon opens a
 * bottom sheet that starts Gaode or Baidu navigation from the current location to the order's
 * destination. Hosts observe the panel through three listeners: a show-state change, the end of
 * the hide animation, and a cancel-order tap.
 */
package com.dradafen.jxzh_employer.subscribe.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.Utils;
import com.dradafen.jxzh_employer.base.utils.map.MapNavigationUtils;
import com.dradafen.jxzh_employer.base.widget.MyListView;
import com.dradafen.jxzh_employer.status.LocationHolder;
import com.dradafen.jxzh_employer.orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.orders.o_top_info.TopItemAdapter;
import com.dradafen.jxzh_employer.orders.o_top_info.TopItemBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailView extends LinearLayout {

    private TextView projectName;
    private TextView startTime;
    private TextView endTime;
    private TextView nightWork;
    private TextView remark;
    private TextView machineUse;
    private TextView listTitle;

    private ViewStub infoStub;

    private MyListView listView;

    /**
     * The adapter is built on this same list, so setDetailData refills it in place and then
     * notifies the adapter.
     */
    List<TopItemBean> items = new ArrayList<>();
    private TopItemAdapter adapter;

    private OrderTopBean topBean;

    private TextView destPlaceName;
    private TextView destPlace;

    private TextView cancelButton;
    /**
     * 是否可见
     */
    private boolean shown;

    //滑动距离（屏幕高度减去140dp）
    private int slideDistance;
    /**
     * 动画监听
     */
    private OnAnimationEndListener animationEndListener;

    /**
     * 显示状态变更
     */
    private OnShowListener showListener;

    /**
     * Called when the cancel button is tapped; that button appears only after showCancelButton.
     */
    private OnCancelOrderListener cancelListener;

    private View projectLayout;

    public OrderDetailView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec and forces exactly four fifths of the display height,
        // so a 2000px screen gives a 1600px panel.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().heightPixels * 4 / 5, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Needs initViews to have run, which every constructor does, and bean must be non-null; it is
     * also kept for showMapPicker to read the destination coordinates.
     */
    public void setDetailData(OrderTopBean bean) {
        this.topBean = bean;
        destPlaceName.setText(bean.getDestPlaceName());
        destPlace.setText(bean.getDestPlace());
        remark.setText("备注信息");
        if (TextUtils.isEmpty(bean.getProjectName())) {
            projectLayout.setVisibility(GONE);
        } else {
            projectLayout.setVisibility(VISIBLE);
            projectName.setText(bean.getProjectName());
        }
        startTime.setText(DateUtils2.formatDate(bean.getStartTimeStamp()));
        endTime.setText(DateUtils2.formatDate(bean.getEndTimeStamp()));
        // The night-work label is only switched to visible here; otherwise it keeps the visibility
        // it already has.
        if (bean.getNightWork() == 1)
            nightWork.setVisibility(VISIBLE);

        machineUse.setText(bean.getMachineUse());
        List<TopItemBean> list = bean.getList();
        // Old items are cleared first, so rows from a previous bean don't mix with the new list.
        if (items.size() > 0)
            items.clear();
        if (list != null && list.size() > 0) {
            items.addAll(list);
            listTitle.setVisibility(VISIBLE);
            adapter.notifyDataSetChanged();
        } else
            listTitle.setVisibility(GONE);
    }


    /**
     * 显示地图选择对话框
     */
    private void showMapPicker() {
        // A fresh sheet is built on each tap of the navigation icon.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.validation_code_layout, null);
        TextView tvGd = (TextView) view.findViewById(R.id.tv_gd);
        TextView tvBd = (TextView) view.findViewById(R.id.tv_bd);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        OnClickListener listener = view1 -> {
            switch (view1.getId()) {
                case R.id.tv_gd:
                    // If the app is missing, a toast is shown and the store is opened at that
                    // package id instead of navigating.
                    if (!MapNavigationUtils.isGaodeInstalled()) {
                        ToastUtils.showToast("未安装高德地图");
                        Utils.openAppStore(getContext(), "com.autonavi.minimap");
                    } else {

                        // The origin is LocationHolder.currentLocation, and the destination
                        // coordinates are parsed from topBean's strings, so Double.parseDouble
                        // throws if they are null or not numeric.
                        MapNavigationUtils.openGaodeNavigation(getContext(), LocationHolder.currentLocation.getLatitude(), LocationHolder.currentLocation.getLongitude(), "我的位置",
                               Double.parseDouble(topBean.getDestLat()), Double.parseDouble(topBean.getDestLng()), topBean.getDestPlace());
                    }
                    break;
                case R.id.tv_bd:
                    if (!MapNavigationUtils.isBaiduInstalled()) {
                        ToastUtils.showToast("未安装百度地图");
                        Utils.openAppStore(getContext(), "com.baidu.BaiduMap");
                    } else {
                        MapNavigationUtils.openBaiduNavigation(getContext(), LocationHolder.currentLocation.getLatitude(), LocationHolder.currentLocation.getLongitude(), "我的位置",
                                Double.parseDouble(topBean.getDestLat()), Double.parseDouble(topBean.getDestLng()), topBean.getDestPlace());
                    }
                    break;

                case R.id.tv_cancel:
                    // Only the cancel item dismisses the sheet; choosing a map app leaves it open
                    // behind the launched app.
                    dialog.dismiss();
                    break;
            }
        };

        tvGd.setOnClickListener(listener);
        tvBd.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
        dialog.setContentView(view);
        dialog.show();
    }


    public void setOnAnimationListener(OnAnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    public void setOnCancelOrderListener(OnCancelOrderListener listener) {
        this.cancelListener = listener;
    }

    public void setOnShowListener(OnShowListener showListener) {
        this.showListener = showListener;
    }


    public OrderDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_detail_layout, this, false);
        // Clears any background so only the inflated layout paints the panel.
        setBackground(null);
        addView(view);
        projectName = (TextView) findViewById(R.id.tv_project_name);
        projectLayout = findViewById(R.id.rl_project);
        startTime = (TextView) findViewById(R.id.tv_start_time);
        endTime = (TextView) findViewById(R.id.tv_end_time);
        nightWork = (TextView) findViewById(R.id.tv_night_work);
        machineUse = (TextView) findViewById(R.id.tv_machine_use);
        remark = (TextView) findViewById(R.id.tv_remark);
        listTitle = (TextView) findViewById(R.id.project_address);
        listView = (MyListView) findViewById(R.id.item_list);
        adapter = new TopItemAdapter(getContext(), R.layout.middle_item, items);
        listView.setAdapter(adapter);
        infoStub = (ViewStub) findViewById(R.id.stub_info);
        ViewStub destStub = (ViewStub) findViewById(R.id.stub_dest);
        cancelButton = (TextView) findViewById(R.id.tv_cancel_order);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });

        // The info stub is inflated at once, because destPlaceName and destPlace live inside it
        // and setDetailData writes to them.
        View inflate = infoStub.inflate();
        destPlaceName = (TextView) inflate.findViewById(R.id.tv_dpn);
        destPlace = (TextView) inflate.findViewById(R.id.tv_dp);
        ((ImageView) inflate.findViewById(R.id.iv_nav)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMapPicker();
            }
        });
        // Stored once; the screen height minus 140dp is used as both the hide offset and the show
        // start offset in setShown.
        slideDistance = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2pxApp(140);
    }

    public void showCancelButton() {
        cancelButton.setVisibility(VISIBLE);
    }

    public OrderDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Repeated calls with the same value do nothing; the show listener is told before the flag
     * changes and the animation starts.
     */
    public void setShown(boolean shown) {
        if (this.shown == shown) return;
        if (showListener != null) {
            showListener.onShowChanged(shown);
        }
        this.shown = shown;
        Animation animation;
        if (!this.shown) {
            // Cancels any running slide so that an interrupted show is replaced by this hide.
            clearAnimation();
            animation = new TranslateAnimation(0, 0, 0, slideDistance);
            animation.setDuration(400);
            // fillAfter keeps the panel at the off-screen offset until onAnimationEnd makes it
            // GONE.
            animation.setFillAfter(true);
            startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animationEndListener != null) {
                        animationEndListener.onAnimationEnd();
                    }
                    // The view is set GONE only after the slide ends, so it stays drawn while it
                    // moves down.
                    setVisibility(GONE);
                    clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // The view must be VISIBLE before the animation starts, or the slide up from
            // slideDistance to 0 would not be drawn.
            setVisibility(VISIBLE);
            clearAnimation();
            animation = new TranslateAnimation(0, 0, slideDistance, 0);
            animation.setDuration(400);
            animation.setFillAfter(true);
            startAnimation(animation);
        }
    }


    /**
     * Reports the logical flag, which is true from the start of a show and false from the start of
     * a hide.
     */
    public boolean isShowing() {
        return shown;
    }


    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public interface OnShowListener {
        void onShowChanged(boolean shown);
    }


    public interface OnCancelOrderListener {
        void onCancel();
    }
}
