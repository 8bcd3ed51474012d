/*
 * Fills a compact list row from one ItemBean: type, machine type, model, unit price and count as
 * text, plus the photo.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import android.content.Context;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

public class ItemSimpleAdapter extends CommonAdapter2<ItemBean> {
    public ItemSimpleAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder2 holder, ItemBean bean, int position) {
        holder.setText(R.id.tv_work_type, bean.getType());
        holder.setText(R.id.tv_machine_type, bean.getMachineType());
        holder.setText(R.id.tv_model, bean.getMachineModel());
        holder.setText(R.id.tv_machine_fee, String.valueOf(bean.getUnitPrice()));
        // The count gets an X prefix, so 2 shows as X2. The unit price is printed with
        // String.valueOf, so 15 shows as 15.0.
        holder.setText(R.id.tv_count, "X"+bean.getCount());
        // The URL is passed on with no empty check, unlike in ItemDetailAdapter.
        holder.setImageUrl(R.id.iv_machine, bean.getPhotoUrl());
    }
}
