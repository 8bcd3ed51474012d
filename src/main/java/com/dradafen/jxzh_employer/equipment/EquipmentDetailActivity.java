/*
 * Shows one piece of equipment passed as a serialized extra by the equipment list screen. onCreate
 * reads the extra and then fills the views with the category text, model name, photo and, when
 * present, a list of drivers. Nothing is fetched over the network; all the data comes from the
 * passed object.
 */
package com.dradafen.jxzh_employer.equipment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.library.YLCircleImageView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.equipment.adapter.EquipmentDriverAdapter;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentListBean;

public class EquipmentDetailActivity extends RootActivity {

    @BindView(R.id.tv_equipment_detail_msg)
    TextView mTvEquipmentDetailMsg;
    @BindView(R.id.tv_equipment_detail_type)
    TextView mTvEquipmentDetailType;
    @BindView(R.id.iv_equipment_detail)
    YLCircleImageView mIvEquipmentDetail;
    @BindView(R.id.tv_equipment_detail_driver)
    TextView mTvEquipmentDetailDriver;
    @BindView(R.id.rv_equipment_detail_driver)
    RecyclerView mRvEquipmentDetailDriver;

    /**
     * Null until readIntent runs, and it stays null if the extra is missing.
     */
    EquipmentListBean equipment;
    EquipmentDriverAdapter driverAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ywd_activity_equipment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findAndInitToolbar();

        readIntent();

        // Must follow readIntent, since showEquipment reads the field it sets.
        showEquipment();
    }

    private void readIntent() {
        equipment = (EquipmentListBean) getIntent().getSerializableExtra("equipment");
    }

    private void showEquipment() {
        if (equipment == null) {
            // With no data, the screen keeps the texts and visibility from its layout.
            return;
        }

        // Example: root "A" and type "B" show as "A | B", and a null part prints as "null".
        mTvEquipmentDetailMsg.setText(equipment.getTypeRootName() + " | " + equipment.getTypeName());
        mTvEquipmentDetailType.setText(equipment.getModelName());

        GlideUtils.loadUrl(activity,equipment.getPhotoUrl(),mIvEquipmentDetail);

        if (ListUtils.isNotEmpty(equipment.getList())) {
            // The header and list are made visible only here, so with an empty driver list they
            // keep the visibility set in the layout.
            mTvEquipmentDetailDriver.setVisibility(View.VISIBLE);
            mRvEquipmentDetailDriver.setVisibility(View.VISIBLE);

            driverAdapter = new EquipmentDriverAdapter(activity, R.layout.ywd_item_equipment_driver, equipment.getList());
            mRvEquipmentDetailDriver.setLayoutManager(new LinearLayoutManager(activity));
            mRvEquipmentDetailDriver.setAdapter(driverAdapter);
        }
    }
}
