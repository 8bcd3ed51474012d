/*
 * List adapter for coupon rows that binds no item data. Each row only gets a click listener that
 * opens CouponDetailsActivity.
 */
package com.dradafen.jxzh_employer.my.m_wallet.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.my.m_wallet.w_coupon.activity.CouponDetailsActivity;

import java.util.List;

/**
 * des   : 优惠卷列表的adapter
 */
public class CouponAdapter extends CommonAdapter2<Object> {
    public CouponAdapter(Context context, int layoutId, List<Object> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder2 holder, Object object, int position) {
        // This listener is set on every bind and replaces the one on a reused row. The intent
        // carries no extras, so every row opens the same details screen with nothing to tell the
        // rows apart.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CouponDetailsActivity.class);
                context.startActivity(intent);
            }
        });

    }

}
