// Stand-in for the AMap search SDK (not available here): a business area of a reverse geocoding result.
package com.amap.api.services.geocoder;

public class BusinessArea {

    private String name = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
