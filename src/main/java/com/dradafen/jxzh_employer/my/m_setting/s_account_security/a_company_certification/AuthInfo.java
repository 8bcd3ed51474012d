/*
 * Plain data holder for a company certification record read back from the server, used to refill
 * the certification form. name and orgCode fill the two text fields, and ossPrefix is joined with
 * ossLicense's relative path and sign to build the license image address.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import android.support.annotation.Keep;

@Keep
public class AuthInfo {

    private String name;
    private String orgCode;
    private PathBean ossLicense;
    private String ossPrefix;
    private String submitTime;

    public String getName() {
        return name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public PathBean getOssLicense() {
        return ossLicense;
    }

    public String getOssPrefix() {
        return ossPrefix;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOssLicense(PathBean ossLicense) {
        this.ossLicense = ossLicense;
    }

    public void setOssPrefix(String ossPrefix) {
        this.ossPrefix = ossPrefix;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
}
