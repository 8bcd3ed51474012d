/*
 * Holds a day-level work summary: date parts, weekday, confirmed, pending and total work counts,
 * two status values, a timestamp and a WorkDayRecordBean. WorkAllRecordBean keeps a list of these.
 * Being Parcelable, it can be passed between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order, since a Parcel carries no field names. The show flag
 * is mutable UI state that travels with the data.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ChildrenBean implements Parcelable {

    private String year;//年
    private String month;//月
    private String day;//日
    /**
     * Stored as an int here, while WorkAllRecordBean keeps its week as a String.
     */
    private int week;//周
    private double alreadOkNum;//已确认工数（天）
    private double waitOkNum;//未确认工数（天）
    private double workTotalNum;//总工数（天）
    private int status;//状态
    private int workStatus;
    private long workDateTs;
    /**
     * This list is not written by writeToParcel, so a copy rebuilt from a Parcel has children
     * null. Its elements are untyped Object.
     */
    private List<Object> children;
    private WorkDayRecordBean dayWork;
    private boolean show;//是否显示

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public WorkDayRecordBean getDayWork() {
        return dayWork;
    }

    public void setDayWork(WorkDayRecordBean dayWork) {
        this.dayWork = dayWork;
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

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public long getWorkDateTs() {
        return workDateTs;
    }

    public void setWorkDateTs(long workDateTs) {
        this.workDateTs = workDateTs;
    }

    public List<Object> getChildren() {
        return children;
    }

    public void setChildren(List<Object> children) {
        this.children = children;
    }


    /**
     * Leaves every field at its default: null strings, list and dayWork, zero numbers and show
     * false.
     */
    public ChildrenBean(){

    }


    /**
     * Writes twelve values in a fixed order. A new field must be added here and at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeInt(this.week);
        dest.writeDouble(this.alreadOkNum);
        dest.writeDouble(this.waitOkNum);
        dest.writeDouble(this.workTotalNum);
        dest.writeInt(this.status);
        dest.writeInt(this.workStatus);
        dest.writeLong(this.workDateTs);
        // Writes the nested object together with its class name so it can be read back. A null
        // dayWork is allowed.
        dest.writeParcelable(this.dayWork, flags);
        // show travels as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the write order. Being protected, outside code normally builds
     * instances through CREATOR.
     */
    protected ChildrenBean(Parcel in) {
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.week = in.readInt();
        this.alreadOkNum = in.readDouble();
        this.waitOkNum = in.readDouble();
        this.workTotalNum = in.readDouble();
        this.status = in.readInt();
        this.workStatus = in.readInt();
        this.workDateTs = in.readLong();
        // The WorkDayRecordBean class loader is needed to resolve the nested type when
        // unparcelling.
        this.dayWork = in.readParcelable(WorkDayRecordBean.class.getClassLoader());
        this.show = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
        @Override
        public ChildrenBean createFromParcel(Parcel source) {
            return new ChildrenBean(source);
        }

        @Override
        public ChildrenBean[] newArray(int size) {
            return new ChildrenBean[size];
        }
    };
}
