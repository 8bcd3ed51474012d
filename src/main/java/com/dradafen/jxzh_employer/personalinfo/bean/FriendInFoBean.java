/*
 * Carries one user's detail header as returned by common/user/detail/head/{userId}.
 * FriendInfoModelImpl wraps it in BaseDataBean, and it is delivered to FriendInfoView. It holds
 * location, contact and profile strings, a score, a set of independent counters and a list of
 * Equipment entries, which MachineInfoAdapter renders one row each. Every field is a plain value
 * with a getter and setter and no checks, so nulls and zeros pass through as received.
 */
package com.dradafen.jxzh_employer.personalinfo.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class FriendInFoBean {

    /**
     * The counters are independent. For example, allCommentCount is stored as given and is not
     * summed from goodCommentCount and badCommentCount, so setting one leaves the others
     * unchanged.
     */
    private int allCommentCount;//评价总数
    private int allCount;//担任总量
    /**
     * area, city and province are kept as separate strings; no combined address is built here.
     */
    private String area;
    private int badCommentCount;
    private int badCount;
    private int bulldozerCount;
    private int carefullyCount;//仔细
    private String city;
    private int craneCount;
    private int efficientCount;//高效
    /**
     * Null until set. MachineInfoAdapter turns each item of this list into one row.
     */
    private List<Equipment> equipmentList;//设备类型
    private int fastCount;//迅速
    private int goodCommentCount;//好评
    private int grabCount;
    private String iconUrl;
    private int loaderCount;
    private String phone;
    private String province;
    private String realName;
    private int roadCount;
    /**
     * A float, so fractional ratings such as 4.5 are kept; 0 until set.
     */
    private float score;//评分
    /**
     * Kept as a raw int; this bean maps it to no text.
     */
    private int sex;
    private String signature;
    private int slagCount;
    private String username;
    private int workCount;//招工量

    public int getAllCommentCount() {
        return allCommentCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public String getArea() {
        return area;
    }

    public int getBadCommentCount() {
        return badCommentCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public int getBulldozerCount() {
        return bulldozerCount;
    }

    public int getCarefullyCount() {
        return carefullyCount;
    }

    public String getCity() {
        return city;
    }

    public int getCraneCount() {
        return craneCount;
    }

    public int getEfficientCount() {
        return efficientCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean; it
     * returns null if nothing was set.
     */
    public List<Equipment> getEquipmentList() {
        return equipmentList;
    }

    public int getFastCount() {
        return fastCount;
    }

    public int getGoodCommentCount() {
        return goodCommentCount;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLoaderCount() {
        return loaderCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public int getRoadCount() {
        return roadCount;
    }

    public float getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getSlagCount() {
        return slagCount;
    }

    public String getUsername() {
        return username;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setAllCommentCount(int allCommentCount) {
        this.allCommentCount = allCommentCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBadCommentCount(int badCommentCount) {
        this.badCommentCount = badCommentCount;
    }

    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }

    public void setBulldozerCount(int bulldozerCount) {
        this.bulldozerCount = bulldozerCount;
    }

    public void setCarefullyCount(int carefullyCount) {
        this.carefullyCount = carefullyCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCraneCount(int craneCount) {
        this.craneCount = craneCount;
    }

    public void setEfficientCount(int efficientCount) {
        this.efficientCount = efficientCount;
    }

    public void setEquipmentList(List<Equipment> equipmentList) {
        this.equipmentList = equipmentList;
    }

    public void setFastCount(int fastCount) {
        this.fastCount = fastCount;
    }

    public void setGoodCommentCount(int goodCommentCount) {
        this.goodCommentCount = goodCommentCount;
    }

    public void setGrabCount(int grabCount) {
        this.grabCount = grabCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLoaderCount(int loaderCount) {
        this.loaderCount = loaderCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRoadCount(int roadCount) {
        this.roadCount = roadCount;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSlagCount(int slagCount) {
        this.slagCount = slagCount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing bean, e.g.
     * bean.new Equipment(), and each instance refers to that bean.
     */
    @Keep
    public class Equipment {
        /**
         * MachineInfoAdapter shows this as text in the row.
         */
        private int count;
        /**
         * MachineInfoAdapter hands this URL to the row's image view.
         */
        private String img;

        public int getCount() {
            return count;
        }

        public String getImg() {
            return img;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
