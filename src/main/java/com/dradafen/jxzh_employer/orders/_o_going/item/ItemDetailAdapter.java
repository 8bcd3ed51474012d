/*
 * Fills a detailed list row from one ItemBean. It writes type, machine type, model, accessory
 * type, count, transport price and unit price into their text views, and loads the photo when a
 * URL is present.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

public class ItemDetailAdapter extends CommonAdapter2<ItemBean> {

    public ItemDetailAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder2 holder, ItemBean bean, int position) {

        holder.setText(R.id.tv_detail_work_type, bean.getType());
        holder.setText(R.id.tv_detail_machine_type, bean.getMachineType());
        holder.setText(R.id.tv_detail_model, bean.getMachineModel());
        holder.setText(R.id.tv_last_name, bean.getAccessoriesType());
        // The count gets an X prefix, so 3 shows as X3.
        holder.setText(R.id.tv_detail_count, "X" + bean.getCount());
        // Doubles are printed with String.valueOf, so 20 shows as 20.0 and 12.5 shows as 12.5.
        holder.setText(R.id.tv_tran_fee, String.valueOf(bean.getTransportPrice()));
        holder.setText(R.id.tv_fee, String.valueOf(bean.getUnitPrice()));
        String photoUrl = bean.getPhotoUrl();
        // An empty or null URL skips the image call, so the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(photoUrl)) {
            holder.setImageUrl(R.id.iv_img, photoUrl);
        }
    }
}
