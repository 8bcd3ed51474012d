// Stand-in for the AMap 3D map SDK (not loadable here): how the own-location dot is shown.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private long interval = 2000;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    /**
     * Stored only; no built-in locating runs at this interval, unlike the SDK.
     */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

}
