/*
 * Binds driver-detail rows in a RecyclerView list: each row shows the image resource at its
 * position in the data list and the text at the same position in counts.
 */
package com.dradafen.jxzh_employer.personalinfo.adapter;

import android.content.Context;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/***
 * 司机详情内容
 */

public class DriverInfoAdapter extends CommonAdapter<Integer>{
    //司机拥有类型数量
    List<String> counts = new ArrayList<String>();

    public DriverInfoAdapter(Context context, int layoutId, List<Integer> data, List<String> counts) {
        super(context, layoutId, data);
        this.counts = counts;
    }


    @Override
    protected void convert(ViewHolder holder, Integer s, final int position) {
        holder.setImageResource(R.id.mp_machine_type, dataList.get(position));
        // counts must have at least as many entries as the data list, or List.get throws
        // IndexOutOfBoundsException for the later rows.
        holder.setText(R.id.tv_count, counts.get(position));
    }
}
