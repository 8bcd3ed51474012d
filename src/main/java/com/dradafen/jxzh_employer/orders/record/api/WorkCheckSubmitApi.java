/*
 * Declares the Retrofit POST that sends a prebuilt OkHttp RequestBody as the raw request body and
 * expects a wrapped string reply.
 */
package com.dradafen.jxzh_employer.orders.record.api;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorkCheckSubmitApi {
    @POST("driver/check")
    Observable<BaseDataBean<String>> submitWorkCheck(@Body RequestBody forms);
}
