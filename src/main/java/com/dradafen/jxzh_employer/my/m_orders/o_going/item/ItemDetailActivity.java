/*
 * Shows the details of an order item: it reads type and itemID from the launching intent, picks
 * one of two list adapters by type and asks the presenter to load the detail. The presenter
 * answers through showDetail, which appends the returned items to the list handed to the chosen
 * adapter and refreshes that adapter, or shows the server message on a non-200 code.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_going.item;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.LogUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailActivity extends BaseNetActivity implements ItemDetailContract.ItemDetailView {

  private List<ItemBean> items;
  private int itemId;
  private JxItemAdapter adapter;
  private CarItemAdapter carAdapter;

  @BindView(R.id.driver_toolbar)
  Toolbar toolbar;
  @BindView(R.id.lv_driver)
  ListView lvDriver;
  @BindView(R.id.tv_title_driver)
  TextView tvTitleDriver;


  private int type;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_item_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar(toolbar);
    tvTitleDriver.setText("详情");
    // Both extras default to 0 when absent; a type other than 1 or 2 sets no adapter, so the list
    // shows nothing, although showDetail still fills items.
    type = getIntent().getIntExtra("type", 0);
    itemId = getIntent().getIntExtra("itemID", 0);
    LogUtils.d(String.valueOf(type));
    items = new ArrayList<>();

    if (type == 2) {
      adapter = new JxItemAdapter(this, R.layout.adapter_order_detail_jx, items);
      lvDriver.setAdapter(adapter);
    } else if (type == 1) {
      carAdapter = new CarItemAdapter(this, R.layout.adapter_order_detail_car, items);
      lvDriver.setAdapter(carAdapter);
    }
    lvDriver.setDivider(null);
    // presenter is assigned in initPresenter, so this call needs that method to have run by this
    // point.
    presenter.loadDetail(itemId);
  }

  private ItemDetailPresenter presenter;

  @Override
  protected void initPresenter() {
    presenter = new ItemDetailPresenter();
    addPresenter(presenter);
  }

  @Override
  public void showDetail(BaseDataBean dataBean) {
    if (dataBean.getCode() == 200) {
      ItemDetailBean data = (ItemDetailBean) dataBean.getData();
      items.addAll(data.getItemList());
      if (type == 2) {
        adapter.notifyDataSetChanged();
      } else if (type == 1) {
        carAdapter.notifyDataSetChanged();
      }
    } else {
      ToastUtils.showShort(dataBean.getMsg());
    }
  }
}
