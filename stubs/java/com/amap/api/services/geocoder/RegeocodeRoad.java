// Stand-in for the AMap search SDK (not available here): a road near a reverse geocoded point.
package com.amap.api.services.geocoder;

public class RegeocodeRoad {

    private String name = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
