/*
 * Lets the user pick a city and then a destination within it, and returns the choice to the
 * calling screen. The city list is read from the city.json asset, sorted, and shown under a
 * hot-city header with an index bar and sticky section titles; typing in the city box filters it.
 * Typing in the destination box sends the text and the shown city name to AMap input tips, and the
 * tips that have a point fill a list. Tapping a tip puts the city id, location text, location type
 * and coordinates into the result and finishes. Each panel switch shows one input and result panel
 * and hides the other.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.status.LocationHolder;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityHeader;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityItem;
import com.dradafen.jxzh_employer.subscribe.s_destination.adapter.CityAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.adapter.TipAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectDestinationActivity extends BaseNetActivity implements Inputtips.InputtipsListener {

    /**
     * Destination keyword box. Each text change clears the tips and, when the text is not empty,
     * starts a tip search in the city shown.
     */
    @BindView(R.id.search_city_input_destination)
    EditText searchDestinationInput;
    @BindView(R.id.search_city_input)
    EditText searchCityInput;//输入地址卡片
    @BindView(R.id.search_city_show_name)
    TextView searchCityShowName; //显示当前搜索城市卡片

    /**
     * Shows tipList through destinationAdapter; tapping a row returns that tip to the caller.
     */
    @BindView(R.id.search_destination_lv)
    ListView searchDestinationLv;
    /**
     * Shows tipList directly, so each change to tipList is followed by notifyDataSetChanged.
     */
    private TipAdapter destinationAdapter;

    /**
     * onCityClick and onClickView show one of this panel and the next one, and hide the other.
     */
    @BindView(R.id.search_city_result_lin)
    LinearLayout searchCityResultLin;
    @BindView(R.id.search_destination_result_lin)
    LinearLayout searchDestinationResultLin;
    /**
     * The city id returned to the caller. loadCities sets it to the located province, where the
     * tips come from; it keeps this starting value while no location is known, and changes when a
     * city is tapped in the list.
     */
    private long cityId = 120000;

    @BindView(R.id.search_city_rv)
    RecyclerView searchCityRv;
    @BindView(R.id.search_city_indexBar)
    IndexBar searchCityIndexBar;//indexBar
    @BindView(R.id.search_city_hint)
    TextView searchCityHint;
    @BindView(R.id.search_city_location)
    TextView searchCityLocation;

    private CityAdapter cityAdapter;
    /**
     * What the index bar and sticky titles read: the hot-city entry first, then the cities in
     * adapter order, so entry i matches row i of headerAdapter.
     */
    private ArrayList<com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean> allCities;
    /**
     * Holds the one hot-city header entry, which also comes first in allCities.
     */
    private ArrayList<CityHeader> hotCities;
    /**
     * The cities currently listed. loadCities appends to this list, so every reload clears it
     * first.
     */
    private ArrayList<CityItem> cities;
    private HeaderRecyclerAndFooterWrapperAdapter headerAdapter;
    private LinearLayoutManager layoutManager;
    private SuspensionDecoration suspensionDecoration;  //悬停Decoration


    /**
     * tipList and cities must exist before loadCities fills cities and initCityList wraps both
     * lists in adapters.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bound views are used right after super.onCreate, so they must be bound by then. Both
        // texts start from the located city.
        searchCityShowName.setText(LocationHolder.city);
        searchCityLocation.setText("当前定位城市：" + LocationHolder.city);

        // Not read here; it is copied into the result, so the caller gets back the type it sent.
        locationType = getIntent().getStringExtra("locationType");

        tipList = new ArrayList<>();
        cities = new ArrayList<>();
        setupListeners();
        hideSoftKeyboard();
        loadCities();
        initCityList();
        finishSetup();
    }

    /**
     * Reads the city.json asset as a JSON array of objects with name and code, and appends one
     * CityItem per entry to cities in file order.
     */
    private void loadCities() {
        String json = GsonUtils.readAsset(this, "city.json");
        try {
            JSONArray jsonArr = new JSONArray(json);
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject obj = jsonArr.getJSONObject(i);
                String name = obj.getString("name");
                long code = obj.getLong("code");
                // Each reload repeats this match, so a later matching entry wins. Typing in the
                // city box after a city tap sets cityId back to the located province's code when
                // one matches.
                if (LocationHolder.currentLocation != null && name.equals(LocationHolder.currentLocation.getProvince())) cityId = code;
                CityItem cityItem = new CityItem();
                cityItem.setName(name);
                cityItem.setCode(code);
                cities.add(cityItem);
            }
        } catch (JSONException e) {
            // A malformed entry stops the loop; entries read before it stay in cities.
            e.printStackTrace();
        }
    }

    private void finishSetup() {
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_destination;
    }

    private String locationType;

    /**
     * Wires the tip-list click, then builds the city list: the hot-city header, the sorted cities,
     * the index bar and the sticky title decoration, all reading the same order.
     */
    private void initCityList() {
        destinationAdapter = new TipAdapter(this, R.layout.item_select_destination, tipList);
        searchDestinationLv.setAdapter(destinationAdapter);
        searchDestinationLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tip tip = tipList.get(position);
                // Example: district "Haidian District" and name "Zhongguancun" give "Haidian
                // DistrictZhongguancun". When the name already appears in the district, the
                // district alone is used.
                selectedLocation = tip.getDistrict().contains(tip.getName()) ? tip.getDistrict() : (tip.getDistrict() + tip.getName());

                Intent intent = new Intent();
                intent.putExtra("cityId", cityId);
                intent.putExtra("location", selectedLocation);
                intent.putExtra("locationType", locationType);
                // getPoint is not null here, because onGetInputtips keeps only tips that have a
                // point.
                intent.putExtra("lng", tipList.get(position).getPoint().getLongitude());
                intent.putExtra("lat", tipList.get(position).getPoint().getLatitude());
                // -1 is Activity.RESULT_OK. The back button finishes without setting a result,
                // which the caller sees as cancelled.
                setResult(-1, intent);
                finish();
            }
        });

        searchCityRv.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        allCities = new ArrayList<>();
        hotCities = new ArrayList<>();
        ArrayList<String> hotCityStrings = new ArrayList<>();
        // The hot-city entry gets an empty list of names here, and nothing in this class adds to
        // it.
        hotCities.add(new CityHeader(hotCityStrings, "热门城市", "★"));
        allCities.addAll(hotCities);

        cityAdapter = new CityAdapter(this, R.layout.item_city_list, cities);
        cityAdapter.setOnClickCityItemListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName, long id) {
                // Picking a city changes only the shown name and cityId. The next tip search is
                // limited to that name, and the destination panel replaces the city list.
                searchCityShowName.setText(cityName);
                cityId = id;
                showDestinationSearch();
                searchCityResultLin.setVisibility(View.GONE);
                searchDestinationResultLin.setVisibility(View.VISIBLE);
            }
        });
        headerAdapter = new HotCityHeaderAdapter(this, cityAdapter);
        // The CityHeader becomes the header's data, which HotCityHeaderAdapter.onBindHeader casts
        // back.
        headerAdapter.insertHeaderView(0, R.layout.item_city_header, hotCities.get(0));
        searchCityRv.setAdapter(headerAdapter);
        // Titles are 40dp high with 13sp text, both converted to pixels for this screen, on an
        // opaque light grey background.
        searchCityRv.addItemDecoration(suspensionDecoration = new SuspensionDecoration(this, allCities)
                .setmTitleHeight((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 40f, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xfff0f0f0)
                .setTitleFontSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics()))
                .setColorTitleFont(getResources().getColor(R.color.color_333333))
                .setHeaderViewCount(headerAdapter.getHeaderCount() - hotCities.size()));

        // The header count passed here and to the decoration is header views minus hot entries. If
        // the wrapper counts the one header inserted above, this is 1 − 1 = 0, so the hot-city row
        // is treated as entry 0 of allCities rather than skipped.
        searchCityIndexBar.setmPressedShowTextView(searchCityHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(layoutManager)
                .setHeaderViewCount(headerAdapter.getHeaderCount() - hotCities.size());


        // Sorting through the index bar's helper before the cities reach the adapter keeps row
        // order and index letters in step. refreshCityList repeats this after each filter.
        searchCityIndexBar.getDataHelper().sortSourceDatas(cities);
        cityAdapter.setData(cities);
        headerAdapter.notifyDataSetChanged();

        // Added after the sort and after the hot entry, so the order matches the adapter's rows.
        allCities.addAll(cities);
        searchCityIndexBar.setmSourceDatas(allCities).invalidate();
        suspensionDecoration.setmDatas(allCities);

        // The destination box takes focus first, so the screen opens on destination search.
        searchDestinationInput.requestFocus();
    }

    /**
     * Rebuilds the shared lists after cities changes: it sorts, refills allCities as the hot entry
     * followed by the cities, then redraws the adapter and the index bar.
     */
    private void refreshCityList() {
        searchCityIndexBar.getDataHelper().sortSourceDatas(cities);
        allCities.clear();
        allCities.addAll(hotCities);
        allCities.addAll(cities);
        cityAdapter.setData(cities);
        headerAdapter.notifyDataSetChanged();
        searchCityIndexBar.setmSourceDatas(allCities).invalidate();
    }


    private void setupListeners() {
        searchCityInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Filtering starts again from the full list from the asset, so a shorter text
                // shows every match again. Empty text restores the full list.
                if (s.toString().length() > 0) {
                    cities.clear();
                    loadCities();
                    List<CityItem> tempList = new ArrayList<>();
                    for (CityItem item : cities) {
                        // Substring match anywhere in the name, case-sensitive as String.contains
                        // is.
                        if (item.getName().contains(s)) {
                            tempList.add(item);
                        }
                    }
                    cities.clear();
                    cities.addAll(tempList);
                } else {
                    cities.clear();
                    loadCities();
                }
                refreshCityList();
            }
        });

        //搜索城市
        searchCityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Unlike the text watcher, this filters the list already shown without reloading
                // the asset, so the result is a subset of the current rows.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = v.getText().toString();
                    if (s.length() > 0) {
                        List<CityItem> tempList = new ArrayList<>();
                        for (CityItem item : cities) {
                            if (item.getName().contains(s)) {
                                tempList.add(item);
                            }
                        }
                        cities.clear();
                        cities.addAll(tempList);
                    } else {
                        cities.clear();
                        loadCities();
                    }
                    refreshCityList();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        //输入目的地
        searchDestinationInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Old tips are cleared at once, so they do not stay visible while the new request
                // runs. Empty text leaves the list empty.
                tipList.clear();
                destinationAdapter.notifyDataSetChanged();
                if (s.toString().length() > 0) {
                    searchTips(s.toString());
                } else {
                    destinationAdapter.notifyDataSetChanged();
                }
            }
        });

        searchDestinationInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().toString().length() > 0) {
                        searchTips(v.getText().toString());
                    } else {
                        tipList.clear();
                        destinationAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });
    }

    private List<Tip> tipList;


    /**
     * Starts an asynchronous AMap input-tip query for the keyword; the result comes back to
     * onGetInputtips on this activity.
     */
    private void searchTips(String keyword) {
        // The city is whatever searchCityShowName shows: the located city at start, or the last
        // city tapped.
        InputtipsQuery inputQuery = new InputtipsQuery(keyword, searchCityShowName.getText().toString());
        // Limits the tips to that city instead of allowing matches elsewhere.
        inputQuery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(SelectDestinationActivity.this, inputQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    private String selectedLocation;

    /**
     * On success, replaces tipList with the returned tips that have a point. A null list leaves
     * tipList as it was, and any other code shows an error for rCode.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            List<String> listString = new ArrayList<>();
            if (list != null) {
                tipList.clear();
                for (Tip tip : list) {
                    // Tips without a point are dropped, because a tap reads the point's longitude
                    // and latitude.
                    if (tip.getPoint() != null) {
                        tipList.add(tip);
                    }
                }
                destinationAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showError(rCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Switches input to the city box: it becomes visible and focused, while the destination box
     * loses focus and can no longer take focus by touch.
     */
    private void showCityInput() {
        searchCityShowName.setVisibility(View.GONE);
        searchCityInput.setVisibility(View.VISIBLE);
        searchCityInput.setFocusable(true);
        searchCityInput.setFocusableInTouchMode(true);
        searchCityInput.requestFocus();
        searchDestinationInput.setFocusable(false);
        searchDestinationInput.setFocusableInTouchMode(false);
        searchDestinationInput.clearFocus();
    }

    /**
     * Mirror of showCityInput: the shown city name replaces the city box, and the destination box
     * takes focus.
     */
    private void showDestinationSearch() {
        searchCityInput.setVisibility(View.GONE);
        searchCityShowName.setVisibility(View.VISIBLE);
        searchDestinationInput.setFocusable(true);
        searchDestinationInput.setFocusableInTouchMode(true);
        searchDestinationInput.requestFocus();
        searchCityInput.setFocusable(false);
        searchCityInput.setFocusableInTouchMode(false);
        searchCityInput.clearFocus();
    }


    /**
     * ButterKnife binds this to the back button, the destination box and the shown city name.
     * super is called before the switch.
     */
    @OnClick({R.id.back,
            R.id.search_city_input_destination,
            R.id.search_city_show_name})
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_city_show_name:
                // Tapping the city name opens the city list and its filter box.
                searchCityResultLin.setVisibility(View.VISIBLE);
                searchDestinationResultLin.setVisibility(View.GONE);
                showCityInput();
                break;
            case R.id.search_city_input_destination:
                showDestinationSearch();
                searchCityResultLin.setVisibility(View.GONE);
                searchDestinationResultLin.setVisibility(View.VISIBLE);
                break;
        }
    }

}
