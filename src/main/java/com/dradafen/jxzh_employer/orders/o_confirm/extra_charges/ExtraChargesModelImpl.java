/*
 * Sends an extra-charges submission as a POST and keeps the request's helper so it can be released
 * later. submit builds a Retrofit proxy for the nested API interface, subscribes both the call and
 * the caller's observer to a fresh RequestHelper, and stores that helper; release passes the
 * stored helper to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.extra_charges;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ExtraChargesModelImpl extends ReleaseHelper implements ExtraChargesModel {

    interface ExtraChargesApi {
        @POST("employ/appoint/addExtraCharges")
        Observable<BaseDataBean> addExtraCharges(@Body RequestBody body);
    }

    /**
     * Holds only the helper from the latest submit; each call overwrites the previous one, so
     * release reaches only the most recent request.
     */
    private RequestHelper callback;

    public void submit(RequestBody body, Observer observer) {
        RequestHelper requestHelper = new RequestHelper();
        ExtraChargesApi extraChargesApi = RetrofitClient.getRetrofit().create(ExtraChargesApi.class);
        Observable<BaseDataBean> observable = extraChargesApi.addExtraCharges(body);
        requestHelper.subscribe(observable);
        requestHelper.subscribe(observer);
        callback = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(callback);
    }
}
