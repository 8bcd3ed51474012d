/*
 * Collects request fields as JSON: add converts each value with toJsonValue and stores it through
 * JSONObject.put, returning this so calls chain.
 */
package com.dradafen.jxzh_employer.base.bean;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A JSON object of request fields. It is an org.json.JSONObject, so it stays an object when put
 * into a JSONArray. Lists, arrays, maps and beans are written as their JSON (via Gson).
 */
public class BaseParams extends JSONObject {

    private static final Gson GSON = new Gson();

    public BaseParams add(String key, Object value) {
        try {
            super.put(key, toJsonValue(value));
        } catch (JSONException e) {
            // A JSONException from put, for example a NaN double, becomes unchecked, so callers of
            // add need no try block.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Values that JSONObject stores as they are pass straight through, and other character
     * sequences and chars become strings. Anything else is serialized by Gson and parsed back, so
     * a List of strings becomes a JSONArray and a bean becomes a JSONObject of its fields. Null
     * passes through, and put with null removes the key.
     */
    static Object toJsonValue(Object value) {
        if (value == null || value instanceof JSONObject || value instanceof JSONArray
                || value instanceof String || value instanceof Number || value instanceof Boolean
                || value == JSONObject.NULL) {
            return value;
        }
        if (value instanceof CharSequence || value instanceof Character) {
            return value.toString();
        }
        try {
            return new JSONTokener(GSON.toJson(value)).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
