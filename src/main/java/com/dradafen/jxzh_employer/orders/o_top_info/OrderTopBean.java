/*
 * Holds the header details of one order fetched by its id: employer name and phone, project,
 * places with coordinates, times, counts, flags and a list of machine rows. OrderTopModel requests
 * it wrapped in BaseDataBean, and the presenter passes that wrapper to OrderTopView.showOrderTop.
 * The list holds TopItemBean rows, which is the type TopItemAdapter binds. Most flags are ints
 * holding 0 or 1 as their field notes say, but hasCancel and pushNearbyOwner are boxed Integers
 * that can be null.
 */
package com.dradafen.jxzh_employer.orders.o_top_info;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class OrderTopBean implements Serializable {

    /**
     * 已通过人数
     */
    private int affirmNum;

    /**
     * 补贴
     */
    private int baseNum;

    /**
     * 已经确认数量
     */
    private int confirmedCount;

    /**
     * 目的地的纬度
     */
    private String destLat;
    /**
     * 目的地的经度
     */
    private String destLng;

    /**
     * 项目目的地
     */
    private String destPlace;

    /**
     * 项目目的城市
     */
    private String destPlaceName;

    /**
     * 雇佣用户id
     */
    private long employId;

    /**
     * 雇主电话
     */
    private String employPhone;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 结束时间戳
     */
    private long endTimeStamp;

    /**
     * 好友数量
     */
    private int friendNum;

    /**
     * 是否有取消权限
     */
    private Integer hasCancel;

    /**
     * 是否有电子合同(0 无 1 有)
     */
    private int hasContract;

    /**
     * 进场日期
     */
    private String intoTime;

    /**
     * 是否标记为好友
     */
    private int isFriend;

    /**
     * The field has no access modifier, so classes in this package can read it directly as well as
     * through getList. It stays null until set.
     */
    List<TopItemBean> list;

    /**
     * 工程机械用途类型名称
     */
    private String machineUse;

    /**
     * 雇主姓名/公司名称
     */
    private String name;

    /**
     * 夜间施工(1是 0否)
     */
    private int nightWork;

    /**
     * 未确认数量
     */
    private int notConfirmedCount;

    /**
     * 项目id
     */
    private long projectId;

    /**
     * 工程名称
     */
    private String projectName;

    /**
     * 是否推送给窄范围内的业主(1是 0否)
     */
    private Integer pushNearbyOwner;

    /**
     * 出发地的纬度
     */
    private String startLat;

    /**
     * 出发地的经度
     */
    private String startLng;

    /**
     * 雇主所在地
     */
    private String startPlace;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 开始时间戳
     */
    private long startTimeStamp;

    /**
     * 类型(1 工时 2 工程机械)
     */
    private int type;

    public int getAffirmNum() {
        return affirmNum;
    }

    public void setAffirmNum(int affirmNum) {
        this.affirmNum = affirmNum;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }

    public int getConfirmedCount() {
        return confirmedCount;
    }

    public void setConfirmedCount(int confirmedCount) {
        this.confirmedCount = confirmedCount;
    }

    /**
     * The coordinates are kept as strings and may be null, so a caller must parse them before
     * using them as numbers.
     */
    public String getDestLat() {
        return destLat;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public String getDestLng() {
        return destLng;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    /**
     * Per the field notes, destPlace holds the project destination and destPlaceName holds the
     * destination city.
     */
    public String getDestPlace() {
        return destPlace;
    }

    public void setDestPlace(String destPlace) {
        this.destPlace = destPlace;
    }

    public String getDestPlaceName() {
        return destPlaceName;
    }

    public void setDestPlaceName(String destPlaceName) {
        this.destPlaceName = destPlaceName;
    }

    /**
     * employId and projectId are long, which is wider than the int orderId in the receipt item
     * bean.
     */
    public long getEmployId() {
        return employId;
    }

    public void setEmployId(long employId) {
        this.employId = employId;
    }

    public String getEmployPhone() {
        return employPhone;
    }

    public void setEmployPhone(String employPhone) {
        this.employPhone = employPhone;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * A raw long kept beside the formatted endTime string; this class doesn't fix its unit.
     */
    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    /**
     * A missing hasCancel reads as 0, so callers get a plain int and no NullPointerException from
     * unboxing.
     */
    public int getHasCancel() {
        return hasCancel == null ? 0 : hasCancel;
    }

    /**
     * The int is autoboxed, so after this setter runs the field is no longer null.
     */
    public void setHasCancel(int hasCancel) {
        this.hasCancel = hasCancel;
    }

    /**
     * Per the field note, 0 means no electronic contract and 1 means there is one.
     */
    public int getHasContract() {
        return hasContract;
    }

    public void setHasContract(int hasContract) {
        this.hasContract = hasContract;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public List<TopItemBean> getList() {
        return list;
    }

    public void setList(List<TopItemBean> list) {
        this.list = list;
    }

    public String getMachineUse() {
        return machineUse;
    }

    public void setMachineUse(String machineUse) {
        this.machineUse = machineUse;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 1 means night construction and 0 means none.
     */
    public int getNightWork() {
        return nightWork;
    }

    public void setNightWork(int nightWork) {
        this.nightWork = nightWork;
    }

    public int getNotConfirmedCount() {
        return notConfirmedCount;
    }

    public void setNotConfirmedCount(int notConfirmedCount) {
        this.notConfirmedCount = notConfirmedCount;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Unlike getHasCancel, this returns the boxed value as it is, so it can be null, and unboxing
     * it to int without a check throws NullPointerException.
     */
    public Integer getPushNearbyOwner() {
        return pushNearbyOwner;
    }

    public void setPushNearbyOwner(Integer pushNearbyOwner) {
        this.pushNearbyOwner = pushNearbyOwner;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    /**
     * Per the field note, this is where the employer is located, used here as the start place.
     */
    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    /**
     * Here 1 means work hours and 2 means construction machinery, as the field note says; the
     * receipt item bean uses 2 for rental instead.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
