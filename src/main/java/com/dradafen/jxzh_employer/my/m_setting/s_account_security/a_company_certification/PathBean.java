/*
 * Two parts of a stored image address. relative is the object path and is also reused as the
 * upload key. sign is appended after it to form the address the screen loads.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import android.support.annotation.Keep;

@Keep
public class PathBean {

    private String relative;
    private String sign;

    public String getRelative() {
        return relative;
    }

    public String getSign() {
        return sign;
    }

    public void setRelative(String relative) {
        this.relative = relative;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
