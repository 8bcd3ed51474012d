// Stand-in for the AMap search SDK (not available here): the street and number of a reverse geocoded point.
package com.amap.api.services.geocoder;

public class StreetNumber {

    private String street = "";

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

}
