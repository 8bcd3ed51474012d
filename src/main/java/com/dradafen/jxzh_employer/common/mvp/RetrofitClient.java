/*
 * Gives every API caller a Retrofit bound to the current server address. baseUrl is resolved on
 * each call, and retrofitFor caches one Retrofit per resolved address. All of them share one
 * lazily built OkHttpClient with the header interceptor and fixed timeouts. The named getters are
 * aliases, so changing the property switches every caller at its next call.
 */
package com.dradafen.jxzh_employer.common.mvp;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.Utils;
import com.dradafen.jxzh_employer.mvp.base.interceptor.HeaderInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's server. The server is a setting: the string resource base_url, overridden
 * by the system property jxzh.base_url when set. All getters answer the same server (service
 * prefixes are part of the paths). One Retrofit is kept per base URL.
 */
public final class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "jxzh.base_url";

    private static final Map<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();
    private static volatile OkHttpClient client;

    private RetrofitClient() {
    }

    public static Retrofit getRetrofit() {
        return retrofitFor(baseUrl());
    }

    public static Retrofit getInstance() {
        return getRetrofit();
    }

    public static Retrofit getApiRetrofit() {
        return getRetrofit();
    }

    public static Retrofit getBaseRetrofit() {
        return getRetrofit();
    }

    public static Retrofit getFileRetrofit() {
        return getRetrofit();
    }

    public static Retrofit getOrderRetrofit() {
        return getRetrofit();
    }

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // A null, empty or whitespace-only property counts as unset.
        if (url == null || url.trim().isEmpty()) {
            url = Utils.getApp().getString(R.string.base_url);
        }
        url = url.trim();
        // Retrofit refuses base URLs without a trailing slash, so one is appended. For example, a
        // value ending in /api becomes /api/, and one address always maps to one cache key.
        return url.endsWith("/") ? url : url + "/";
    }

    private static Retrofit retrofitFor(String baseUrl) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Two threads may both build one. putIfAbsent keeps the first one stored and drops the
            // loser's copy, so callers still share one instance.
            Retrofit previous = RETROFITS.putIfAbsent(baseUrl, retrofit);
            if (previous != null) retrofit = previous;
        }
        return retrofit;
    }

    private static OkHttpClient client() {
        // Double-checked locking on the volatile field builds the client once. Connecting times
        // out after 15 s, and reads and writes after 20 s.
        if (client == null) {
            synchronized (RetrofitClient.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .addInterceptor(new HeaderInterceptor())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
