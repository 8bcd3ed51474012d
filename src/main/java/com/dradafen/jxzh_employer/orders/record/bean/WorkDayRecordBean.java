/*
 * Holds one work date's record: employer remark, check and commit times, the day's work count and
 * status, and two WorkPersonRecordBean lists, list and driverList. It is Parcelable, so it can sit
 * inside ChildrenBean and WorkAllCheckBean when those are parcelled. Its only constructor takes a
 * Parcel and reads the nine fields in exactly the order writeToParcel writes them.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class WorkDayRecordBean implements Parcelable {

    private String employRemark;//雇主备注
    private long checkTime;
    private String commitRemark;
    private long commitTime;//提交时间
    private double daySum;//日工数
    private int dayStatus;
    private String workDate;//日期
    private List<WorkPersonRecordBean> list;
    /**
     * Parcelled after list through the same WorkPersonRecordBean creator. The two lists are
     * independent, and either may be null.
     */
    private List<WorkPersonRecordBean> driverList;

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getCommitRemark() {
        return commitRemark;
    }

    public void setCommitRemark(String commitRemark) {
        this.commitRemark = commitRemark;
    }

    public long getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(long commitTime) {
        this.commitTime = commitTime;
    }

    public int getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(int dayStatus) {
        this.dayStatus = dayStatus;
    }

    public double getDaySum() {
        return daySum;
    }

    public void setDaySum(double daySum) {
        this.daySum = daySum;
    }

    public List<WorkPersonRecordBean> getDriverList() {
        return driverList;
    }

    public void setDriverList(List<WorkPersonRecordBean> driverList) {
        this.driverList = driverList;
    }

    public String getEmployRemark() {
        return employRemark;
    }

    public void setEmployRemark(String employRemark) {
        this.employRemark = employRemark;
    }

    public List<WorkPersonRecordBean> getList() {
        return list;
    }

    public void setList(List<WorkPersonRecordBean> list) {
        this.list = list;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }


    /**
     * Lists print through their elements' own toString. driverList appears under the label
     * dayList.
     */
    @Override
    public String toString() {
        return "WorkDayRecordBean{" +
                "employRemark='" + employRemark + '\'' +
                ", checkTime=" + checkTime +
                ", commitRemark='" + commitRemark + '\'' +
                ", commitTime=" + commitTime +
                ", daySum=" + daySum +
                ", dayStatus=" + dayStatus +
                ", workDate='" + workDate + '\'' +
                ", list=" + list +
                ", dayList=" + driverList +
                '}';
    }

    /**
     * This protected constructor is the only one, so code outside this package and its subclasses
     * gets instances from CREATOR.
     */
    protected WorkDayRecordBean(Parcel in) {
        this.employRemark = in.readString();
        this.checkTime = in.readLong();
        this.commitRemark = in.readString();
        this.commitTime = in.readLong();
        this.daySum = in.readDouble();
        this.dayStatus = in.readInt();
        this.workDate = in.readString();
        // Each element is rebuilt by WorkPersonRecordBean.CREATOR, whose read order must match
        // that class's writeToParcel.
        this.list = in.createTypedArrayList(WorkPersonRecordBean.CREATOR);
        this.driverList = in.createTypedArrayList(WorkPersonRecordBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.employRemark);
        dest.writeLong(this.checkTime);
        dest.writeString(this.commitRemark);
        dest.writeLong(this.commitTime);
        dest.writeDouble(this.daySum);
        dest.writeInt(this.dayStatus);
        dest.writeString(this.workDate);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.driverList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Found by name when ChildrenBean calls readParcelable, and passed directly to
     * createTypedArrayList by WorkAllCheckBean.
     */
    public static final Creator<WorkDayRecordBean> CREATOR = new Creator<WorkDayRecordBean>() {
        @Override
        public WorkDayRecordBean createFromParcel(Parcel source) {
            return new WorkDayRecordBean(source);
        }

        @Override
        public WorkDayRecordBean[] newArray(int size) {
            return new WorkDayRecordBean[size];
        }
    };
}
