/*
 * Updates the email by POSTing the caller's RequestBody unchanged. The untyped reply goes to the
 * supplied observer. Each requestUpdateEmail builds a fresh RequestHelper, passes it the request
 * and then the observer, and stores it for release.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdateEmailModel extends ReleaseHelper implements UpdateEmailModelContract{

    private RequestHelper call;

    public void requestUpdateEmail(RequestBody body,io.reactivex.Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(UpdateEmailApi.class).updateEmail(body));
        helper.subscribe(observer);
        // Each call replaces the stored helper; release hands only the latest to releaseAll.
        call = helper;
    }

    interface UpdateEmailApi{
        @POST("reapal/card/updateEmail")
        io.reactivex.Observable<BaseDataBean> updateEmail(@Body RequestBody body);
    }


    @Override
    public void release() {
        releaseAll(call);
    }


}
