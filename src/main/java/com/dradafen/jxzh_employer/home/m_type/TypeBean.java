/*
 * Read-only machine type model on top of BaseOptionBean. @Keep stops code shrinking from removing
 * or renaming it, so reflectively parsed field names still match; id is a long here.
 */
package com.dradafen.jxzh_employer.home.m_type;

import android.support.annotation.Keep;

import com.dradafen.jxzh_employer.home.bean.BaseOptionBean;

/**
 * A machine type (top level or child) from machine/type/*; type is the category's main type.
 */
@Keep
public class TypeBean extends BaseOptionBean {

    private long id;
    private String name;
    private String photoUrl;
    private int type;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getType() {
        return type;
    }
}
