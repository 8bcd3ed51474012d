/*
 * Plain holder for a bizId and token string pair, with a getter and setter for each; @Keep stops
 * code shrinking from removing or renaming the class and its members.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.aliyun_rp;

import android.support.annotation.Keep;

@Keep
public class TokenBean {

    private String bizId;
    private String token;

    public String getBizId() {
        return bizId;
    }

    public String getToken() {
        return token;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
