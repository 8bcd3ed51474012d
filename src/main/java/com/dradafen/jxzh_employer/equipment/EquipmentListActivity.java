/*
 * Lists the equipment for one order and opens a detail screen for a tapped item. onCreate reads
 * the order id, lets the header view load that order, and asks the presenter for the equipment.
 * The presenter answers through showEquipments, which replaces the local list and builds a new
 * adapter over it.
 */
package com.dradafen.jxzh_employer.equipment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.jxzh_employer.equipment.contract.EquipmentView;
import com.dradafen.jxzh_employer.equipment.adapter.EquipmentListAdapter;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentListBean;
import com.dradafen.jxzh_employer.equipment.presenter.EquipmentPresenterImpl;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends BaseNetActivity implements EquipmentView {

    @BindView(R.id.oiv_equipment_head_info)
    OrderHeadInfoVIew mOivEquipmentHeadInfo;
    @BindView(R.id.rv_equipment_list)
    RecyclerView mRvEquipmentList;

    EquipmentPresenterImpl presenter;

    private long orderId;
    /**
     * The adapter reads this same instance, and the click handler indexes into it.
     */
    List<EquipmentListBean> equipments = new ArrayList<>();

    EquipmentListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ywd_activity_equipment_list;
    }

    @Override
    protected void initViews() {
        presenter = new EquipmentPresenterImpl();
        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findAndInitToolbar();

        loadOrder();
    }

    private void loadOrder() {
        // A missing extra gives 0, which is still passed to the header and the presenter.
        orderId = getIntent().getLongExtra("orderID", 0);

        mOivEquipmentHeadInfo.loadOrderInfo(orderId);

        // Depends on initViews having created presenter before this point.
        presenter.loadEquipments(orderId);
    }

    @Override
    public void showEquipments(List<EquipmentListBean> equipments) {
        // Clearing before adding means a repeated callback replaces the rows instead of
        // duplicating them.
        this.equipments.clear();
        this.equipments.addAll(equipments);

        setupList();
    }

    private void setupList() {
        // Each result gets a new adapter and layout manager instead of a notify on the old
        // adapter.
        adapter = new EquipmentListAdapter(activity, R.layout.ywd_item_equipment_list, equipments);
        mRvEquipmentList.setLayoutManager(new LinearLayoutManager(activity));
        mRvEquipmentList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the bean under "equipment", the key EquipmentDetailActivity reads; the
                // position indexes this activity's list.
                startActivityWithExtra(EquipmentDetailActivity.class, "equipment", equipments.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
}
