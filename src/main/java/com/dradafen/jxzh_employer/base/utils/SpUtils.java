/*
 * Keeps one SpUtils per SharedPreferences file name in a static map, so every getter for a name
 * returns the same wrapper. Each put and clear has an apply-based variant and a variant taking
 * isImmediate, where true uses commit and writes to disk before returning. Blank names, including
 * the empty one passed by getDefault, map to the file spUtils.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装的 SharedPreferences 操作辅助类，按名称缓存实例
 */
@SuppressLint("ApplySharedPref")
public final class SpUtils {

    /**
     * Filled by getInstance and never emptied, so the mode used when a name is first created stays
     * for later calls that pass another mode.
     */
    private static final Map<String, SpUtils> instances = new HashMap<String, SpUtils>();
    private SharedPreferences preferences;

    private SpUtils(String name, int mode) {
        preferences = Utils.getApp().getSharedPreferences(name, mode);
    }

    public static SpUtils getDefault() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SpUtils getUserInfo() {
        return getInstance("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * sp管理业务用
     * @param name
     * @return
     */
    public static SpUtils getNamed(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    /**
     * True for null, empty or whitespace-only strings; for example, "  " is blank.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }

        for (int i = 0, len = str.length(); i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static SpUtils getInstance(String name, int mode) {
        // For example, getDefault passes "", isBlank returns true, and the file opened is spUtils.
        if (isBlank(name)) {
            name = "spUtils";
        }
        // The first lookup runs without the lock; the second one inside it makes sure two threads
        // creating the same name end up with one instance.
        SpUtils spUtils = instances.get(name);
        if (null == spUtils) {
            synchronized (SpUtils.class) {
                spUtils = instances.get(name);
                if (null == spUtils) {
                    spUtils = new SpUtils(name, mode);
                    instances.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }

    public void putStringAsync(String key, String value) {
        putString2(key, value, false);
    }

    /**
     * commit blocks until the write is done, and its boolean result is not used.
     */
    public void putString2(final String key, final String value, final boolean isImmediate) {
        if (isImmediate) {
            preferences.edit().putString(key, value).commit();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getStringOrEmpty(String key) {
        return getString(key, "");
    }

    public void putIntAsync(String key, int value) {
        putInt2(key, value, false);
    }

    public void putInt2(final String key, final int value, final boolean isImmediate) {
        if (isImmediate) {
            preferences.edit().putInt(key, value).commit();
        } else {
            preferences.edit().putInt(key, value).apply();
        }
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 默认值为-1的请用此方法
     * @param key
     * @return
     */
    public int getIntDefault(String key) {
        return getInt(key, -1);
    }

    public void putBooleanAsync(String key, boolean value) {
        putBoolean2(key, value, false);
    }

    public void putBoolean2(final String key, final boolean value, final boolean isImmediate) {
        if (isImmediate) {
            preferences.edit().putBoolean(key, value).commit();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(String key) {
        return getBooleanWithDefault(key, false);
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void clearAsync() {
        clear2(false);
    }

    public void clear2(boolean isImmediate) {
        if (isImmediate) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }

    /**
     * 清除sp缓存但保留mobile信息
     *
     * @param isImmediate
     */
    public void clearKeepMobile(final boolean isImmediate) {
        // The mobile value is read before clearing because clear removes every key.
        final String mobile = preferences.getString("mobile", null);
        if (isImmediate) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
        // The saved value is restored with commit whatever isImmediate was. If it was empty or
        // absent it is not written back, so it ends up removed.
        if (!TextUtils.isEmpty(mobile)) {
            preferences.edit().putString("mobile", mobile).commit();
        }
    }
}
