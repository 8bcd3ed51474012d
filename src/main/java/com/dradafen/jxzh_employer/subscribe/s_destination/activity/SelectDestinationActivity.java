/*
 * Lets the user pick a start or end point. Typing in the destination box sends an AMap input-tips
 * query limited to the shown city, and the results fill a ListView. Tapping a result returns its
 * name, coordinates, cityId and the caller's locationType through setResult, then finishes. A
 * second mode, opened by tapping the city name, shows a city list from the city.json asset under
 * an index bar with a hot-city header, filtered as the user types. cityItems is the shared list
 * that loadCityList fills, the filters shrink and refreshCityList pushes to the adapter and index
 * bar.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.mcxtzhang.indexlib.IndexBar.a.b_2;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.AssetUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.enums.AppConfig;
import com.dradafen.jxzh_employer.status.LocationHolder;
import com.dradafen.jxzh_employer.subscribe.s_destination.bean.CityGroup;
import com.dradafen.jxzh_employer.subscribe.s_destination.bean.CityItem;
import com.dradafen.jxzh_employer.subscribe.s_destination.adapter.CityAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.adapter.DestinationTipAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 设置 起点 终点
 */
public class SelectDestinationActivity extends BaseNetActivity implements Inputtips.InputtipsListener {
    @BindView(R.id.search_destination_input)
    EditText searchDestinationInput;
    @BindView(R.id.search_destination_result_lv)
    ListView searchDestinationLv;
    @BindView(R.id.search_destination_result_lin)
    LinearLayout searchDestinationResultLin;
    @BindView(R.id.search_city_input)
    EditText searchCityInput;
    @BindView(R.id.search_city_show_name)
    TextView searchCityShowName;
    @BindView(R.id.search_city_rv)
    RecyclerView searchCityRv;
    @BindView(R.id.search_city_indexBar)
    IndexBar searchCityIndexBar;
    @BindView(R.id.search_city_tvSideBarHint)
    TextView searchCityHint;
    @BindView(R.id.search_city_location)
    TextView searchCityLocation;
    @BindView(R.id.search_city_result_lin)
    LinearLayout searchCityResultLin;


    /**
     * Filled only by onGetInputtips and cleared by the destination listeners; tipAdapter and the
     * row click handler read this same list, so list positions match adapter rows.
     */
    private List<Tip> tips;//tip数据（位置信息）
    private DestinationTipAdapter tipAdapter;//Tip 适配器（位置信息）
    private String selectedName;//选择的地址名字


    // 生成的城市列表
    private ArrayList<CityItem> cityItems;
    /**
     * Holds exactly one group, whose name list is empty, so the hot-city header shows no rows.
     */
    private ArrayList<CityGroup> hotCityGroups;
    /**
     * Index data for the index bar and the sticky headers: the hot-city groups come first,
     * followed by every current city item.
     */
    private ArrayList<b_2> indexItems;
    private LinearLayoutManager layoutManager;
    private HeaderRecyclerAndFooterWrapperAdapter headerAdapter;
    private CityAdapter cityAdapter;
    private SuspensionDecoration suspensionDecoration;

    /**
     * Copied from the starting Intent's extra and put back into the result Intent unchanged.
     */
    private String locationType;//是 起点 还是 终点
    /**
     * This value is returned as cityId. loadCityList sets it to the located province, where the
     * tips come from, and picking a city from the main list changes it. Taps on the hot-city
     * header do not change it.
     */
    private long cityId = 120000;//当前所在城市id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchCityShowName.setText(AppConfig.locationCity);
        searchCityLocation.setText("当前定位城市：" + AppConfig.locationCity);


        locationType = getIntent().getStringExtra("locationType");
        tips = new ArrayList<>();
        cityItems = new ArrayList<>();

        // Order matters here: loadCityList must fill cityItems before setupLists hands that list
        // to CityAdapter, the index bar and indexItems.
        setupListeners();
        initBaseView();
        loadCityList();
        setupLists();
        initPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    // 加载
    private void loadCityList() {
        // Appends to cityItems without clearing it, so callers clear it first; onCreate starts
        // from an empty list, and the filter listeners clear it before each reload.
        String json = AssetUtils.readAssetFile(this, "city.json");
        // A malformed entry stops the loop with a JSONException that is only printed; entries
        // parsed before it stay in cityItems.
        try {
            JSONArray cityArr = new JSONArray(json);
            for (int i = 0; i < cityArr.length(); i++) {
                JSONObject cityObj = cityArr.getJSONObject(i);
                String cityName = cityObj.getString("name");
                long cityCode = cityObj.getLong("code");
                // This runs on every load, including the reloads in the city filter; if there is
                // no location or no matching name, cityId keeps its current value.
                if (LocationHolder.currentLocation != null && cityName.equals(LocationHolder.currentLocation.getProvince())) cityId = cityCode;
                CityItem cityItem = new CityItem();
                cityItem.setCityName(cityName);
                cityItem.setCityCode(cityCode);
                cityItems.add(cityItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /***
     * 设置 根据 输入的 tips 显示列表  和   显示城市列表
     */
    private void setupLists() {
        // 起点终点 列表

        tipAdapter = new DestinationTipAdapter(this, R.layout.adapter_select_destination, tips);
        searchDestinationLv.setAdapter(tipAdapter);
        searchDestinationLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedName = tips.get(i).getName();
                // The result Intent carries cityId as a long and the tip point's coordinates as
                // lng and lat; RESULT_OK followed by finish returns it to the activity that
                // started this one for a result.
                Intent intent = new Intent();
                intent.putExtra("cityId", cityId);//城市id
                intent.putExtra("location", selectedName);//选择的地址
                intent.putExtra("locationType", locationType);//起点 还是终点
                intent.putExtra("lng", tips.get(i).getPoint().getLongitude());//经度
                intent.putExtra("lat", tips.get(i).getPoint().getLatitude());//纬度
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //城市列表
        searchCityRv.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        // indexItems starts empty and is filled in two steps: the hot groups now, and the city
        // items after the adapters are set up.
        indexItems = new ArrayList<>();
        hotCityGroups = new ArrayList<>();


        ArrayList<String> hotCityNames = new ArrayList<>();


        hotCityGroups.add(new CityGroup(hotCityNames, "热门城市", "★"));
        indexItems.addAll(hotCityGroups);

        //集成Adapter
        cityAdapter = new CityAdapter(this, R.layout.adapter_city_item, cityItems);
        // Picking a city from the main list updates the shown name, which searchTips uses as the
        // query city, and switches back to destination search.
        cityAdapter.setOnClickCityItemListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName, long cityId) {
                // 更换城市
                searchCityShowName.setText(cityName);
                SelectDestinationActivity.this.cityId = cityId;

                showDestinationSearch();
                searchCityResultLin.setVisibility(View.GONE);
                searchDestinationResultLin.setVisibility(View.VISIBLE);
            }
        });

        // Wraps CityAdapter so header rows can sit above the city rows; only headers with layout
        // item_header are bound, each to a nested RecyclerView that lists its group's city names.
        headerAdapter = new HeaderRecyclerAndFooterWrapperAdapter(cityAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object o) {
                if (viewType == R.layout.item_header) {//判断是否是添加的HeaderView，根据布局相对应判断
                    final CityGroup cityGroup = (CityGroup) o;
                    RecyclerView headerRv = (RecyclerView) holder.getView(R.id.rvCity);

                    //设置常用城市列表
                    CommonAdapter<String> adapter = new CommonAdapter<String>(SelectDestinationActivity.this, R.layout.adapter_city_item, cityGroup.getCityNames()) {
                        @Override
                        public void convert(ViewHolder holder, final String cityName) {
                            if (holder.e() == cityGroup.getCityNames().size() - 1) {
                                holder.setVisible(R.id.city_line, false);
                            } else {
                                holder.setVisible(R.id.city_line, true);
                            }
                            RelativeLayout root = (RelativeLayout) holder.getView(R.id.city_root);
                            // Header rows reuse adapter_city_item, with the root padding set to
                            // zero.
                            root.setPadding(0, 0, 0, 0);
                            holder.setText(R.id.city_item, cityName);

                            // A tap on a header city only shows a toast with the name.
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Toast.makeText(context, "cityName:" + cityName, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    };
                    headerRv.setAdapter(adapter);
                    headerRv.setLayoutManager(new LinearLayoutManager(SelectDestinationActivity.this));
                }

            }
        };


        //设置头部
        headerAdapter.setHeaderView(0, R.layout.item_header, hotCityGroups.get(0));
        // The header is registered before the adapter is attached, at index 0, with the single
        // hot-city group as its data.
        searchCityRv.setAdapter(headerAdapter);


        // The sizes given here are converted from 40dp and 13sp to pixels for the current display
        // by TypedValue.applyDimension; the last value is the header count minus the number of
        // hot-city groups.
        searchCityRv.a(suspensionDecoration = new SuspensionDecoration(this, indexItems)
                .b((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()))
                .c(Color.parseColor("#f0f0f0"))
                .e((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()))
                .d(getResources().getColor(R.color.gray_666666))
                .f(headerAdapter.getHeaderViewCount() - hotCityGroups.size()));
        searchCityIndexBar
                .a(searchCityHint)
                .a(true)
                .a(layoutManager)
                .a(headerAdapter.getHeaderViewCount() - hotCityGroups.size());//设置Header偏移量


        searchCityIndexBar.getDataHelper().c(cityItems);
        cityAdapter.setDatas(cityItems);
        headerAdapter.g();
        // City items are appended after the hot groups already in indexItems, in the same order
        // refreshCityList uses when it rebuilds the list.
        indexItems.addAll(cityItems);
        searchCityIndexBar.a(indexItems).invalidate();
        suspensionDecoration.a(indexItems);

        // The screen starts in destination mode with the destination input focused.
        searchDestinationInput.requestFocus();
    }


    // 刷新
    private void refreshCityList() {
        // indexItems is cleared and refilled in place, so it stays the same list object given to
        // SuspensionDecoration and the index bar, with the hot groups still first.
        searchCityIndexBar.getDataHelper().c(cityItems);
        indexItems.clear();
        indexItems.addAll(hotCityGroups);
        indexItems.addAll(cityItems);
        cityAdapter.setDatas(cityItems);
        headerAdapter.g();
        searchCityIndexBar.a(indexItems).invalidate();
    }


    /***
     * 数据变化监听  地址变化  城市变化
     */
    private void setupListeners() {
        // 城市输入 监听
        searchCityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke reloads the full list from city.json and filters it, so deleting
                // characters widens the result again.
                if (editable.toString().length() > 0) {
                    cityItems.clear();
                    loadCityList();
                    List<CityItem> dumList = new ArrayList<>();//临时数组
                    for (CityItem cityItem : cityItems) {
                        // This is a case-sensitive substring match on the city name; Editable is a
                        // CharSequence, so contains takes it directly, and typing one character
                        // keeps every name that contains it.
                        if (cityItem.getCityName().contains(editable)) {
                            dumList.add(cityItem);
                        }
                    }

                    // Matches go to a separate list first, because clearing cityItems while the
                    // for-each loop walks it would throw ConcurrentModificationException.
                    cityItems.clear();
                    cityItems.addAll(dumList);
                } else {
                    cityItems.clear();
                    loadCityList();

                }
                // Runs for both branches, so the adapter and the index bar always show the current
                // cityItems.
                refreshCityList();
            }
        });

        // 城市 监听
        searchCityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // On the search key this filters the list as it stands, without reloading, so it
                // narrows whatever the text watcher already left; an empty box reloads the full
                // list.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String city = textView.getText().toString();
                    if (city.length() > 0) {
                        List<CityItem> dumList = new ArrayList<>();//临时数组
                        for (CityItem cityItem : cityItems) {
                            if (cityItem.getCityName().contains(city)) {
                                dumList.add(cityItem);
                            }
                        }

                        cityItems.clear();
                        cityItems.addAll(dumList);
                    } else {
                        cityItems.clear();
                        loadCityList();

                    }
                    refreshCityList();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        //起点 终点
        searchDestinationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // tips is cleared before the asynchronous query. Results replace them later in
                // onGetInputtips.
                tips.clear();
                tipAdapter.notifyDataSetChanged();
                // A non-empty box starts a new query; an empty one leaves the list cleared.
                if (editable.toString().length() > 0) {
                    searchTips(editable.toString());
                } else {
                    tipAdapter.notifyDataSetChanged();
                }
            }
        });
        searchDestinationInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String location = textView.getText().toString();
                    if (location.length() > 0) {
                        // The search key resends the query for the current text without clearing
                        // tips first, so the old rows stay until the callback replaces them.
                        searchTips(textView.getText().toString());
                    } else {
                        tips.clear();
                        tipAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });
    }


    /***
     * 根据关健字 查询 预定位 列表（选择目的地自动提示）
     */

    private void searchTips(String key) {
        // The query city is the text of searchCityShowName, not cityId, so it follows the location
        // city at start and any city picked from the main list.
        InputtipsQuery inputquery = new InputtipsQuery(key, searchCityShowName.getText().toString());

        // 限定城市
        inputquery.setCityLimit(true);

        // setCityLimit(true) above confines tips to that city; the request is asynchronous, and
        // this activity, as the listener, receives the result in onGetInputtips.
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }


    @Override
    @OnClick({R.id.search_cancel_tv, R.id.search_city_show_name, R.id.search_destination_input})
    protected void onClickView(View view) {
        super.onClickView(view);

        // search_destination_input is also a click target, so tapping it returns to destination
        // mode from the city list.
        switch (view.getId()) {
            case R.id.search_cancel_tv:
                finish();
                break;
            case R.id.search_city_show_name:
                //显示 城市
                searchCityResultLin.setVisibility(View.VISIBLE);
                searchDestinationResultLin.setVisibility(View.GONE);
                // The input fields are switched after the city panel is shown; showCitySearch
                // hides the city label and focuses the city filter box.
                showCitySearch();
                break;
            case R.id.search_destination_input:
                //显示 城市 位置
                showDestinationSearch();
                searchCityResultLin.setVisibility(View.GONE);
                searchDestinationResultLin.setVisibility(View.VISIBLE);
                break;
        }
    }


    //设置 只在输入目的地处 显示 过滤字符串   起点 终点（输出地址）    会被gone
    private void showDestinationSearch() {

        // Only one input is focusable at a time. Each mode makes its own field focusable before
        // requestFocus, which fails on a non-focusable view, and makes the other field
        // non-focusable so it cannot take focus back.
        searchCityInput.setVisibility(View.GONE);
        searchCityShowName.setVisibility(View.VISIBLE);

        searchDestinationInput.setFocusable(true);
        searchDestinationInput.setFocusableInTouchMode(true);
        searchDestinationInput.requestFocus();

        searchCityInput.setFocusable(false);
        searchCityInput.setFocusableInTouchMode(false);
        searchCityInput.clearFocus();


    }

    //设置 只在城市处显示过滤字符串
    private void showCitySearch() {
        // Mirror of showDestinationSearch: the city label gives way to the filter box, which takes
        // focus while the destination input is made non-focusable.
        searchCityShowName.setVisibility(View.GONE);
        searchCityInput.setVisibility(View.VISIBLE);


        searchCityInput.setFocusable(true);
        searchCityInput.setFocusableInTouchMode(true);
        searchCityInput.requestFocus();


        searchDestinationInput.setFocusable(false);
        searchDestinationInput.setFocusableInTouchMode(false);
        searchDestinationInput.clearFocus();
    }


    // 输入提示回调
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any other result code is passed to ToastUtils.showErrorCode, and tips is left as it is.
        if (rCode == 1000) {// 正确返回
            List<HashMap<String, String>> listString = new ArrayList<HashMap<String, String>>();
            // A null list on success changes nothing.
            if (tipList != null) {
                // tips is cleared again before the copy because the search key can send a query
                // without clearing it.
                tips.clear();
                tips.addAll(tipList);
                tipAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showErrorCode(rCode);
        }
    }

    @Override
    protected void initData() {

    }

    private void initPage() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_destination;
    }


}
