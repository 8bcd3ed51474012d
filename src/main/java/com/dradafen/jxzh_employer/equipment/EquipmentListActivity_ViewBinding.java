/*
 * Binds the list screen's header view and RecyclerView by id on construction and sets them to null
 * on unbind; unbind can run only once.
 */
package com.dradafen.jxzh_employer.equipment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;

public class EquipmentListActivity_ViewBinding implements Unbinder {
  private EquipmentListActivity target;

  public EquipmentListActivity_ViewBinding(EquipmentListActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the view is missing or has another type.
    target.mOivEquipmentHeadInfo = Utils.findRequiredViewAsType(source, R.id.oiv_equipment_head_info, "field 'mOivEquipmentHeadInfo'", OrderHeadInfoVIew.class);
    target.mRvEquipmentList = Utils.findRequiredViewAsType(source, R.id.rv_equipment_list, "field 'mRvEquipmentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EquipmentListActivity target = this.target;
    // Reached on a second unbind, after the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOivEquipmentHeadInfo = null;
    target.mRvEquipmentList = null;
  }
}
