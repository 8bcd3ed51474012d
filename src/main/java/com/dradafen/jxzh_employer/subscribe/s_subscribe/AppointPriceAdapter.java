/*
 * Fills each list row from one AppointPriceItemBean. The list base class hands convert the row's
 * ViewHolder2 and bean, and convert looks up the row's views by id and writes the work type,
 * machine type, attribute range, price and photo into them. The price text and its unit view
 * depend on whether the price is zero, and the rate label depends on the bean's machine type
 * number.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.math.BigDecimal;
import java.util.List;

public class AppointPriceAdapter extends CommonAdapter2<AppointPriceItemBean> {

    public AppointPriceAdapter(Context context, int layoutId, List<AppointPriceItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder2 holder, final AppointPriceItemBean bean, final int position) {
        TextView tvWorkType = (TextView) holder.getView(R.id.tv_work_type);
        ImageView ivMachinePic = (ImageView) holder.getView(R.id.iv_machine_pic);
        TextView tvMachineType = (TextView) holder.getView(R.id.tv_machine_type);
        TextView tvDateTotal = (TextView) holder.getView(R.id.tv_date_total);
        TextView tvTons = (TextView) holder.getView(R.id.tv_tons);
        TextView tvAppointPriceRange = (TextView) holder.getView(R.id.tv_appoint_price_range);

        TextView machinePriceUnitTv = (TextView) holder.getView(R.id.machine_price_unit_tv);
        tvWorkType.setText(bean.getType());
        tvMachineType.setText(bean.getMachineType());
        // Shows the attribute range as min, a hyphen, max, then the unit with no space between
        // them, with each number passed through NumberFormatUtils.formatBigDecimal.
        tvDateTotal.setText(NumberFormatUtils.formatBigDecimal(bean.getAttributeRangeMin()) + "-" + NumberFormatUtils.formatBigDecimal(bean.getAttributeRangeMax()) + bean.getAttributeRangeUnit());
        BigDecimal price = bean.getUnitPrice();

        // Comparing doubleValue to 0 treats a zero of any scale as having no price. BigDecimal
        // 0.00 passes this test, while equals(BigDecimal.ZERO) would not, because equals also
        // compares scale. A zero price shows the no-quote text and hides the unit view.
        if(price.doubleValue() == 0){
            tvAppointPriceRange.setText("暂无报价");
            machinePriceUnitTv.setVisibility(View.GONE);
        }else{
            tvAppointPriceRange.setText(NumberFormatUtils.formatBigDecimal(price));
            machinePriceUnitTv.setVisibility(View.VISIBLE);
        }
        // Machine type number 1 gets the per-machine-per-use rate label, and any other value gets
        // the per-machine-per-shift label.
        if(bean.getMachineTypeNum() == 1){
            tvTons.setText("(元/台/次)：");
        }else{
            tvTons.setText("(元/台/台班)：");
        }

        String photo = bean.getPhotoUrl();
        if (!TextUtils.isEmpty(photo)) {
            GlideUtils.loadUrl(context, photo, ivMachinePic);
        }
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
    }

    public interface OnDeleteListener {

    }
}
