/*
 * Callback through which EquipmentPresenterImpl hands a loaded equipment list to the screen.
 */
package com.dradafen.jxzh_employer.equipment.contract;

import com.dradafen.jxzh_employer.equipment.bean.EquipmentListBean;

import java.util.List;

public interface EquipmentView
{
    void showEquipments(List<EquipmentListBean> list);
}
