/*
 * Click handler for a hot-city row; it shows a short toast with the row's city name, using the
 * owning adapter's context.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination;

import android.view.View;
import android.widget.Toast;

class CityNameClickListener implements View.OnClickListener {
    final String cityName;
    final HotCityListAdapter adapter;

    CityNameClickListener(HotCityListAdapter adapter, String cityName) {
        this.adapter = adapter;
        this.cityName = cityName;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(adapter.context, "cityName:" + cityName, Toast.LENGTH_SHORT).show();
    }
}
