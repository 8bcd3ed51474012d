/*
 * Holds a record's id, name, phone, icon URL, three long time values, two status ints, a double
 * sum, a creator id, a remark, a date string and a list of FileListBean, and carries them between
 * Android components through a Parcel. The getters and setters read and replace the fields
 * directly, with no checks. writeToParcel flattens the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two must
 * always change together.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class WorkPersonRecordBean implements Parcelable {

    private int id;
    private String iconUrl;
    private String name;
    private String phone;
    private long startTime;
    private long endTime;
    private long firstCommitTime;
    private int status;
    private int workStatus;
    /**
     * Carried as a double through writeDouble and readDouble, so fractional values survive the
     * round trip.
     */
    private double workSum;
    private int createId;
    private String driverRemark;
    private String workDate;
    /**
     * May be null; writeTypedList writes a null list as length -1, and createTypedArrayList turns
     * that back into null.
     */
    private List<FileListBean> fileList;

    /**
     * A Parcel stores no field names, so each read must match the write at the same position;
     * swapping two reads of the same type, such as status and workStatus, would silently exchange
     * their values.
     */
    protected WorkPersonRecordBean(Parcel in) {
        id = in.readInt();
        iconUrl = in.readString();
        name = in.readString();
        phone = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        firstCommitTime = in.readLong();
        status = in.readInt();
        workStatus = in.readInt();
        workSum = in.readDouble();
        createId = in.readInt();
        driverRemark = in.readString();
        workDate = in.readString();
        // Builds a new ArrayList, creating each element through FileListBean.CREATOR.
        fileList = in.createTypedArrayList(FileListBean.CREATOR);
    }

    /**
     * Android looks this factory up by the field name CREATOR when unparceling; newArray returns a
     * typed array of the given size with null slots.
     */
    public static final Creator<WorkPersonRecordBean> CREATOR = new Creator<WorkPersonRecordBean>() {
        @Override
        public WorkPersonRecordBean createFromParcel(Parcel in) {
            return new WorkPersonRecordBean(in);
        }

        @Override
        public WorkPersonRecordBean[] newArray(int size) {
            return new WorkPersonRecordBean[size];
        }
    };

    public int getCreateId() {
        return createId;
    }

    public String getDriverRemark() {
        return driverRemark;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public long getFirstCommitTime() {
        return firstCommitTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getWorkDate() {
        return workDate;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public double getWorkSum() {
        return workSum;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setDriverRemark(String driverRemark) {
        this.driverRemark = driverRemark;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public void setFirstCommitTime(long firstCommitTime) {
        this.firstCommitTime = firstCommitTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkSum(double workSum) {
        this.workSum = workSum;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string; fileList is rendered by the list's own toString.
        return "WorkPersonRecordBean{" +
                "id=" + id +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", firstCommitTime=" + firstCommitTime +
                ", status=" + status +
                ", workStatus=" + workStatus +
                ", workSum=" + workSum +
                ", createId=" + createId +
                ", driverRemark='" + driverRemark + '\'' +
                ", fileList=" + fileList +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no contents flag applies.
        return 0;
    }

    /**
     * Write order: int id, three strings, three longs, two ints, a double, an int, two strings,
     * then the typed list, which matches the constructor's reads one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(iconUrl);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(firstCommitTime);
        dest.writeInt(status);
        dest.writeInt(workStatus);
        dest.writeDouble(workSum);
        dest.writeInt(createId);
        dest.writeString(driverRemark);
        dest.writeString(workDate);
        // Calls writeToParcel on each FileListBean, so every element must be Parcelable.
        dest.writeTypedList(fileList);
    }
}
