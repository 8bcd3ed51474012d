/*
 * Fetches the confirmed orders for one appointment id with Retrofit and RxJava. load builds the
 * getConfirmedOrders observable, subscribes it and the caller's observer through a RequestHelper,
 * and keeps that helper so release can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class SubscribedListModel extends ReleaseHelper implements SubscribedListMarker {

    private RequestHelper request;

    public void load(long orderId, Observer s) {

        RequestHelper request = new RequestHelper<>();

        io.reactivex.Observable<BaseDataBean<SubscribedBean>> observable = RetrofitClient.getRetrofit().create(SubscribedListApi.class).getConfirmedOrders(orderId);

        request.subscribe(observable);

        request.subscribe(s);

        // Only the helper from the latest load is kept, so release frees that one.
        this.request = request;
    }

    @Override
    public void release() {

        releaseAll(request);
    }

    interface SubscribedListApi {

        @GET("employ/appoint/confirmedOrderList/{orderId}")
        io.reactivex.Observable<BaseDataBean<SubscribedBean>> getConfirmedOrders(@Path("orderId") long orderId);
    }
}
