/*
 * Plain data holder for one entry of the subscribed list, with a getter and setter per field and
 * no other logic. SubscribedListActivity copies a list of these from the response into the list
 * its adapter shows. Unset int and long fields read as 0, and unset object fields read as null.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import android.support.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

@Keep
public class ItemBean {

    private String iconUrl;
    private String mobile;
    private int sex;
    private int checkType;
    private String cancelCause;
    private int cancelType;
    private int cancelFlag;
    private int waitCheck;
    private int runStatus;
    private int score;
    private String ownerName;
    private long ownerId;
    /**
     * Kept as BigDecimal, so the amount holds exact decimal digits instead of a binary
     * floating-point approximation.
     */
    private BigDecimal sum;
    private long id;
    /**
     * Child entries of this item; null until setItems is called.
     */
    private List<InnerBean> items;

    public String getCancelCause() {
        return cancelCause;
    }

    public int getCancelFlag() {
        return cancelFlag;
    }

    public int getCancelType() {
        return cancelType;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<InnerBean> getItems() {
        return items;
    }

    public String getMobile() {
        return mobile;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public int getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    /**
     * May return null, because no default amount is ever assigned.
     */
    public BigDecimal getSum() {
        return sum;
    }

    public int getWaitCheck() {
        return waitCheck;
    }

    public void setCancelCause(String cancelCause) {
        this.cancelCause = cancelCause;
    }

    public void setCancelFlag(int cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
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

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setItems(List<InnerBean> items) {
        this.items = items;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public void setWaitCheck(int waitCheck) {
        this.waitCheck = waitCheck;
    }
}
