/*
 * Posts a request body to the reapal/card/updateRemark endpoint through the shared Retrofit client
 * and delivers the untyped BaseDataBean reply to the caller's observer via a RequestHelper. Each
 * call stores its helper in request, and release hands that latest helper to releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdateRemarkModel extends ReleaseHelper implements UpdateRemarkModelContract {
    /**
     * Every updateRemark call replaces this, and it is null until the first call.
     */
    private RequestHelper request;

    public void updateRemark(RequestBody requestBody, Observer<BaseDataBean> observer) {
        RequestHelper<BaseDataBean> request = new RequestHelper<>();
        Observable<BaseDataBean> observable = RetrofitClient.getInstance().create(CardPayApi.class).updateRemark(requestBody);
        request.subscribe(observable);
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface CardPayApi {
        @POST("reapal/card/updateRemark")
        Observable<BaseDataBean> updateRemark(@Body RequestBody requestBody);
    }
}
