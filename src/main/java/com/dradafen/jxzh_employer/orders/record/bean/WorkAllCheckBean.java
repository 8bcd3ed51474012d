/*
 * Holds a month label, its confirmed and pending work counts, and that month's WorkDayRecordBean
 * list. It is Parcelable so it can be passed between Android components. The Parcel constructor
 * reads the four fields in the order writeToParcel writes them.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class WorkAllCheckBean implements Parcelable {

    private String month;//月份
    private double monthConfirm;//已确认工数
    private double monthWait;//未确认工数
    /**
     * Written as a typed list, so a null list goes into the Parcel as null and reads back as null.
     */
    private List<WorkDayRecordBean> list;

    public List<WorkDayRecordBean> getList() {
        return list;
    }

    public void setList(List<WorkDayRecordBean> list) {
        this.list = list;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getMonthConfirm() {
        return monthConfirm;
    }

    public void setMonthConfirm(double monthConfirm) {
        this.monthConfirm = monthConfirm;
    }

    public double getMonthWait() {
        return monthWait;
    }

    public void setMonthWait(double monthWait) {
        this.monthWait = monthWait;
    }



    public WorkAllCheckBean(){

    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.month);
        dest.writeDouble(this.monthConfirm);
        dest.writeDouble(this.monthWait);
        dest.writeTypedList(this.list);
    }

    protected WorkAllCheckBean(Parcel in) {
        this.month = in.readString();
        this.monthConfirm = in.readDouble();
        this.monthWait = in.readDouble();
        // Each element is rebuilt by WorkDayRecordBean.CREATOR, so that class's own write and read
        // order must match too.
        this.list = in.createTypedArrayList(WorkDayRecordBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkAllCheckBean> CREATOR = new Creator<WorkAllCheckBean>() {
        @Override
        public WorkAllCheckBean createFromParcel(Parcel source) {
            return new WorkAllCheckBean(source);
        }

        @Override
        public WorkAllCheckBean[] newArray(int size) {
            return new WorkAllCheckBean[size];
        }
    };
}
