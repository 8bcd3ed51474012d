/*
 * Shows a list of drawable resource ids, one image per row, through the shared CommonAdapter base.
 */
package com.dradafen.jxzh_employer.message_center.adapter;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;

public class MessagePersonAdapter extends CommonAdapter<Integer> {


    /**
     * 必须实现这个方法
     */
    @Override
    protected void convert(ViewHolder holder, Integer s, int position) {
       // The row's Integer is used as a drawable resource id and set on its mp_machine_type image
       // view.
       holder.setImageResource(R.id.mp_machine_type, datas.get(position));
    }

    protected MessagePersonAdapter() {
        super(null, 0, null);
    }

}
