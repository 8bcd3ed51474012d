/*
 * Returns the device brand and the user-visible Android release string directly from
 * android.os.Build.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.os.Build;

public class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
