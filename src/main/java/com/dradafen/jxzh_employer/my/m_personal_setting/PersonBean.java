/*
 * Read-only employer profile that exposes every field through a getter and has no setters. Status
 * codes are held as text, so callers compare strings such as "1" rather than ints. A missing
 * status is null rather than 0.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

import android.support.annotation.Keep;

/**
 * The employer's profile as returned by employerInfo/info. checkVerified and checkAeo are status
 * codes sent as text ("0" pending, "1" passed, "2" rejected).
 */
@Keep
public class PersonBean {
    private String realName;
    private String mobile;
    private String iconUrl;
    private int sex;
    /**
     * Boxed Integer, unlike the other numbers, so an unknown age stays null; unboxing it into an
     * int without a null check throws NullPointerException.
     */
    private Integer age;
    private String province;
    private String city;
    private String area;
    private String industry;
    private String companyName;
    private String companyNameShort;
    private String occupation;
    private String signature;
    /**
     * Compare with equals, e.g. "1".equals(checkVerified), which is false both for null and for
     * the other codes.
     */
    private String checkVerified;
    private String checkAeo;
    private int reapalUser;
    private int hasBindCard;
    private String cardId;
    private long enterpriseUserId;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getSex() {
        return sex;
    }

    public Integer getAge() {
        return age;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNameShort() {
        return companyNameShort;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getSignature() {
        return signature;
    }

    public String getCheckVerified() {
        return checkVerified;
    }

    public String getCheckAeo() {
        return checkAeo;
    }

    public int getReapalUser() {
        return reapalUser;
    }

    public int getHasBindCard() {
        return hasBindCard;
    }

    public String getCardId() {
        return cardId;
    }

    public long getEnterpriseUserId() {
        return enterpriseUserId;
    }
}
