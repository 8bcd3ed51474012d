/*
 * Fills one list row per ItemBean: convert fetches the row's image and text views from the holder,
 * picks the unit label from the bean's type, loads the photo only when a URL is present, and
 * writes the two type names, the model name and the formatted pay amount.
 */
package com.dradafen.jxzh_employer.orders.o_close.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.subscribe.s_price.ItemBean;

import java.util.List;

public class PriceItemAdapter extends CommonAdapter2<ItemBean> {
    public PriceItemAdapter(Context context, int layoutId, List<ItemBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder2 holder, ItemBean bean, int position) {
        ImageView img = holder.getView(R.id.price_photo_iv);
        TextView oneTypeName = holder.getView(R.id.price_operation_type_tv);
        TextView twoTypeName = holder.getView(R.id.price_select_type_tv);
        TextView modelName = holder.getView(R.id.price_select_model_tv);
        TextView price = holder.getView(R.id.price_select_pay_tv);
        // Type 1 gets the per-unit-per-use label; every other type value, unknown ones included,
        // gets the per-unit-per-shift label.
        holder.setText(R.id.tv_unit, bean.getType() == 1 ? "（元/台/次）" : "（元/台/台班）");
        // With a null or empty URL no load is started and the image view is left as it was.
        if (!TextUtils.isEmpty(bean.getPhotoUrl())) {
            GlideUtils.loadUrl(context, bean.getPhotoUrl(), img);
        }
        oneTypeName.setText(bean.getOneTypeName());
        twoTypeName.setText(bean.getTwoTypeName());
        modelName.setText(bean.getModelName());
        price.setText(NumberFormatUtils.formatBigDecimal(bean.getPayImme()));
    }

}
