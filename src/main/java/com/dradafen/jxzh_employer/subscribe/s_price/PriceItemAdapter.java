/*
 * Fills one row of the price list from an ItemBean: machine image, three name levels, the
 * formatted pay price, a unit label and a market reference price. CommonAdapter2 calls convert for
 * each row with that row's ViewHolder2 and item.
 */
package com.dradafen.jxzh_employer.subscribe.s_price;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

public class PriceItemAdapter extends CommonAdapter2<ItemBean> {

    public PriceItemAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(ViewHolder2 helper, ItemBean item, int position) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_item_price_img);
        TextView tvName1 = (TextView) helper.getView(R.id.tv_item_price_name1);
        TextView tvName2 = (TextView) helper.getView(R.id.tv_item_price_name2);
        TextView tvName3 = (TextView) helper.getView(R.id.tv_item_price_name3);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        // Type 1 gets the first unit label; any other type value gets the second.
        helper.setText(R.id.tv_item_price_unit, item.getType() == 1 ? "（元/台/次）" : "（元/台/台班）");
        TextView marketPriceTv = (TextView) helper.getView(R.id.tv_reference_price);

        String photoUrl = item.getPhotoUrl();
        // The image is requested only for a non-empty URL; otherwise the ImageView is left as it
        // is.
        if (!TextUtils.isEmpty(photoUrl))
            GlideUtils.loadUrl(context, photoUrl, imageView);

        tvName1.setText(item.getOneTypeName());
        tvName2.setText(item.getTwoTypeName());
        tvName3.setText(item.getModelName());
        tvPrice.setText(NumberFormatUtils.formatBigDecimal(item.getPayImme()));
        // A null market price shows a fixed placeholder instead of a number; otherwise the value
        // is formatted and followed by the currency unit.
        marketPriceTv.setText("市场参考价：" + (item.getMarketPayImme() == null ? "无" : (NumberFormatUtils.formatBigDecimal(item.getMarketPayImme()) + "元")));
    }
}
