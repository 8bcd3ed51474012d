/*
 * Thin wrappers over android.util.Log: every level method logs under TAG, except log(tag, msg),
 * which takes its own tag. String.valueOf lets a null message be logged as the text null.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App log under the tag "jxzh" (android.util.Log).
 */
public final class Logger {

    public static final String TAG = "jxzh";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logWarn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        log(msg);
    }

    /** Logs a JSON text indented; other text as it is. */
    public static void logJson(String json) {
        String text = json;
        if (json != null) {
            String t = json.trim();
            try {
                // Only text that starts with a brace or bracket is parsed, and it is indented by
                // two spaces. Text that fails to parse is logged unchanged, and so is null.
                if (t.startsWith("{")) text = new JSONObject(t).toString(2);
                else if (t.startsWith("[")) text = new JSONArray(t).toString(2);
            } catch (JSONException ignored) {
            }
        }
        Log.d(TAG, String.valueOf(text));
    }
}
