/*
 * A screen that reads a city list from the bundled city.json asset and shows it in a RecyclerView
 * together with an index bar and a scroll decoration. Clicking a city returns that city's name and
 * code to the starting activity and closes the screen. onCreate must fill cities before
 * setupCityList hands the list to the adapter and the index bar.
 */
package com.dradafen.jxzh_employer.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.AssetUtils;
import com.dradafen.jxzh_employer.config.AppConfig;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityGroup;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityItem;
import com.dradafen.jxzh_employer.subscribe.s_destination.adapter.CityAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectDestActivity extends BaseNetActivity {

    @BindView(R.id.search_city_location)
    TextView searchCityLocation;
    @BindView(R.id.search_city_rv)
    RecyclerView searchCityRv;
    @BindView(R.id.search_city_indexBar)
    IndexBar searchCityIndexBar;
    @BindView(R.id.search_city_tvSideBarHint)
    TextView searchCityHint;
    @BindView(R.id.select_dest_toolbar)
    Toolbar selectDestToolbar;


    /**
     * One list holds the parsed cities; the adapter and the index bar data helper are both given
     * this list.
     */
    private ArrayList<CityItem> cities;
    private CityAdapter cityAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter headerAdapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<CityGroup> cityGroups;
    /**
     * Filled from cities; the decoration and the index bar both hold this same list instance.
     */
    private ArrayList<com.mcxtzhang.indexlib.IndexBar.a.b_2> indexCities;
    private SuspensionDecoration suspensionDecoration;
    /**
     * Starts at 0 and takes the code of the last clicked city.
     */
    private long selectedCityCode = 0l;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dest;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initToolbar(selectDestToolbar);

        // Must exist before loadCities adds entries to it.
        cities = new ArrayList<>();

        loadCities();

        setupCityList();

    }

    private void setupCityList() {

        searchCityRv.setLayoutManager(layoutManager = new LinearLayoutManager(this));

        indexCities = new ArrayList<>();

        cityGroups = new ArrayList<>();

        cityAdapter = new CityAdapter(this, R.layout.adapter_city_item, cities);

        // Returns the pick under the extras "location" (String) and "code" (long) with RESULT_OK,
        // then closes the screen.
        cityAdapter.setOnClickCityItemListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName, long cityCode) {
                selectedCityCode = cityCode;
                Intent intent = new Intent();
                intent.putExtra("location", cityName);
                intent.putExtra("code", cityCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        headerAdapter = new HeaderRecyclerAndFooterWrapperAdapter(cityAdapter) {
            @Override
            protected void onBindItem(ViewHolder holder, int realPos, int itemType, Object item) {

                // Only item_header rows get extra binding here: the item is treated as a
                // CityGroup, and its nested RecyclerView gets a new list of that group's city
                // names.
                if (itemType == R.layout.item_header) {

                    ViewHolder holder1 = holder;

                    CityGroup cityGroup = (CityGroup) item;

                    RecyclerView view = (RecyclerView) holder1.getView(R.id.rvCity);

                    CommonAdapter commonAdapter = new CommonAdapter<String>(SelectDestActivity.this, R.layout.adapter_city_item, cityGroup.getCities()) {
                        @Override
                        public void convert(ViewHolder holder, String city) {

                            // Hides the divider under the last name only; with 3 names, positions
                            // 0 and 1 show it and position 2 hides it.
                            if (holder.getItemPosition() == cityGroup.getCities().size() - 1) {
                                holder.setVisible(R.id.city_line, false);
                            } else {
                                holder.setVisible(R.id.city_line, true);
                            }

                            RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.city_root);

                            // Clears any padding that the shared adapter_city_item layout carries,
                            // for rows shown inside a group.
                            relativeLayout.setPadding(0, 0, 0, 0);

                            holder.setText(R.id.city_item, city);

                            // A name inside a group only shows a toast; it does not return a
                            // result the way the main list does.
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Toast.makeText(context, "cityName:" + city, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    };

                    view.setAdapter(commonAdapter);

                    view.setLayoutManager(new LinearLayoutManager(SelectDestActivity.this));

                }

            }
        };

        searchCityRv.setAdapter(headerAdapter);

        // applyDimension converts 40 dip and 13 sp into pixels for this display and the cast drops
        // the fraction, for example 40 dip at density 3.0 becomes 120 px. 0xFFF0F0F0 is an opaque
        // ARGB colour.
        searchCityRv.addItemDecoration(suspensionDecoration = new SuspensionDecoration(this, indexCities)
                .b((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()))
                .c(0xFFF0F0F0)
                .e((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()))
                .d(getResources().getColor(R.color.gray_666666)));

        searchCityIndexBar.a(searchCityHint).a(true).a(layoutManager);

        searchCityIndexBar.getDataHelper().c(cities);

        cityAdapter.setCities(cities);

        // indexCities gets the same CityItem objects as cities, so both lists refer to one set of
        // entries.
        indexCities.addAll(cities);

        searchCityIndexBar.a(indexCities).invalidate();

        suspensionDecoration.a(indexCities);
    }

    private void loadCities() {

        // The prefix means "current located city", followed by the city stored in
        // AppConfig.locationCity.
        searchCityLocation.setText("当前定位城市：" + AppConfig.locationCity);

        String s = AssetUtils.readAsset(this, "city.json");

        // Each array element needs a "name" string and a "code" long. On the first bad element or
        // parse error, the loop stops and the stack trace is printed, so cities keeps only the
        // entries read before it; if element 5 fails, elements 0 to 4 remain.
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject cObject = jsonArray.getJSONObject(i);
                String name = cObject.getString("name");
                long cityId = cObject.getLong("code");
                CityItem cityItem = new CityItem();
                cityItem.setName(name);
                cityItem.setCode(cityId);
                cities.add(cityItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
