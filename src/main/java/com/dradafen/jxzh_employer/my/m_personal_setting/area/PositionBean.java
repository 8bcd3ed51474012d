/*
 * Holds one area row from the area list endpoint: its adcode, the names of its province, city and
 * county, its level from 1 to 3, and a checked flag used by the selection UI. getName picks the
 * name that matches the level.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting.area;

import android.support.annotation.Keep;

@Keep
public class PositionBean {

    private String adcode;
    private String city;
    private String county;
    private String province;
    private boolean checked;
    private int level;

    public String getAdcode() {
        return adcode;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Level 1 gives the province, 2 the city and 3 the county; any other level, including the
     * default 0, gives null.
     */
    public String getName() {
        switch (level) {
            case 1:
                return province;

            case 2:
                return city;

            case 3:
                return county;

            default:
                return null;
        }
    }

    public String getProvince() {
        return province;
    }
    
    public boolean isChecked() {
        return checked;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
