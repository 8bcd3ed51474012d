/*
 * Binds each TopBean into a row showing its title, content, time and an icon chosen by its type. A
 * tap opens SystemListActivity for that type. SystemListActivity uses the type passed in the
 * "type" extra to fetch its messages and mark them read.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.message_center.system_list.SystemListActivity;

import java.util.List;

public class TopListAdapter extends CommonAdapter2<TopBean> {

    public TopListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolder2 holder, final TopBean topBean, int position) {
        holder.setText(R.id.sm_type, topBean.getTitle());
        holder.setText(R.id.sm_desc, topBean.getContent());
        holder.setText(R.id.lv_item_time, topBean.getTime());
        // Types 1 to 4 each have their own icon; any other type sets no icon here.
        switch (topBean.getType()) {
            case 1: {
                holder.setImageResource2(R.id.lv_item_iv, R.mipmap.icon_msg_center_publish);
                break;
            }
            case 2: {
                holder.setImageResource2(R.id.lv_item_iv, R.mipmap.icon_msg_center_fix);
                break;
            }
            case 3: {
                holder.setImageResource2(R.id.lv_item_iv, R.mipmap.icon_msg_center_bind);
                break;
            }
            case 4: {
                holder.setImageResource2(R.id.lv_item_iv, R.mipmap.icon_msg_center_notify);
                break;
            }
            default:
                break;
        }
        // The listener is set on every bind, so a recycled row opens the list for the type it
        // currently shows.
        holder.getConvertView().setOnClickListener(view -> {
            Intent intent = new Intent(context, SystemListActivity.class);
            // SystemListActivity reads this extra and falls back to 0 when it is missing.
            intent.putExtra("type", topBean.getType());
            context.startActivity(intent);
        });

    }
}
