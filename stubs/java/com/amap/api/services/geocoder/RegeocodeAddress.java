// Stand-in for the AMap search SDK (not available here): the address found by reverse geocoding.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable holder for a reverse-geocoding address: its text fields start as empty strings, its
 * road, POI and business-area lists start empty, and the street number stays null until set. The
 * list setters store the list they are given rather than a copy.
 */
public class RegeocodeAddress {

    private String formatAddress = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String township = "";
    private String neighborhood = "";
    private String building = "";
    private StreetNumber streetNumber;
    private List<RegeocodeRoad> roads = new ArrayList<>();
    private List<PoiItem> pois = new ArrayList<>();
    private List<BusinessArea> businessAreas = new ArrayList<>();

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(StreetNumber streetNumber) {
        this.streetNumber = streetNumber;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }

    public void setRoads(List<RegeocodeRoad> roads) {
        this.roads = roads;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public void setPois(List<PoiItem> pois) {
        this.pois = pois;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }

    public void setBusinessAreas(List<BusinessArea> businessAreas) {
        this.businessAreas = businessAreas;
    }
}
