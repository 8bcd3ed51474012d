/*
 * Binds each machine row of an order header into a list row: name, type name, size range, needed
 * count and a picture. The picture loads only when the row has a URL.
 */
package com.dradafen.jxzh_employer.orders.o_top_info;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

public class TopItemAdapter extends CommonAdapter2<TopItemBean> {
    public TopItemAdapter(Context mContext, int mLayoutId, List<TopItemBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder2 holder, TopItemBean topItemBean, int position) {
        ImageView mImage = holder.getView(R.id.iv_picture);

        TextView mTvName = holder.getView(R.id.tv_name);
        TextView mTvCategory = holder.getView(R.id.tv_category);
        TextView mTvSize = holder.getView(R.id.tv_size);
        TextView mTvCount = holder.getView(R.id.tv_count);

        mTvName.setText(topItemBean.getMachineName());
        mTvCategory.setText(topItemBean.getMachineTypeName());
        // Min, max and unit are joined with no spaces, so 20, 30 and "t" give "20~30t".
        mTvSize.setText(topItemBean.getAttributeRangeMin() + "~" + topItemBean.getAttributeRangeMax() + topItemBean.getAttributeRangeUnit());
        // A need of 3 shows as "X3台".
        mTvCount.setText("X" + topItemBean.getNeed() + "台");

        String path = topItemBean.getMachineUrl();
        // A null or empty URL skips GlideUtils.loadUrl.
        if (!TextUtils.isEmpty(path)) {
            GlideUtils.loadUrl(context, path, mImage);
        }
    }
}
