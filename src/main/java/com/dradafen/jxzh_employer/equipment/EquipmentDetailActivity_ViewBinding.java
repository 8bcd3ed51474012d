/*
 * Binds the detail screen's views. The constructor finds each annotated field's view by id in the
 * given root and assigns it, and unbind clears them again. A binder can be unbound only once,
 * since unbind drops its target.
 */
package com.dradafen.jxzh_employer.equipment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.dradafen.jxzh_employer.R;

public class EquipmentDetailActivity_ViewBinding implements Unbinder {
  private EquipmentDetailActivity target;

  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.mTvEquipmentDetailMsg = Utils.findRequiredViewAsType(source, R.id.tv_equipment_detail_msg, "field 'mTvEquipmentDetailMsg'", TextView.class);
    target.mTvEquipmentDetailType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_detail_type, "field 'mTvEquipmentDetailType'", TextView.class);
    target.mIvEquipmentDetail = Utils.findRequiredViewAsType(source, R.id.iv_equipment_detail, "field 'mIvEquipmentDetail'", YLCircleImageView.class);
    target.mTvEquipmentDetailDriver = Utils.findRequiredViewAsType(source, R.id.tv_equipment_detail_driver, "field 'mTvEquipmentDetailDriver'", TextView.class);
    target.mRvEquipmentDetailDriver = Utils.findRequiredViewAsType(source, R.id.rv_equipment_detail_driver, "field 'mRvEquipmentDetailDriver'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EquipmentDetailActivity target = this.target;
    // A second unbind throws here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the view references the activity holds.
    target.mTvEquipmentDetailMsg = null;
    target.mTvEquipmentDetailType = null;
    target.mIvEquipmentDetail = null;
    target.mTvEquipmentDetailDriver = null;
    target.mRvEquipmentDetailDriver = null;
  }
}
