/*
 * A screen that lists the items of one order part. onCreate reads a display type and an item id
 * from the intent, picks one of two adapters over a shared list, and asks ItemDetailPresenter for
 * the detail. onDetailLoaded then adds the returned items to that list and refreshes the chosen
 * adapter. The presenter is created in initViews and must exist before onCreate calls loadDetail.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailActivity extends BaseNetActivity implements ItemDetailView{

    @BindView(R.id.lv_driver)
    ListView lvDriver;
    @BindView(R.id.tv_title_driver)
    TextView tvTitleDriver;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 1 selects the compact row layout and 2 selects the full detail layout. It is 0 when the
     * intent has no such extra.
     */
    private int type;
    private ItemDetailPresenter presenter;
    private ItemDetailAdapter detailAdapter;
    private ItemSimpleAdapter itemAdapter;
    private List<ItemBean> items;
    private int itemId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver;
    }

    @Override
    protected void initViews() {
        presenter = new ItemDetailPresenter();
        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        // The bound views are used right after super.onCreate, so binding must be finished by
        // then.
        tvTitleDriver.setText("详情");
        type = getIntent().getIntExtra("type", 0);
        itemId = getIntent().getIntExtra("itemID", 0);
        Logger.log(String.valueOf(type));
        // Both adapters get this same list, so rows appear by adding to it and notifying the
        // adapter. For any type other than 1 or 2, no adapter is attached and loaded items are not
        // shown.
        items = new ArrayList<>();
        if (type == 2) {
            detailAdapter = new ItemDetailAdapter(this, R.layout.item_driver_detail, items);
            lvDriver.setAdapter(detailAdapter);
        } else if (type == 1) {
            itemAdapter = new ItemSimpleAdapter(this, R.layout.item_my_driver_list, items);
            lvDriver.setAdapter(itemAdapter);
        }
        lvDriver.setDivider(null);
        presenter.loadDetail(itemId);
    }

    @Override
    public void onDetailLoaded(BaseDataBean t) {
        // Only code 200 counts as success. Any other code shows the server message as a toast and
        // leaves the list unchanged.
        if (t.getCode() == 200) {
            ItemDetailBean data = (ItemDetailBean) t.getData();
           // Items are added after whatever the list already holds rather than replacing it.
           items.addAll(data.getItemList());

            if (type == 2) {
                detailAdapter.notifyDataSetChanged();
            } else if (type == 1) {
                itemAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(t.getMsg());
        }
    }
}
