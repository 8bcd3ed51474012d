/*
 * Sends a login-password request body by POST through a Retrofit-created LoginPwdApi and hands the
 * response to the caller's Observer. It keeps the latest RequestHelper so that release can dispose
 * of it.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.contract.SecurityActions;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SetLoginPwdPresenter
        extends ReleaseHelper
        implements SecurityActions {

    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    public void sendRequest(String token, int userId, RequestBody requestBody, Observer observer) {
        RequestHelper request = new RequestHelper<BaseDataBean>();
        // The Retrofit call is subscribed first and the caller's observer second. The field is
        // overwritten on each call, so release only reaches the most recent request.
        request.subscribe(RetrofitClient.getRetrofit().create(LoginPwdApi.class).setLoginPwd(requestBody));
        request.subscribe(observer);
        this.request = request;
    }



    //接口请求
    interface LoginPwdApi {

        /**
         * The path is resolved against RetrofitClient's base URL.
         */
        @POST("employer/setting/setLoginPwd")
        Observable<BaseDataBean> setLoginPwd(@Body RequestBody requestBody);
    }

}
