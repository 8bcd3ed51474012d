// Stand-in for the AMap search SDK (not available here): an input tip (a place suggestion).
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {

    private String name;
    private String district;
    private String address;
    private LatLonPoint point;

    public Tip() {
    }

    protected Tip(Parcel in) {
        name = in.readString();
        district = in.readString();
        address = in.readString();
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    /** The SDK's own spelling. */
    public void setPostion(LatLonPoint point) {
        this.point = point;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only name, district, address and point are parcelled; the SDK's Tip also carries fields
        // such as its POI ID and adcode, which this stub lacks.
        dest.writeString(name);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeParcelable(point, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
