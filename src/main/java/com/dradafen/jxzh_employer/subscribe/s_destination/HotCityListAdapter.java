/*
 * Adapter for the rows of the hot-city header. Each row shows a city name and a click listener
 * that toasts that name, and the divider is hidden on the last row.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityHeader;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.List;

class HotCityListAdapter extends CommonAdapter<String> {

    final CityHeader cityHeader;

    HotCityListAdapter(HotCityHeaderAdapter headerAdapter, Context context, int layoutId, List<String> datas, CityHeader cityHeader) {
        super(context, layoutId, datas);
        this.cityHeader = cityHeader;
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        // Set both ways because holders are reused. With three names, position 2 hides the divider
        // and positions 0 and 1 show it.
        if (holder.getAdapterPosition() == cityHeader.getCityNames().size() - 1) {
            holder.setVisible(R.id.line_bg, false);
        } else {
            holder.setVisible(R.id.line_bg, true);
        }
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_item);
        // Clears whatever padding the row layout gives this container.
        relativeLayout.setPadding(0, 0, 0, 0);

        holder.setText(R.id.lb_item_city, s);
        holder.getRootView().setOnClickListener(new CityNameClickListener(this, s));
    }
}
