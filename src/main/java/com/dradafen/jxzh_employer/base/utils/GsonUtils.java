/*
 * Serializes and parses JSON through two Gson instances built once in the static initializer, one
 * that writes null fields and one that omits them. readAsset reads asset files into a string.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Gson 工具类
 */
public final class GsonUtils {

	private static final com.google.gson.Gson serializeNullsGson;
	private static final com.google.gson.Gson defaultGson;

	/**
	 * 对象转 JSON 字符串
	 *
	 * @param src
	 * @return
	 */
	public static String toJson(Object src) {
		// Defaults to writing null fields, so a null name field becomes "name":null.
		return toJson(src, true);
	}

	/**
	 * 对象转 JSON 字符串
	 *
	 * @param src
	 * @param serializeNulls 是否序列化空字段
	 * @return
	 */
	public static String toJson(Object src, boolean serializeNulls) {
		return (serializeNulls ? serializeNullsGson : defaultGson).toJson(src);
	}

	/**
	 * JSON 字符串转对象
	 *
	 * @param json
	 * @param classOfT
	 * @return
	 */
	public static <T> T fromJson(String json, Class<T> classOfT) {
		// The null setting only affects writing, so parsing with either instance gives the same
		// result.
		return serializeNullsGson.fromJson(json, classOfT);
	}

	/**
	 * 读取资产文件
	 * @param context
	 * @param fileName 文件名
	 * @return
	 */
	public static String readAsset(Context context, String fileName){
		StringBuilder sb = new StringBuilder();
		try {
			AssetManager am = context.getAssets();
			BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
			String next = "";
			// Lines are appended without their line breaks. On an IOException whatever was read so
			// far is returned, which is an empty string if the file could not be opened.
			while (null != (next = br.readLine())) {
				sb.append(next);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	private static com.google.gson.Gson createGson(boolean serializeNulls) {
		com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
		if (serializeNulls) {
			gsonBuilder.serializeNulls();
		}
		return gsonBuilder.create();
	}

	static {
		serializeNullsGson = createGson(true);
		defaultGson = createGson(false);
	}
}
