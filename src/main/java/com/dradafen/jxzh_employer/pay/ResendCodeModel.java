/*
 * Asks the server to resend the payment code. resendCode builds the call from
 * RetrofitClient.getRetrofit, gives it and the caller's observer to a new RequestHelper, and keeps
 * the helper so release can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.pay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ResendCodeModel extends ReleaseHelper implements ResendCodeModelContract {

    interface ResendCodeApi {
        @POST("reapal/pay/code/resend")
        Observable<BaseDataBean> resendCode(@Body RequestBody body);
    }

    /**
     * Holds only the latest helper, so a second resend replaces the first before release.
     */
    private RequestHelper request;

    public void resendCode(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(ResendCodeApi.class).resendCode(body));
        requestHelper.subscribe(observer);
        request = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(request);
    }
}
