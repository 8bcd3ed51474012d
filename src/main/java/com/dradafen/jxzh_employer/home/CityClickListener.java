/*
 * Click handler for one city row in a header list; it keeps the owning adapter only for its
 * context and shows the tapped city name in a short toast.
 */
package com.dradafen.jxzh_employer.home;

import android.view.View;
import android.widget.Toast;

class CityClickListener implements View.OnClickListener
{
    final CityListAdapter adapter;
    final String cityName;

    CityClickListener(CityListAdapter adapter, String cityName)
    {
        this.adapter = adapter;
        this.cityName = cityName;
    }

    @Override
    public void onClick(View v)
    {
        Toast.makeText(adapter.context, "cityName:" + cityName, Toast.LENGTH_SHORT).show();
    }
}
