/*
 * Screen for picking a destination city. Cities are read from the city.json asset, sorted through
 * the index bar's helper, and shown with a side index and sticky group titles; tapping one returns
 * its name and code to the caller as the activity result. cityList feeds the adapter, while
 * indexList holds the same items as index beans for both the index bar and the title decoration.
 */
package com.dradafen.jxzh_employer.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.status.LocationHolder;
import com.dradafen.jxzh_employer.subscribe.s_destination.adapter.CityAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityItem;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.HeaderRecyclerAndFooterWrapperAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectDestActivity extends BaseNetActivity
{

    @BindView(R.id.search_city_location)
    TextView searchCityLocation;
    @BindView(R.id.search_city_rv)
    RecyclerView searchCityRv;
    @BindView(R.id.search_city_index_bar)
    IndexBar searchCityIndexBar;
    @BindView(R.id.search_city_hint)
    TextView searchCityHint;
    @BindView(R.id.select_dest_toolbar)
    Toolbar selectDestToolbar;

    private LinearLayoutManager layoutManager;
    private CityAdapter cityAdapter;
    /**
     * Parsed cities in asset order until sortSourceDatas reorders them; the adapter shows this
     * list after setData.
     */
    private ArrayList<CityItem> cityList;
    /**
     * Same cities as cityList after sorting, typed as BaseIndexPinyinBean; one instance is shared
     * by the index bar and the suspension decoration.
     */
    private ArrayList<BaseIndexPinyinBean> indexList;

    private HeaderRecyclerAndFooterWrapperAdapter wrapperAdapter;
    private SuspensionDecoration suspensionDecoration;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_select_dest;
    }

    /**
     * Left empty; view setup runs in setupViews, called from onCreate.
     */
    @Override
    protected void initViews()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initToolbar(selectDestToolbar);
        // cityList must exist before loadCityData fills it, and loading must finish before
        // setupViews sorts and binds the list.
        cityList = new ArrayList<>();
        loadCityData();
        setupViews();
    }

    private void loadCityData()
    {
        // searchCityLocation must already be bound here; a null LocationHolder.currentCity is
        // appended as the word null.
        searchCityLocation.setText("当前定位城市：" + LocationHolder.currentCity);
        String cityStr = GsonUtils.readAsset(this, "city.json");
        try
        {
            // The asset must be a JSON array of objects with a string name and a numeric code; a
            // bad entry ends the loop, keeping the cities already added, dropping the rest and
            // only printing the stack trace.
            JSONArray jsonArray = new JSONArray(cityStr);
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String city = jsonObject.getString("name");
                long code = jsonObject.getLong("code");
                CityItem cityItem = new CityItem();
                cityItem.setName(city);
                cityItem.setCode(code);
                cityList.add(cityItem);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    private void setupViews()
    {
        layoutManager = new LinearLayoutManager(this);
        searchCityRv.setLayoutManager(layoutManager);
        indexList = new ArrayList<>();
        ArrayList<String> headerList = new ArrayList<>();
        cityAdapter = new CityAdapter(this, R.layout.item_city_list, cityList);

        // Tapping a city sets RESULT_OK with the extras location and code and closes the screen,
        // so the caller reads both in its activity result.
        cityAdapter.setOnClickCityItemListener((location, code) ->
        {
            Intent intent = new Intent();
            intent.putExtra("location", location);
            intent.putExtra("code", code);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // The wrapper, not cityAdapter, is what the RecyclerView shows; header rows are bound by
        // CityWrapperAdapter.onBindHeader.
        wrapperAdapter = new CityWrapperAdapter(this, cityAdapter);
        // The decoration added next converts 40 dp and 13 sp into pixels for this display, e.g. 80
        // px title height and 26 px font on a density of 2.0 at default font scale.
        searchCityRv.setAdapter(wrapperAdapter);
        // 分组悬停标题
        searchCityRv.addItemDecoration(suspensionDecoration = new SuspensionDecoration(this, indexList)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xfff0f0f0)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()))
                .setColorTitleFont(getResources().getColor(R.color.text_color_main)));
        // 侧边索引栏
        searchCityIndexBar
                .setmPressedShowTextView(searchCityHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(layoutManager);
        // cityList is sorted before setData and before the copy into indexList, so rows, index
        // letters and sticky titles all follow one order; sorting after the copy would leave
        // indexList out of step.
        searchCityIndexBar.getDataHelper().sortSourceDatas(cityList);

        cityAdapter.setData(cityList);

        // indexList was still empty when handed to the decoration above, so once filled it is
        // given again to both the index bar and the decoration, and the bar is redrawn.
        indexList.addAll(cityList);
        searchCityIndexBar
                .setmSourceDatas(indexList).invalidate();
        suspensionDecoration.setmDatas(indexList);
    }

}
