/*
 * Fills a list row with one search Tip, putting its name into the destination name text and its
 * address into the detail text. The layout passed to the constructor must contain both ids.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.adapter;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

public class TipAdapter extends CommonAdapter2<Tip>
{

    public TipAdapter(Context context, int layoutId, List<Tip> data)
    {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder2 vh, Tip item, int position)
    {
        vh.setText(R.id.destination_name, item.getName());
        vh.setText(R.id.destination_detail, item.getAddress());
    }
}
