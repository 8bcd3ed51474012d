/*
 * Holds one response record as RecordAdapter shows it. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class RecordBean {

    /**
     * RecordAdapter shows the sex icon only when this is 1 or 3.
     */
    private int checkType;
    //头像
    private String iconUrl ;
    /**
     * Sent as the "oneID" extra when the row is tapped.
     */
    private long id;
    /**
     * ItemAdapter shows at most six cells of this list, with the sixth as a "more" label.
     */
    private List<ItemBean> items;
    //手机号
    private String mobile;
    //名字
    private String ownerName;
    private int score;
    /**
     * Boxed so it can be null; RecordAdapter then treats it as 0 and sets no icon.
     */
    private Integer sex;

    public int getCheckType() {
        return checkType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getScore() {
        return score;
    }

    public Integer getSex() {
        return sex;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
