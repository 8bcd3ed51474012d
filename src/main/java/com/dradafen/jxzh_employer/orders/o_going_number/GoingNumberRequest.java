/*
 * Asks the server for the count of underway orders: subscribe builds a Retrofit service from
 * GoingNumberApi and hands its Observable and the caller's observer to a new RequestHelper, and
 * release later passes that helper to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_going_number;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;

/**
 * M层: 进行中订单数量请求
 */

public class GoingNumberRequest extends ReleaseHelper implements GoingNumberMarker {

    private RequestHelper request;

    /*
     * 发起请求并订阅
     * */
      public void subscribe(Observer observer) {
        // Each call creates a new helper and replaces the old one, so release acts only on the
        // most recent request.
        request = new RequestHelper();
        Observable<BaseDataBean<GoingNumBean>> observable=RetrofitClient.getRetrofit()
                .create(GoingNumberApi.class)
                .countUnderwayOrders();

        request.subscribe(observable);
        request.subscribe(observer);
    }
    /**
     * 释放
     */
    @Override
    public void release() {
        releaseAll(request);
    }

    interface GoingNumberApi {

        @GET("employ/appoint/countUnderwayOrders")
        Observable<BaseDataBean<GoingNumBean>> countUnderwayOrders();
    }

}
