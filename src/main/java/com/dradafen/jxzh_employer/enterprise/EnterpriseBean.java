/*
 * Holds one enterprise record carried inside the response wrapper, with only getters and setters
 * and no logic. EnterPriseActivity reads most of the text fields plus the timestamp to build its
 * rows.
 */
package com.dradafen.jxzh_employer.enterprise;

import android.support.annotation.Keep;

@Keep
public class EnterpriseBean {

    private String orgCode;
    private String taxpayerNum;
    /**
     * Each text field that the detail screen shows gets its own row there, and that row is dropped
     * when the value is null or empty.
     */
    private String companyName;
    private String legalPerson;
    /**
     * Stored as text and displayed as it is, with no number parsing.
     */
    private String capital;
    /**
     * Text form of the founding date; the detail screen formats incorporationTimeStamp instead.
     */
    private String incorporationTime;
    private String companySize;
    private String industry;
    private String address;
    private String website;
    private String profile;
    /**
     * This is a primitive long, so an absent value reads as 0 rather than null, and it is still
     * passed to the date formatter.
     */
    private long incorporationTimeStamp;
    private String abbreviation;

    public String getOrgCode() {
        return orgCode;
    }

    public String getTaxpayerNum() {
        return taxpayerNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getCapital() {
        return capital;
    }

    public String getIncorporationTime() {
        return incorporationTime;
    }

    public String getCompanySize() {
        return companySize;
    }

    public String getIndustry() {
        return industry;
    }

    public String getAddress() {
        return address;
    }

    public String getWebsite() {
        return website;
    }

    public String getProfile() {
        return profile;
    }

    public long getIncorporationTimeStamp() {
        return incorporationTimeStamp;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setTaxpayerNum(String taxpayerNum) {
        this.taxpayerNum = taxpayerNum;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setIncorporationTime(String incorporationTime) {
        this.incorporationTime = incorporationTime;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setIncorporationTimeStamp(long incorporationTimeStamp) {
        this.incorporationTimeStamp = incorporationTimeStamp;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
