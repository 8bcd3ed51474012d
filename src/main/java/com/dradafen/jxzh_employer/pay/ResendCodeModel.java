package com.dradafen.jxzh_employer.pay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import e.a.l;
import e.a.s;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ResendCodeModel extends ReleaseHelper implements ResendCodeModelContract {

    interface ResendCodeApi {
        @POST("reapal/pay/code/resend")
        l<BaseDataBean> resendCode(@Body RequestBody body);
    }

    private RequestHelper request;

    /**
     * Each call replaces request, so release() hands only the latest resend to releaseAll.
     */
    public void resendCode(RequestBody body, s observer) {
        RequestHelper<BaseDataBean> requestHelper = new RequestHelper<>();
        requestHelper.setObservable(RetrofitClient.getRetrofit().create(ResendCodeApi.class).resendCode(body));
        requestHelper.subscribe(observer);
        request = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(request);
    }
}
