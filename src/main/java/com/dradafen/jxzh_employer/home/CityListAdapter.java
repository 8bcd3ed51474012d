/*
 * Lists the city names of one CityHeader inside a header row, hiding the divider under the last
 * name and giving each row its own click listener.
 */
package com.dradafen.jxzh_employer.home;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityHeader;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.List;

class CityListAdapter extends CommonAdapter<String>
{
    final CityHeader header;

    CityListAdapter(CityWrapperAdapter adapter, Context context, int layoutId, List<String> datas, CityHeader header)
    {
        super(context, layoutId, datas);
        this.header = header;
    }

    @Override
    public void convert(ViewHolder holder, String cityName)
    {
        // 最后一项不显示分割线
        if (holder.getAdapterPosition() == header.getCityNames().size() - 1)
        {
            // With three names, position 2 is the last, so only that row hides iv_line; the else
            // branch restores the divider on recycled rows.
            holder.setVisible(R.id.iv_line, false);
        }
        else
        {
            holder.setVisible(R.id.iv_line, true);
        }
        RelativeLayout relLayoutInner = (RelativeLayout) holder.getView(R.id.rel_city_layout_inner);
        relLayoutInner.setPadding(0, 0, 0, 0);
        holder.setText(R.id.tv_city_name_inner, cityName);
        // A new listener is made on each bind so it carries the city name bound to this row.
        holder.getRootView().setOnClickListener(new CityClickListener(this, cityName));
    }
}
