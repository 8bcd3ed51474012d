/*
 * Binds each ItemBean row to the list item layout by showing its real name, and makes the rows
 * behave like a single-choice group. The adapter remembers the last checked box, so a new tap
 * unchecks that box before checking its own. It then passes the tap on to the item click listener
 * that the activity registers.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import android.content.Context;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.widget.rCustom.RCheckBox;

import java.util.List;

public class CListAdapter extends CommonAdapter<ItemBean> {
    RCheckBox checkedBox;

    public CListAdapter(Context context, int layoutId, List<ItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ItemBean item, final int position) {
        TextView tvName = holder.getConvertView().findViewById(R.id.tv_name);
        tvName.setText(item.getRealName());

        final RCheckBox box = holder.getConvertView().findViewById(R.id.rCheckBox);
        holder.itemView.setOnClickListener(v -> {
            // only one entry can be checked at a time
            if (null != checkedBox) {
                checkedBox.setChecked(false);
            }
            box.setChecked(true);
            checkedBox = box;
            onItemClickListener.onItemClick(v, holder, position);
        });
    }
}
