/*
 * Holds one summary entry with year, month, day and weekday strings, confirmed, pending and total
 * work counts, its ChildrenBean entries and a show flag. It can travel through a Parcel. Its
 * fields are written and read back in one fixed order. Each child is rebuilt through
 * ChildrenBean's own Parcel code.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class WorkAllRecordBean implements Parcelable {

    private String year;//年
    private String month;//月
    private String day;//日
    /**
     * Stored as a String here, while ChildrenBean keeps its week as an int.
     */
    private String week;//周
    private double alreadOkNum;//已确认工数（天）
    private double waitOkNum;//未确认工数（天）
    private double workTotalNum;//总工数（天）
    private List<ChildrenBean> children;
    /**
     * UI flag that is parcelled along with the data as one byte, 1 or 0.
     */
    private boolean show;//是否显示

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public double getAlreadOkNum() {
        return alreadOkNum;
    }

    public void setAlreadOkNum(double alreadOkNum) {
        this.alreadOkNum = alreadOkNum;
    }

    public double getWaitOkNum() {
        return waitOkNum;
    }

    public void setWaitOkNum(double waitOkNum) {
        this.waitOkNum = waitOkNum;
    }

    public double getWorkTotalNum() {
        return workTotalNum;
    }

    public void setWorkTotalNum(double workTotalNum) {
        this.workTotalNum = workTotalNum;
    }


    /**
     * Leaves all fields at their defaults, with children null and show false.
     */
    public WorkAllRecordBean(){

    }


    /**
     * Writes nine values in a fixed order. A new field must be added here and at the same spot in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.week);
        dest.writeDouble(this.alreadOkNum);
        dest.writeDouble(this.waitOkNum);
        dest.writeDouble(this.workTotalNum);
        dest.writeTypedList(this.children);
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
    }

    protected WorkAllRecordBean(Parcel in) {
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.week = in.readString();
        this.alreadOkNum = in.readDouble();
        this.waitOkNum = in.readDouble();
        this.workTotalNum = in.readDouble();
        // Children come back through ChildrenBean.CREATOR. ChildrenBean does not write its own
        // children list, so each child's nested list is null after this.
        this.children = in.createTypedArrayList(ChildrenBean.CREATOR);
        this.show = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkAllRecordBean> CREATOR = new Creator<WorkAllRecordBean>() {
        @Override
        public WorkAllRecordBean createFromParcel(Parcel source) {
            return new WorkAllRecordBean(source);
        }

        @Override
        public WorkAllRecordBean[] newArray(int size) {
            return new WorkAllRecordBean[size];
        }
    };
}
