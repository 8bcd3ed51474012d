/*
 * Lets the user pick a place on an AMap map and returns it to the calling activity as a result. A
 * place comes from one of three paths: a Tip passed in the intent, the current location, or the
 * map centre after the user drags the map, which is reverse geocoded into a Tip. Typing in the
 * search box runs a debounced POI search whose results fill a list in a bottom sheet. The state
 * these paths share is centerPoint, selectedTip, the city fields and the followCamera and keepTip
 * flags, which decide whether a camera stop or a geocode answer may replace the selected place.
 * Confirming sends the selected Tip's name, address, coordinates and city code back through
 * setResult.
 */
package com.dradafen.jxzh_employer.subscribe.s_map;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.RxTextView;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   :           地图管理
 * </pre>
 */
public class MapActivity extends BaseNetActivity
        implements GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener, LocationSource,
        PoiSearch.OnPoiSearchListener {
    private MapView mapView;
    private MarkerView markerView;
    private ImageButton locateButton;
    private BottomSheetBehavior<ViewGroup> bottomSheetBehavior;
    private TextView collapseButton;
    private TextView cityText;
    private AppCompatEditText searchEdit;
    private Disposable searchDisposable;
    private TextView markerHintText;
    private MyMarker marker;
    private RTextView confirmButton;

    /**
     * Set on the first onCameraChange of a movement and cleared when it finishes, so the marker is
     * hidden and shown once per movement rather than on every camera frame.
     */
    private boolean cameraMoving = false;
    /**
     * Stays true until the first map touch; until then showMarker leaves the marker hint text as
     * the layout set it.
     */
    private boolean mapUntouched = true;
    /**
     * Backing list shared with poiAdapter; every handler that changes it calls
     * notifyDataSetChanged afterwards.
     */
    private List<Tip> tips = new ArrayList<>();
    private PoiAdapter poiAdapter;
    // 是否处于定位模式
    private boolean locateMode = false;
    /**
     * When false, the next onCameraChangeFinish skips the reverse geocode and sets this back to
     * true, so a camera move to a chosen Tip keeps that Tip instead of replacing it with the
     * geocoded centre.
     */
    private boolean followCamera = true;
    /** When true, the next reverse geocode gives only the city, so a preset Tip keeps its name. */
    private boolean keepTip;
    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    /**
     * Point that requestRegeocode looks up; set by moveCamera, by selectTip and by each camera
     * stop while followCamera is true.
     */
    private LatLonPoint centerPoint;
    /**
     * Place sent back on confirm; replaced by every showTip call.
     */
    private Tip selectedTip;
    /**
     * Returned as cityId; keeps this starting value until a reverse geocode finds its province in
     * city.json.
     */
    private long cityCode = 120000L;
    /**
     * Province name to code, filled from city.json on the first lookup.
     */
    private HashMap<String, Long> cityCodes;
    /**
     * City from the last successful reverse geocode; it limits searchPoi to that city and is null
     * before the first one.
     */
    private String cityName;
    // 确认按钮的颜色
    private int enabledTextColor;
    private int disabledTextColor;
    private int enabledBackgroundColor;
    private int disabledBackgroundColor;

    private InputMethodManager inputMethodManager2;
    /**
     * Read from the starting intent and passed back unchanged in the result.
     */
    private String locationType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are optional; without a tip, selectTip falls back to the current location.
        locationType = getIntent().getStringExtra("locationType");
        Tip tip = getIntent().getParcelableExtra("tip");

        initToolbar((Toolbar) findViewById(R.id.toolbar));

        // Views must exist before initMap, which reads mapView, and before selectTip, which
        // touches the search box, marker, locate button and confirm button.
        initViews(savedInstanceState);
        initMap();
        selectTip(tip);

        inputMethodManager2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 预选地址
     *
     * @param tip 地址信息
     */
    private void selectTip(Tip tip) {
        LatLonPoint latLonPoint;
        if (tip != null) {
            // Cleared so the camera stop that follows moveCamera does not reverse geocode the
            // centre and overwrite the preset tip; that stop sets it back to true.
            followCamera = false;
            latLonPoint = tip.getPoint();
            showTip(tip);
            // The preset place's own city and code come from a reverse geocode of its point.
            keepTip = true;
            centerPoint = latLonPoint;
            requestRegeocode();
        } else {
            AMapLocation location = com.dradafen.jxzh_employer.status.LocationHolder.currentLocation;
            // Without a known location the confirm button is disabled and the camera stays where
            // it is.
            if (location == null) {
                ToastUtils.show("无法获取当前位置，请检查定位权限");
                updateConfirmButton(null);
                return;
            }
            latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        }
        // moveCamera switches locate mode off, so it is switched on only after that call.
        moveCamera(latLonPoint);
        setLocateMode(true);
    }

    /**
     * 初始化地图管理信息
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Any touch leaves locate mode and lets the next camera stop geocode the new centre.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent e) {
                setLocateMode(false);
                followCamera = true;
                mapUntouched = false;
            }
        });
        aMap.setLocationSource(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (!cameraMoving) {
                    cameraMoving = true;
                    hideMarker();
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraMoving) {
                    cameraMoving = false;
                    showMarker();
                }
                // A stop after a user drag reverse geocodes the new centre; a stop after a move to
                // a chosen Tip only re-arms the flag.
                if (followCamera) {
                    LatLng target = cameraPosition.target;
                    centerPoint = new LatLonPoint(target.latitude, target.longitude);
                    requestRegeocode();
                } else {
                    followCamera = true;
                }
            }
        });
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Looks up centerPoint within a 200 metre radius in AMap's own coordinate system; the answer
     * arrives in onRegeocodeSearched.
     */
    public void requestRegeocode() {
        RegeocodeQuery query = new RegeocodeQuery(centerPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Searches only inside cityName and asks for the first page of up to 50 results; onPoiSearched
     * then replaces the list.
     */
    private void searchPoi(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);
        query.setPageSize(50);
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private long getCityCode(String province) {
        if (cityCodes == null) {
            loadCityCodes();
        }
        // Throws when the province is not a name in city.json; onRegeocodeSearched then keeps the
        // previous code.
        Long code = cityCodes.get(province);
        if (code == null) {
            throw new RuntimeException("Cannot find the code of target province.");
        }
        return code;
    }

    /**
     * Reads city.json as an array of objects with name and code; a JSON error stops the loop and
     * keeps the entries read before it.
     */
    private void loadCityCodes() {
        if (cityCodes == null) {
            cityCodes = new HashMap<>();
        }
        String json = GsonUtils.readAsset(this, "city.json");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String name = obj.getString("name");
                long code = obj.getLong("code");
                cityCodes.put(name, code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // 1000 is the code every handler here treats as success. Only tips with a point are kept,
        // since picking one moves the camera there; an empty address is replaced by the district.
        if (rCode == 1000) {
            tips.clear();
            if (list != null) {
                for (Tip tip : list) {
                    if (tip.getPoint() != null) {
                        if (TextUtils.isEmpty(tip.getAddress())) {
                            tip.setAddress(tip.getDistrict());
                        }
                        tips.add(tip);
                    }
                }
                poiAdapter.notifyDataSetChanged();
            }
        } else {
            Logger.log("高德poi搜索错误代码 = " + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            tips.clear();
            ArrayList<PoiItem> pois = result.getPois();
            if (pois != null) {
                for (PoiItem poi : pois) {
                    if (poi.getLatLonPoint() != null) {
                        Tip tip = new Tip();
                        tip.setPostion(poi.getLatLonPoint());
                        tip.setName(poi.getTitle());
                        String p = poi.getProvinceName();
                        String c = poi.getCityName();
                        String d = poi.getAdName();
                        String address = poi.getSnippet();
                        // The district text leaves out the city when it equals the province:
                        // province P, city P and area A give P+A, while province P, city C and
                        // area A give P+C+A.
                        tip.setDistrict(p.equals(c) ? p + d : p + c + d);
                        tip.setAddress(address);
                        tips.add(tip);
                    }
                }
                poiAdapter.notifyDataSetChanged();
            }
        } else {
            Logger.log("高德poi搜索错误代码 = " + rCode);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Read and cleared at once, so the flag affects only the one geocode answer that selectTip
        // asked for.
        boolean cityOnly = keepTip;
        keepTip = false;
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null) {
                // After a preset tip only the city fields change; otherwise the geocoded place
                // becomes the selected tip.
                if (!cityOnly) {
                    showTip(tipFromRegeocode(result));
                }
                RegeocodeAddress address = result.getRegeocodeAddress();
                cityName = address.getCity();
                cityText.setText(cityName);
                try {
                    cityCode = getCityCode(address.getProvince());
                } catch (RuntimeException e) {
                    Logger.log("城市代码未找到: " + address.getProvince());
                }
            }
        } else {
            Toast.makeText(this, "error code is " + rCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open sheet and leaves only when it is already collapsed.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            collapseSheet();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {
    }

    /**
     * mapView.onCreate gets the saved state here, before initMap reads the map from it.
     */
    private void initViews(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);

        markerView = (MarkerView) findViewById(R.id.marker);

        locateButton = (ImageButton) findViewById(R.id.location);
        locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the current location through the same path as an empty start.
                selectTip(null);
            }
        });

        bottomSheetBehavior = BottomSheetBehavior.from((ViewGroup) findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Collapsing drops focus, the keyboard and the result list, so the sheet reopens
                // with an empty list.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    searchEdit.clearFocus();
                    hideKeyboard();
                    tips.clear();
                    poiAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        collapseButton = (TextView) findViewById(R.id.collapse);
        collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseSheet();
            }
        });

        RecyclerView result = (RecyclerView) findViewById(R.id.result);
        result.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new PoiAdapter(this, R.layout.layout_item_poi, tips);
        result.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Tip item = tips.get(position);
                LatLonPoint point = item.getPoint();
                moveCamera(point);
                collapseSheet();
                // Cleared after moveCamera so the coming camera stop skips the geocode that would
                // replace the picked tip.
                followCamera = false;
                String district = item.getDistrict();
                String address = item.getAddress();
                // The district is prefixed only when the address lacks it, and the change is
                // stored in the tip so the returned address keeps it.
                if (!address.contains(district)) {
                    address = district + address;
                    item.setAddress(address);
                }
                showTip(item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        cityText = (TextView) findViewById(R.id.city);

        searchEdit = (AppCompatEditText) findViewById(R.id.search_edit);
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the search box opens the sheet to show results.
                if (hasFocus) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        // Text changes wait for a 300 ms pause before searching and are handled on the main
        // thread; the same text also enables the confirm button only while it is not empty.
        searchDisposable = RxTextView.textChanges(searchEdit)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence input) throws Exception {
                        Thread.currentThread().getName();
                        searchKeyword(input);
                        updateConfirmButton(input);
                    }
                });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard action searches at once, without waiting for the debounce.
                searchKeyword(searchEdit.getText());
                return true;
            }
        });

        // The hint lives in MarkerView's top view, and its animated view is cast to MyMarker.
        markerHintText = (TextView) markerView.topView.findViewById(R.id.demand_hint);
        marker = (MyMarker) markerView.animatedView;

        confirmButton = (RTextView) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text alone can enable the button, so a missing selection is still checked
                // here.
                if (selectedTip == null) {
                    ToastUtils.show("请选择地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("cityId", cityCode);
                intent.putExtra("location", selectedTip.getName());
                intent.putExtra("location_address", selectedTip.getAddress());
                intent.putExtra("locationType", locationType);
                intent.putExtra("lng", selectedTip.getPoint().getLongitude());
                intent.putExtra("lat", selectedTip.getPoint().getLatitude());
                // The tip itself goes back too, in the same extra that onCreate reads to preset a
                // place.
                intent.putExtra("tip", selectedTip);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Colors load here, before selectTip may call updateConfirmButton.
        loadColors();
    }

    /**
     * Hides the keyboard unless the window's soft input mode is exactly the hidden state.
     */
    protected void hideKeyboard() {
        int mode = getWindow().getAttributes().softInputMode;
        if (mode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            inputMethodManager2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void collapseSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void showMarker() {
        // After the first touch the hint shows a fixed text in place of the layout's text.
        if (!mapUntouched) {
            markerHintText.setText("在这里");
        }
        // Fades the top view in while the animated view runs its own entry animation.
        ObjectAnimator.ofFloat(markerView.topView, View.ALPHA, 0f, 1f).start();
        markerView.animateIn();
    }

    private void hideMarker() {
        ObjectAnimator.ofFloat(markerView.topView, View.ALPHA, 1f, 0f).start();
        markerView.animateOut();
    }

    private void searchKeyword(CharSequence keyword) {
        // Empty text clears the list instead of searching.
        if (keyword.length() > 0) {
            searchPoi(keyword.toString());
        } else {
            tips.clear();
            poiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recentres at zoom 16 and records the point as centerPoint, then leaves locate mode;
     * selectTip switches it back on after its own moves.
     */
    private void moveCamera(LatLonPoint point) {
        centerPoint = point;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 16));
        setLocateMode(false);
    }

    private void setLocateMode(boolean on) {
        // Only a real change swaps the icon; the on state shows location_off and the off state
        // location_on.
        if (on != locateMode) {
            locateButton.setBackgroundResource(on ? R.mipmap.location_off : R.mipmap.location_on);
            locateMode = on;
        }
    }

    /**
     * Shows a Tip as its name and an address starting with its district, prefixing the district
     * only when the address does not already contain it.
     */
    public static final class PoiAdapter extends CommonAdapter<Tip> {
        public PoiAdapter(Context context, int layoutId, List<Tip> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, Tip item, int position) {
            holder.setText(R.id.name, item.getName());
            String address;
            if (!item.getAddress().contains(item.getDistrict())) {
                address = item.getDistrict() + item.getAddress();
            } else {
                address = item.getAddress();
            }
            holder.setText(R.id.address, address);
        }
    }

    private Tip tipFromRegeocode(RegeocodeResult result) {
        Tip tip = new Tip();
        RegeocodeAddress address = result.getRegeocodeAddress();
        List<PoiItem> pois = address.getPois();
        // With nearby POIs the first one names the tip, and the address is province (left out when
        // equal to the city), city, district and the POI snippet.
        if (!pois.isEmpty()) {
            PoiItem poi = pois.get(0);
            tip.setName(poi.getTitle());
            String fullAddress = address.getProvince().equals(address.getCity()) ? address.getCity() : address.getProvince() + address.getCity();
            fullAddress += address.getDistrict();
            fullAddress += poi.getSnippet();
            tip.setAddress(fullAddress);
        } else {
            // Without POIs the name is the first non-empty of business area, building,
            // neighbourhood, street, road and township, else this fixed label, and the address is
            // the formatted one.
            String name = "未知地址";
            if (!address.getBusinessAreas().isEmpty()) {
                name = address.getBusinessAreas().get(0).getName();
            } else if (!address.getBuilding().isEmpty()) {
                name = address.getBuilding();
            } else if (!address.getNeighborhood().isEmpty()) {
                name = address.getNeighborhood();
            } else if (address.getStreetNumber() != null && !address.getStreetNumber().getStreet().isEmpty()) {
                name = address.getStreetNumber().getStreet();
            } else if (!address.getRoads().isEmpty()) {
                name = address.getRoads().get(0).getName();
            } else if (!address.getTownship().isEmpty()) {
                name = address.getTownship();
            }
            tip.setName(name);
            tip.setAddress(address.getFormatAddress());
        }
        // The position is the queried point, not the POI's, so the tip sits where the camera
        // stopped.
        tip.setPostion(result.getRegeocodeQuery().getPoint());
        return tip;
    }

    /**
     * The search box and marker label change only when the tip has a name, but the selection is
     * replaced either way.
     */
    private void showTip(Tip tip) {
        String hint = tip.getName();
        if (!TextUtils.isEmpty(hint)) {
            searchEdit.setText(hint);
            marker.setDesc(hint);
        } else {
            System.out.println("未知地址");
        }
        selectedTip = tip;
    }

    private void loadColors() {
        Resources resources = getResources();
        enabledTextColor = resources.getColor(R.color.black_333333);
        enabledBackgroundColor = resources.getColor(R.color.yellow_FFCC24);
        disabledTextColor = resources.getColor(R.color.all_tip_text_color);
        disabledBackgroundColor = resources.getColor(R.color.bg_gray_DADADA);
    }

    /**
     * Enabled, with the enabled colors, only for non-empty input; null or empty input disables it.
     */
    private void updateConfirmButton(CharSequence input) {
        if (input != null && input.length() > 0) {
            confirmButton.setTextColor(enabledTextColor);
            confirmButton.getHelper().setBackgroundColor(enabledBackgroundColor);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setTextColor(disabledTextColor);
            confirmButton.getHelper().setBackgroundColor(disabledBackgroundColor);
            confirmButton.setEnabled(false);
        }
    }
}
