/*
 * Unbinds a card by POSTing the caller's RequestBody unchanged. The untyped BaseDataBean reply
 * goes to the given observer. Each requestUnbind makes a RequestHelper, gives it the request and
 * then the observer, and keeps it for release.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UnbindCardModel extends ReleaseHelper implements UnbindCardModelContract{

    private RequestHelper call;

    public void requestUnbind(RequestBody body,io.reactivex.Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(UnbindCardApi.class).unbindCard(body));
        helper.subscribe(observer);
        // Holds only the newest helper; release passes this one to releaseAll.
        call = helper;
    }

    interface UnbindCardApi{
        @POST("reapal/card/unbindCard")
        io.reactivex.Observable<BaseDataBean> unbindCard(@Body RequestBody body);
    }

    @Override
    public void release() {
        releaseAll(call);
    }
}
