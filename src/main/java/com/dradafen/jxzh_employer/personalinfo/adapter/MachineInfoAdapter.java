/*
 * Fills one row for each FriendInFoBean.Equipment, showing its count as text and loading its image
 * URL into the icon. FriendInFoBean.getEquipmentList supplies these items.
 */
package com.dradafen.jxzh_employer.personalinfo.adapter;

import android.content.Context;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.personalinfo.bean.FriendInFoBean;

import java.util.List;

public class MachineInfoAdapter extends CommonAdapter<FriendInFoBean.Equipment> {
    public MachineInfoAdapter(Context context, int layoutId, List<FriendInFoBean.Equipment> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FriendInFoBean.Equipment bean, int position) {
        // The int count is turned into text first, e.g. 3 is shown as "3".
        holder.setText(R.id.tv_machine_num, String.valueOf(bean.getCount()));
        holder.setImageUrl(R.id.iv_icon, bean.getImg());
    }
}
