/*
 * Wraps the main city adapter and fills the header that uses item_header_city: the header object
 * is cast to CityHeader and its city names are shown in a nested vertical list through
 * CityListAdapter.
 */
package com.dradafen.jxzh_employer.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityHeader;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

class CityWrapperAdapter extends HeaderRecyclerAndFooterWrapperAdapter
{
    final SelectDestActivity activity;

    CityWrapperAdapter(SelectDestActivity activity, RecyclerView.Adapter adapter)
    {
        super(adapter);
        this.activity = activity;
    }

    @Override
    protected void onBindHeader(ViewHolder holder, int HeaderPosition, int layoutId, Object object)
    {
        // Headers with any other layout are left unbound here; whenever the layout is
        // item_header_city the object must be a CityHeader, or the cast throws.
        if (layoutId == R.layout.item_header_city)
        {
            CityHeader header = (CityHeader) object;
            RecyclerView rvCityList = holder.getView(R.id.rv_city_list);
            CityListAdapter cityListAdapter = new CityListAdapter(this, activity, R.layout.item_city_list, header.getCityNames(), header);
            rvCityList.setAdapter(cityListAdapter);
            rvCityList.setLayoutManager(new LinearLayoutManager(activity));
        }
    }
}
