/*
 * Sends a payment search as a POST to employ/payment/search and passes the BaseDataBean reply to
 * an observer the caller supplies. search builds the Retrofit call, subscribes both the call and
 * the observer through a new RequestHelper, and keeps that helper so release can hand it to
 * releaseAll.
 */
package com.dradafen.jxzh_employer.payment;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class PaymentModelImpl extends ReleaseHelper implements PaymentModel {

    /**
     * Holds only the helper from the latest search, since each call overwrites it; it stays null
     * until search first runs.
     */
    private RequestHelper request;

    public void search(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean> request = new RequestHelper<>();
        // The request body is posted unchanged; the Retrofit call is handed to the helper before
        // the observer is.
        request.subscribe(RetrofitClient.getRetrofit().create(PaymentApi.class).search(body));
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * Declares one endpoint; the path is relative to the base URL configured in RetrofitClient.
     */
    interface PaymentApi {
        @POST("employ/payment/search")
        Observable<BaseDataBean> search(@Body RequestBody body);
    }
}
