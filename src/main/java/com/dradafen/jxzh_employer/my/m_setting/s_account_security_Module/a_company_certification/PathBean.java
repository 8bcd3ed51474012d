/*
 * Pairs a stored image's relative key with its sign. The activity reuses relative as the upload
 * key and appends sign after the prefix and relative to build the picture address.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_company_certification;

import android.support.annotation.Keep;

@Keep
public class PathBean {

    private String relative;
    private String sign;

    public String getRelative() {
        return relative;
    }

    public void setRelative(String relative) {
        this.relative = relative;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
