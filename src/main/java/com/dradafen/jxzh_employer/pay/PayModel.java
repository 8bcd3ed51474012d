/*
 * Issues the payment requests: starting a payment, confirming it, starting an offline payment and
 * paying overtime. Each public method builds its call from RetrofitClient.getRetrofit, gives the
 * call and the caller's observer to a new RequestHelper in that order, and stores the helper in
 * the one shared request field. release hands that field to releaseAll.
 */
package com.dradafen.jxzh_employer.pay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.o_pay.PayBean;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class PayModel extends ReleaseHelper implements PayModelContract {
    /**
     * Retrofit interface for the payment endpoints: confirmPay returns an untyped bean,
     * startOfflinePay and payOvertime carry a String, and doPay carries a PayBean.
     */
    interface PayApi {
        @POST("reapal/pay/confirm")
        Observable<BaseDataBean> confirmPay(@Body RequestBody body);

        @POST("employ/payment/offline/start")
        Observable<BaseDataBean<String>> startOfflinePay(@Body RequestBody body);

        @POST("employ/payment/overtimePay")
        Observable<BaseDataBean<String>> payOvertime(@Body RequestBody body);

        @POST("reapal/pay/do")
        Observable<BaseDataBean<PayBean>> doPay(@Body RequestBody body);
    }

    /**
     * All four calls share this field, and each call replaces the previous helper. After doPay and
     * then confirmPay, release reaches only the confirmPay helper.
     */
    private RequestHelper request;

    public void confirmPay(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(PayApi.class).confirmPay(body));
        requestHelper.subscribe(observer);
        request = requestHelper;
    }

    public void doPay(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean<PayBean>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(PayApi.class).doPay(body));
        requestHelper.subscribe(observer);
        request = requestHelper;
    }

    public void startOfflinePay(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean<String>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(PayApi.class).startOfflinePay(body));
        requestHelper.subscribe(observer);
        request = requestHelper;
    }

    public void payOvertime(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean<String>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(PayApi.class).payOvertime(body));
        requestHelper.subscribe(observer);
        request = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(request);
    }
}
