/*
 * Sends the phone-change request. requestAlterPhone builds a Retrofit call that POSTs the given
 * body to common/security/alter-phone. It hands that call and the caller's observer to a new
 * RequestHelper, which is kept so release can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdatePhoneModel extends ReleaseHelper implements UpdatePhoneModelContract {
    /**
     * Each call replaces this field, so release reaches only the most recent request.
     */
    private RequestHelper observer;

    @Override
    public void release() {
        releaseAll(observer);
    }

    public void requestAlterPhone(RequestBody requestBody, Observer<BaseResponseBean> observer) {
        RequestHelper<BaseResponseBean> helper = new RequestHelper<>();
        Observable<BaseResponseBean> observable = RetrofitClient.getRetrofit().create(UpdatePhoneApi.class).alterPhone(requestBody);
        helper.subscribe(observable);
        helper.subscribe(observer);
        this.observer = helper;
    }

    interface UpdatePhoneApi {
        @POST("common/security/alter-phone")
        Observable<BaseResponseBean> alterPhone(@Body RequestBody requestBody);
    }
}
