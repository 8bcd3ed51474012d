/*
 * One rejection entry with its time, reason text and username. The certification screen reads only
 * the reason, and only from the first entry, to fill its note area.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import android.support.annotation.Keep;

@Keep
public class ReasonBean {

    private String authTime;
    private String reason;
    private String username;

    public String getAuthTime() {
        return authTime;
    }

    public String getReason() {
        return reason;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
