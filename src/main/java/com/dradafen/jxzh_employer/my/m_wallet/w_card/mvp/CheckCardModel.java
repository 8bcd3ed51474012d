/*
 * Sends a card check as a POST whose body is the caller's RequestBody, used exactly as given. The
 * untyped BaseDataBean reply goes to the supplied observer. Each requestCheck builds a
 * RequestHelper with the request first and the observer second, and stores it for release.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class CheckCardModel extends ReleaseHelper implements CheckCardModelContract{

    private RequestHelper call;

    public void requestCheck(RequestBody body,io.reactivex.Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(CheckCardApi.class).checkCard(body));
        helper.subscribe(observer);
        // Only the last helper is held; release passes it to releaseAll.
        call = helper;
    }

    interface CheckCardApi{
        @POST("reapal/member/check/card")
        io.reactivex.Observable<BaseDataBean> checkCard(@Body RequestBody body);
    }

    @Override
    public void release() {
        releaseAll(call);
    }
}
