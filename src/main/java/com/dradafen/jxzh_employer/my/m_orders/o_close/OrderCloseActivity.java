/*
 * Shows a read-only summary of an order. onCreate takes the order id and type from the intent and
 * asks two presenters for the order list and the order header. showOrderTop fills the location
 * rows, date range, join time, night-work flag and machine use from the header, and
 * onOrderListLoaded handles the list reply. Tapping the more text opens DetailActivity for the
 * same order, and the chat icon opens ChatActivity.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_close;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_detail.DetailActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_going.GoingOrderHelper;
import com.dradafen.jxzh_employer.my.m_orders.o_going.ListBean;
import com.dradafen.jxzh_employer.my.m_orders.o_going.OrderGoingPresenter;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopContract;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopPresenter;

public class OrderCloseActivity extends BaseNetActivity implements GoingOrderHelper.GoingOrderListener, OrderTopContract.OrderTopView {

  private OrderGoingPresenter listPresenter;
  private OrderTopPresenter topPresenter;

  @BindView(R.id.orders_cancel_toolbar)
  Toolbar ordersCancelToolbar;
  @BindView(R.id.iv_locate1_order_list)
  ImageView ivLocate1OrderList;
  @BindView(R.id.tv_locate1_order_list)
  TextView tvLocate1OrderList;
  @BindView(R.id.ll_locate1_order_list)
  LinearLayout llLocate1OrderList;
  @BindView(R.id.iv_locate2_order_list)
  ImageView ivLocate2OrderList;
  @BindView(R.id.tv_locate2_order_list)
  TextView tvLocate2OrderList;
  @BindView(R.id.ll_locate2_order_list)
  LinearLayout llLocate2OrderList;
  @BindView(R.id.tv_date_order_close)
  TextView tvDateOrderClose;
  @BindView(R.id.tv_join_time_order_close)
  TextView tvJoinTimeOrderClose;
  @BindView(R.id.tv_night_order_close)
  TextView tvNightOrderClose;
  @BindView(R.id.tv_more_order_close)
  TextView tvMoreOrderClose;
  @BindView(R.id.tv_use_order_close)
  TextView tvUseOrderClose;

  /**
   * Declared long but filled by getIntExtra, so it only ever holds an int-range id. It is later
   * sent as a long "appointID" extra.
   */
  private long orderId;
  /**
   * Passed on unchanged to DetailActivity as its "type" extra.
   */
  private int orderType;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_order_close;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar(ordersCancelToolbar);
    Intent intent = getIntent();
    orderId = intent.getIntExtra("orderID", 0);
    orderType = intent.getIntExtra("type", 0);

    // The two requests go out back to back, and each reply comes back through its own callback.
    listPresenter.getOrderList(orderId);
    topPresenter.getOrderTop(orderId);
  }

  @Override
  protected void initPresenter() {
    listPresenter = new OrderGoingPresenter();
    topPresenter = new OrderTopPresenter();
    addPresenters(listPresenter, topPresenter);
  }

  @OnClick({R.id.iv_more_order_close, R.id.tv_more_order_close, R.id.iv_im_order_close})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_more_order_close:
        break;

      // DetailActivity receives the order id under "appointID" as a long, plus the type read in
      // onCreate.
      case R.id.tv_more_order_close:
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("appointID", orderId);
        intent.putExtra("type", orderType);
        startActivity(intent);
        break;

      case R.id.iv_im_order_close:
        Intent im = new Intent(this, ChatActivity.class);
        im.putExtra("userId", "test4");
        startActivity(im);
        break;
    }
  }

  /**
   * Only a failed reply is visible to the user, as a toast of the server message.
   */
  @Override
  public void onOrderListLoaded(BaseDataBean response) {
    if (response.getCode() == 200) {
      ((ListBean) response.getData()).getList();
    } else {
      ToastUtils.show(response.getMsg());
    }
  }

  @Override
  public void showOrderTop(BaseDataBean<OrderTopBean> response) {
    if (response.getCode() == 200) {
      OrderTopBean orderTopBean = response.getData();
      // A null payload with code 200 toasts and returns before any field is filled, so the date,
      // time and usage rows keep their layout text.
      if (orderTopBean == null) {
        ToastUtils.show("data为空");
        return;
      } else {
        String locate1;
        // Type 1 shows both rows: the start place with the first icon and the destination with the
        // second. Type 2 reuses the first row for the destination with a yellow marker and leaves
        // the second row's visibility as the layout sets it. Any other type changes neither row.
        if (orderTopBean.getType() == 1) {    //显示起点和终点
          llLocate1OrderList.setVisibility(View.VISIBLE);
          llLocate2OrderList.setVisibility(View.VISIBLE);
          locate1 = orderTopBean.getStartPlace();
          String locate2 = orderTopBean.getDestPlace();
          tvLocate1OrderList.setText(locate1);
          tvLocate2OrderList.setText(locate2);
          ivLocate1OrderList.setImageResource(R.drawable.icon_lv);
          ivLocate2OrderList.setImageResource(R.drawable.icon_cheng);
        } else if (orderTopBean.getType() == 2) {    //只显示终点
          llLocate1OrderList.setVisibility(View.VISIBLE);
          locate1 = orderTopBean.getDestPlace();
          tvLocate1OrderList.setText(locate1);
          ivLocate1OrderList.setImageResource(R.mipmap.location_mark_yellow);
        }
      }
      String startTime = orderTopBean.getStartTime();
      String endTime = orderTopBean.getEndTime();
      // Joined with a hyphen: start "08:00" and end "18:00" give "08:00-18:00". A null part
      // appears as the text null.
      String date = startTime + "-" + endTime;
      tvDateOrderClose.setText(date);

      // Night work 0 shows 否 (no), and any other value, such as 1, shows 是 (yes).
      String night = orderTopBean.getNightWork() == 0 ? "否" : "是";
      String joinTime = orderTopBean.getIntoTime();
      String machine = orderTopBean.getMachineUse();
      tvNightOrderClose.setText(night);
      tvJoinTimeOrderClose.setText(joinTime);
      tvUseOrderClose.setText(machine);
    } else {
      ToastUtils.show(response.getMsg());
    }
  }
}
