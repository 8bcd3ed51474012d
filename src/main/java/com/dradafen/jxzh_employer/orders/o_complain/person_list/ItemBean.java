/*
 * Represents one selectable person in the complaint list, holding the user id, names and order id
 * that the list screen returns. Its getters and setters read and write fields with no checks. It
 * is Serializable, and @Keep stops code shrinking from removing or renaming it.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class ItemBean implements Serializable {

    private long userId;
    private String companyName;
    private String realName;
    private long orderId;

    public String getCompanyName() {
        return companyName;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getRealName() {
        return realName;
    }

    public long getUserId() {
        return userId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
