/*
 * Header wrapper around the city list adapter that fills the hot-city header with its own nested
 * list. SelectDestinationActivity inserts the header with a CityHeader as its data. Each bind
 * builds a HotCityListAdapter over that header's city names and shows it in a vertical linear
 * list.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityHeader;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

class HotCityHeaderAdapter extends HeaderRecyclerAndFooterWrapperAdapter {
    final SelectDestinationActivity activity;

    HotCityHeaderAdapter(SelectDestinationActivity activity, RecyclerView.Adapter adapter) {
        super(adapter);
        this.activity = activity;
    }

    @Override
    protected void onBindHeader(ViewHolder holder, int position, int layoutId, Object data) {
        // Other header layouts are left as the base class binds them. Only item_city_header is
        // given a CityHeader as data, so the cast runs under this check alone.
        if (layoutId == R.layout.item_city_header) {
            CityHeader cityHeader = (CityHeader) data;
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.city_list_aty_rv_hot_city);
            recyclerView.setAdapter(new HotCityListAdapter(this, this.activity, R.layout.item_city_list, cityHeader.getCityNames(), cityHeader));
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        }

    }
}
