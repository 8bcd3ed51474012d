// Stand-in for the AMap search SDK (AMap's geocoding server can't be had here): every reverse geocoding
// request is answered with no result and the no-network code, as the real SDK answers offline.
package com.amap.api.services.geocoder;

import android.content.Context;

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

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) {
            return;
        }
        SearchServer.answer(new Runnable() {
            @Override
            public void run() {
                l.onRegeocodeSearched(null, SearchServer.unreachableCode());
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
