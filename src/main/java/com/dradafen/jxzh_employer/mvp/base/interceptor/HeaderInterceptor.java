package com.dradafen.jxzh_employer.mvp.base.interceptor;

import android.text.TextUtils;

import com.dradafen.jxzh_employer.JxzhApplication;
import com.dradafen.jxzh_employer.base.utils.DeviceInfo;
import com.dradafen.jxzh_employer.base.utils.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adds fixed client headers to every request and rebuilds each response body after reading it.
 */
public class HeaderInterceptor implements Interceptor{
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request.Builder builder=chain.request().newBuilder()
                .addHeader("user-type","1")
                .addHeader("device-os-version", DeviceInfo.getBrand())
                .addHeader("sysVersion", "Android " + DeviceInfo.getOsVersion())
                .addHeader("sys-version", JxzhApplication.appVersion);
        String token = SpUtils.getUserInfo().getStringOrEmpty("token");
        // When no token is stored, the request goes out without an Authorization header.
        if (!TextUtils.isEmpty(token)){
            builder.addHeader("Authorization",token);
        }

        Request request = builder.build();
        request.headers();
        request.url().url().getPath();
        Response mResponse = chain.proceed(request);
        // string() reads the whole body into memory and consumes the stream, so a new body must be
        // built below.
        // A local: the client runs calls at once on several threads through this one interceptor.
        String responseBody = mResponse.body().string();
        // The rebuilt body is always labelled UTF-8 JSON, whatever type the server sent.
        return mResponse.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), responseBody) ).build();
    }
}
