/*
 * Serializable record for one version entry, made of content, shelf time and app version strings.
 * It is the element type of the version list response and is passed whole to the detail screen as
 * an intent extra; @Keep keeps it from being removed or renamed by shrinking.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class VersionListBean implements Serializable{

    private String content;
    private String shelfTime;
    private String appVersion;

    public String getContent() {
        return content;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
