/*
 * Plain holder for an int hasPayPwd and a signNo string, each with a getter and setter; @Keep
 * keeps it through code shrinking.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.bean;

import android.support.annotation.Keep;

@Keep
public class OnlyBindCard {

    private int hasPayPwd;
    private String signNo;

    public int getHasPayPwd() {
        return hasPayPwd;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setHasPayPwd(int hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }
}
