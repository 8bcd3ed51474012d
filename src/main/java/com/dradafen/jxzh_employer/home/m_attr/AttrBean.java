/*
 * Holds one attribute record from the attribute-range list, with plain getters and setters over
 * its fields. AttrRangeModel's request declares it as the element type inside OptionBean, and it
 * extends BaseOptionBean.
 */
package com.dradafen.jxzh_employer.home.m_attr;

import android.support.annotation.Keep;

import com.dradafen.jxzh_employer.home.bean.BaseOptionBean;

import java.math.BigDecimal;

@Keep
public class AttrBean extends BaseOptionBean {

    private int attributeId;
    private String attributeName;
    private String attributeUnit;
    private int createId;
    private String createName;
    private String createTime;
    private int id;
    /**
     * Both bounds are BigDecimal, so decimal values keep their exact digits. Either one is null
     * until set, because neither has a default.
     */
    private BigDecimal maxValue;
    private BigDecimal minValue;
    private String photoUrl;
    /**
     * pid is typed Object, so this class enforces no particular value type for it.
     */
    private Object pid;
    /**
     * The int fields, such as sort and id, read 0 until they are set.
     */
    private int sort;

    public int getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeUnit() {
        return attributeUnit;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Object getPid() {
        return pid;
    }

    public int getSort() {
        return sort;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeUnit(String attributeUnit) {
        this.attributeUnit = attributeUnit;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPid(Object pid) {
        this.pid = pid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
