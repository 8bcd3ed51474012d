/*
 * Shows a bottom dialog for picking a province, city and county from three stacked lists, with one
 * list visible at a time. Each list is filled from the area list endpoint using a parent code and
 * a level from 1 to 3. Tapping a row records its code, fetches the next level and switches to that
 * list; tapping a county posts the three names to the area set endpoint, tells the listener and
 * dismisses. The header labels reopen any level, reloading it from the stored parent code. When a
 * saved address is given through setAreaText, the adapters use the selected* names to mark and
 * drill into the matching rows once, as those rows are bound.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting.area;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseListBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AreaDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;

    private TextView provinceText, cityText, countyText;
    private RecyclerView provinceList, cityList, countyList;

    private ProvinceAdapter provinceAdapter;
    private List<PositionBean> provinceData = new ArrayList<>();
    private CityAdapter2 cityAdapter;
    private List<PositionBean> cityData = new ArrayList<>();
    private CountyAdapter countyAdapter;
    private List<PositionBean> countyData = new ArrayList<>();

    private OnSelectAreaListener selectListener;

    /**
     * The chosen province and city adcodes are the parent ids for loading the city and county
     * levels; a row tap sets them, or, for a preset address, the name lookup in loadAreas does.
     * countyCode is written only on a county tap.
     */
    private String provinceCode, cityCode, countyCode;
    /**
     * Names taken from setAreaText and used to find the preset rows; each adapter resets its name
     * to null after the first matching row is bound, so the automatic selection and next-level
     * load run once.
     */
    private String selectedProvince, selectedCity, selectedCounty;

    public AreaDialog(Context context, int theme, int layout) {
        super(context, theme);
        this.context = context;
        setContentView(layout);
        initViews();

        // provinceCode is still null at construction, so this requests level 1 with no parent id,
        // which is the province list.
        loadAreas(provinceCode, 1);
    }

    @Override
    public void onClick(View v) {
        // Each header shows only its own level's list and fetches that level again: provinces with
        // no parent, cities under provinceCode, counties under cityCode. If nothing has been
        // chosen at the level above, the parent code passed is null.
        switch (v.getId()) {
            case R.id.tv_province:
                provinceList.setVisibility(View.VISIBLE);
                cityList.setVisibility(View.GONE);
                countyList.setVisibility(View.GONE);
                loadAreas(null, 1);
                break;

            case R.id.tv_city:
                provinceList.setVisibility(View.GONE);
                cityList.setVisibility(View.VISIBLE);
                countyList.setVisibility(View.GONE);
                loadAreas(provinceCode, 2);
                break;

            case R.id.tv_county:
                provinceList.setVisibility(View.GONE);
                cityList.setVisibility(View.GONE);
                countyList.setVisibility(View.VISIBLE);
                loadAreas(cityCode, 3);
                break;
        }
    }

    public void setOnSelectAreaListener(OnSelectAreaListener onSelectAreaListener) {
        selectListener = onSelectAreaListener;
    }

    /**
     * Anchors the window to the bottom and binds the three labels and lists. Each list gets its
     * own adapter over one backing list, which loadAreas refills in place so the adapter sees the
     * new rows after notifyDataSetChanged.
     */
    private void initViews() {

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setGravity(Gravity.BOTTOM);

        provinceText = findViewById(R.id.tv_province);
        cityText = findViewById(R.id.tv_city);
        countyText = findViewById(R.id.tv_county);
        provinceList = findViewById(R.id.rv_province);
        cityList = findViewById(R.id.rv_city);
        countyList = findViewById(R.id.rv_county);

        provinceText.setOnClickListener(this);
        cityText.setOnClickListener(this);
        countyText.setOnClickListener(this);

        provinceList.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = new ProvinceAdapter(getContext(),
                R.layout.item_area_position, provinceData);
        provinceList.setAdapter(provinceAdapter);

        cityList.setLayoutManager(new LinearLayoutManager(context));
        cityAdapter = new CityAdapter2(getContext(),
                R.layout.item_area_position, cityData);
        cityList.setAdapter(cityAdapter);

        countyList.setLayoutManager(new LinearLayoutManager(context));
        countyAdapter = new CountyAdapter(getContext(),
                R.layout.item_area_position, countyData);
        countyList.setAdapter(countyAdapter);

    }

    /**
     * Fetches the children of pid at the given level and, on success, replaces that level's
     * backing list and refreshes its adapter; a level outside 1 to 3 is fetched but ignored. The
     * lists change only in the callback, not when this method returns, and failures only show the
     * message as a toast.
     */
    public void loadAreas(String pid, final int level) {
        RequestHelper<BaseListBean<PositionBean>> request = new RequestHelper<>();
        // The call built from AreaService and then the observer are both handed to the same
        // RequestHelper.
        request.subscribe(RetrofitClient.getRetrofit().create(AreaService.class)
                .getAreaList(pid, level));
        request.subscribe(new BaseObserver<BaseListBean<PositionBean>>() {
            @Override
            public void onSuccess(BaseListBean<PositionBean> bean) {

                // level is final so the anonymous observer can still read it when the response
                // arrives.
                switch (level) {
                    case 1:
                        if (provinceData.size() != 0) {
                            provinceData.clear();
                        }
                        provinceData.addAll(bean.getData());

                        // 查找已选中的第一级地址的编码
                        if (selectedProvince != null) {
                            for (PositionBean area : bean.getData()) {
                                if (selectedProvince.equals(area.getProvince())) {
                                    // Only the first row whose province name equals the preset
                                    // name sets provinceCode, which a later tap on the city label
                                    // uses as parent; if no row matches, provinceCode keeps its
                                    // old value.
                                    provinceCode = area.getAdcode();
                                    break;
                                }
                            }
                        }
                        provinceAdapter.notifyDataSetChanged();
                        break;

                    case 2:
                        if (cityData.size() != 0) {
                            cityData.clear();
                        }
                        cityData.addAll(bean.getData());
                        // 查找已选中的第二级地址的编码
                        if (selectedCity != null) {
                            for (PositionBean area : bean.getData()) {
                                if (selectedCity.equals(area.getCity())) {
                                    // Same first-match lookup by city name; cityCode then serves
                                    // as the parent when the county label is tapped.
                                    cityCode = area.getAdcode();
                                    break;
                                }
                            }
                        }
                        cityAdapter.notifyDataSetChanged();
                        break;

                    case 3:
                        if (countyData.size() != 0) {
                            countyData.clear();
                        }
                        // Counties get no name lookup because no level below them needs a parent
                        // code.
                        countyData.addAll(bean.getData());
                        countyAdapter.notifyDataSetChanged();
                        break;
                }

            }

            @Override
            public void onError2(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Expects "province-city-county" with at least three parts split on '-'; fewer parts throw
     * ArrayIndexOutOfBoundsException and extra parts are ignored. For example "A-B-C" sets the
     * headers to A, B and C and stores them as the preset names the adapters look for when binding
     * rows.
     */
    public void setAreaText(String address) {
        String[] split = address.split("-");
        provinceText.setText(split[0]);
        cityText.setText(split[1]);
        countyText.setText(split[2]);

        selectedProvince = split[0];
        selectedCity = split[1];
        selectedCounty = split[2];

        countyList.setVisibility(View.VISIBLE);
    }

    /**
     * Sends names, not adcodes, from the chosen county row, which also carries its province and
     * city names; the county goes in the "area" field. Both success and failure are reported only
     * by toast.
     */
    public void saveArea(PositionBean countyBean) {
        RequestParams params = new RequestParams();
        params.put("province", countyBean.getProvince());
        params.put("city", countyBean.getCity());
        params.put("area", countyBean.getCounty());

        RequestHelper<BaseDataBean<String>> request = new RequestHelper<>();
        request.subscribe(RetrofitClient.getRetrofit().create(AreaService.class)
                .setArea(params.build()));
        request.subscribe(new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuccess(BaseDataBean<String> bean) {
                ToastUtils.showToast("设置成功");
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * selectedPosition marks the row whose checkbox shows when rows are rebound; selectedBox is
     * the checkbox last tapped, kept so the next tap can hide it.
     */
    private class ProvinceAdapter extends CommonAdapter<PositionBean> {
        private AppCompatCheckBox selectedBox;
        private int selectedPosition = -1;

        public ProvinceAdapter(Context context, int layoutId, List<PositionBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final PositionBean bean, final int position) {
            holder.setText(R.id.text, bean.getName());

            final AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getView(R.id.checkbox);

            // Recycled holders reuse checkbox views, so visibility is set on every bind from
            // selectedPosition rather than kept from an earlier row.
            if (selectedPosition == position) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // While a preset is pending, the first bound row whose province equals it is marked
            // and its cities are fetched at once, and other rows are hidden. Clearing
            // selectedProvince stops this load from repeating when rows are rebound.
            if (StringUtils.isNotEmpty(selectedProvince)) {
                if (bean.getProvince().equals(selectedProvince)) {

                    checkBox.setVisibility(View.VISIBLE);
                    selectedPosition = position;
                    loadAreas(bean.getAdcode(), 2);
                    selectedProvince = null;
                } else {
                    checkBox.setVisibility(View.GONE);
                }
            }

            // A tap moves the mark to this row, stores its adcode as provinceCode, loads its
            // cities and switches to the city list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedBox != null) {
                        selectedBox.setVisibility(View.GONE);
                    }
                    checkBox.setVisibility(View.VISIBLE);
                    provinceText.setText(bean.getProvince());
                    provinceCode = bean.getAdcode();

                    selectedPosition = position;
                    selectedBox = checkBox;
                    loadAreas(bean.getAdcode(), 2);
                    provinceList.setVisibility(View.GONE);
                    cityList.setVisibility(View.VISIBLE);
                    countyList.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * City rows follow the province pattern one level down: a preset match or a tap loads that
     * city's counties, and a tap also stores cityCode and switches to the county list.
     */
    private class CityAdapter2 extends CommonAdapter<PositionBean> {
        private AppCompatCheckBox selectedBox;
        private int selectedPosition = -1;

        public CityAdapter2(Context context, int layoutId, List<PositionBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final PositionBean positionBean, final int position) {
            holder.setText(R.id.text, positionBean.getName());

            final AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getView(R.id.checkbox);

            if (selectedPosition == position) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // A preset match fetches counties with this row's adcode, then clears selectedCity so
            // the fetch happens once.
            if (StringUtils.isNotEmpty(selectedCity)) {
                if (positionBean.getCity().equals(selectedCity)) {
                    checkBox.setVisibility(View.VISIBLE);
                    loadAreas(positionBean.getAdcode(), 3);

                    selectedPosition = position;
                    selectedCity = null;
                } else {
                    checkBox.setVisibility(View.GONE);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedBox != null) {
                        selectedBox.setVisibility(View.GONE);
                    }
                    checkBox.setVisibility(View.VISIBLE);
                    cityText.setText(positionBean.getCity());
                    cityCode = positionBean.getAdcode();

                    selectedPosition = position;
                    selectedBox = checkBox;
                    loadAreas(positionBean.getAdcode(), 3);
                    provinceList.setVisibility(View.GONE);
                    cityList.setVisibility(View.GONE);
                    countyList.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Same pattern as CityAdapter2. Choosing a county saves the area and closes the dialog.
     */
    private class CountyAdapter extends CommonAdapter<PositionBean> {
        private AppCompatCheckBox selectedBox;
        private int selectedPosition = -1;

        public CountyAdapter(Context context, int layoutId, List<PositionBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(final ViewHolder holder, final PositionBean positionBean, final int position) {
            holder.setText(R.id.text, positionBean.getName());
            final AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getView(R.id.checkbox);

            if (selectedPosition == position) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // The preset county is only marked; nothing further is loaded because counties are the
            // last level.
            if (StringUtils.isNotEmpty(selectedCounty)) {
                if (positionBean.getCounty().equals(selectedCounty)) {
                    checkBox.setVisibility(View.VISIBLE);
                    selectedPosition = position;
                    selectedCounty = null;
                } else {
                    checkBox.setVisibility(View.GONE);
                }
            }

            // A tap runs in this order: mark the row, store countyCode, start the save request,
            // pass the row's three names to the listener, then dismiss. The save result arrives
            // later as a toast.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedBox != null) {
                        selectedBox.setVisibility(View.GONE);
                    }
                    checkBox.setVisibility(View.VISIBLE);
                    countyText.setText(positionBean.getCounty());
                    countyCode = positionBean.getAdcode();

                    selectedBox = checkBox;
                    selectedPosition = position;
                    saveArea(positionBean);

                    if (selectListener != null) {
                        selectListener.onAreaSelected(positionBean.getProvince(), positionBean.getCity(), positionBean.getCounty());
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Receives the province, city and county names of the tapped county row, after the save
     * request has started.
     */
    public interface OnSelectAreaListener {
        void onAreaSelected(String province, String city, String county);
    }

    /**
     * Retrofit endpoints: the list call takes the parent adcode as pid and the level as query
     * parameters, and the set call posts the body built from RequestParams.
     */
    interface AreaService {

        @GET("common/area/list")
        Observable<BaseListBean<PositionBean>> getAreaList(@Query("pid") String pid, @Query("level") int level);

        @POST("common/area/set")
        Observable<BaseDataBean<String>> setArea(@Body RequestBody requestBody);
    }

}
