/*
 * Photo entry that can be parceled. writeToParcel writes type then url, and the Parcel constructor
 * reads them back in that same order. CREATOR uses that constructor to rebuild single items and
 * arrays.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * One photo attached to a driver's work record: its type (1 ID front, 2 ID back, 3 driving
 * licence, 4 head, 11/12 vehicle front/back) and its URL.
 */
@Keep
public class FileListBean implements Parcelable {

    private int type;
    private String url;

    /**
     * No-argument constructor for code that builds an entry and fills it through the setters.
     */
    public FileListBean() {
    }

    protected FileListBean(Parcel in) {
        // Read order must mirror writeToParcel exactly; swapping or adding a field on one side
        // only corrupts every later read.
        type = in.readInt();
        url = in.readString();
    }

    public static final Creator<FileListBean> CREATOR = new Creator<FileListBean>() {
        @Override
        public FileListBean createFromParcel(Parcel in) {
            return new FileListBean(in);
        }

        @Override
        public FileListBean[] newArray(int size) {
            return new FileListBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(url);
    }

    @Override
    public String toString() {
        return "FileListBean{type=" + type + ", url='" + url + "'}";
    }
}
