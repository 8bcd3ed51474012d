/*
 * Binds one driver row of an equipment card: avatar with a default drawable, name, formatted
 * mobile number and a sign status label whose text and colour both follow signStatus.
 * EquipmentListAdapter makes one of these for each card's kept drivers.
 */
package com.dradafen.jxzh_employer.equipment.adapter;

import android.content.Context;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentDriverBean;

import java.util.List;

public class EquipmentDriverAdapter extends CommonAdapter<EquipmentDriverBean>
{
    public EquipmentDriverAdapter(Context ctx, int layoutId, List<EquipmentDriverBean> list)
    {
        super(ctx, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, EquipmentDriverBean bean, int position)
    {
        // Each ViewHolder setter returns the holder, so one chain fills the row; signStatus 1
        // gives the signed-out text in the button text colour, and any other value, such as 2 or
        // an unset 0, gives the signed-in text in the child text colour.
        holder.setImageUrl(R.id.iv_driver_icon, bean.getIconUrl(), R.drawable.ic_vague_default)
                .setText(R.id.tv_driver_name, bean.getUsername())
                .setText(R.id.tv_driver_phone, StringUtils.formatMobile(bean.getMobile()))
                .setText(R.id.tv_driver_state, bean.getSignStatus() == 1 ? "已签退" : "已签到")
                .setTextColorRes(R.id.tv_driver_state, bean.getSignStatus() == 1 ? R.color.txt_button_text_color : R.color.text_color_child)
        ;
    }
}
