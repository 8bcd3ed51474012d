// Stand-in for the AMap search SDK (AMap's geocoding server can't be had here): reverse geocoding gives
// the nearest place of SearchServer's list, with its province, city and district.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchServer;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) {
            return;
        }
        // The query's radius and coordinate type are ignored, so GPS points are not converted, and
        // the answer always carries success, even with no network.
        final PoiItem place = SearchServer.nearest(query.getPoint());
        final RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince(place.getProvinceName());
        address.setCity(place.getCityName());
        address.setDistrict(place.getAdName());
        address.setFormatAddress(place.getProvinceName() + (place.getProvinceName().equals(place.getCityName()) ? "" : place.getCityName())
                + place.getAdName() + place.getSnippet());
        address.getPois().add(place);
        SearchServer.answer(new Runnable() {
            @Override
            public void run() {
                l.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
