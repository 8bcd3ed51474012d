/*
 * A read-only holder for the version-check answer. Its fields are filled from JSON by their names,
 * and @Keep stops code shrinking from renaming them. With no setters, a parsed instance never
 * changes after it is filled.
 */
package com.dradafen.jxzh_employer.version_control;

import android.support.annotation.Keep;

/**
 * data of common/appVersion/info: isLast 1 = the installed version is the latest, isForce 1 =
 * the update may not be skipped, url = the APK to download.
 */
@Keep
public class VersionBean {
    private int isLast;
    private int isForce;
    private String url;
    private String lastVersion;
    private String content;

    public int getIsLast() {
        return isLast;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getUrl() {
        return url;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getContent() {
        return content;
    }
}
