/*
 * Static holder shared across the app. The location fields are plain mutable statics with no
 * locking. The two time arrays are built once, in the static block.
 */
package com.dradafen.jxzh_employer.status;

import com.amap.api.location.AMapLocation;

/**
 * The app's last known position (filled by the location client) and the preset time lists of the
 * time picker (hours 0..23, minutes 00..59, so the current hour/minute is also the index).
 */
public final class LocationHolder {

    public static AMapLocation lastLocation;
    public static AMapLocation currentLocation;
    public static String currentCity;
    public static String city;
    /** Name shown as the location (district / street). */
    public static String locationName;
    /** City code of the location, sent as "cid". */
    public static long locationCode;

    public static final String[] presetItems1 = new String[24];
    public static final String[] presetItems2 = new String[60];

    static {
        for (int h = 0; h < presetItems1.length; h++) presetItems1[h] = String.valueOf(h);
        // Minutes below 10 get a leading zero, e.g. 5 becomes "05" while 42 stays "42".
        for (int m = 0; m < presetItems2.length; m++) presetItems2[m] = (m < 10 ? "0" : "") + m;
    }

    /**
     * Private, so the holder is used only through its statics.
     */
    private LocationHolder() {
    }
}
