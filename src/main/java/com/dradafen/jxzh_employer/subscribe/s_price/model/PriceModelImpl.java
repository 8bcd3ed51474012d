/*
 * Builds and starts the HTTP request for an order's price details, keeping a handle so the request
 * can be released later. loadPrice creates the Retrofit call through PriceApi, subscribes a
 * RequestHelper to it, attaches the caller's observer, and stores the helper. release hands that
 * stored helper to releaseAll.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.model;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceBean;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class PriceModelImpl extends ReleaseHelper implements PriceModel {
    /**
     * Holds only the most recent helper from loadPrice, so a second call replaces the handle that
     * release will free.
     */
    private RequestHelper request;


    public void loadPrice(long orderId, Observer observer) {
        RequestHelper<BaseDataBean<PriceBean>> helper = new RequestHelper();
        // The Observable from Retrofit is attached to the helper first, and the caller's observer
        // is subscribed to the helper after that.
        helper.subscribe(RetrofitClient.getRetrofit().create(PriceApi.class).fetchPrice(orderId));
        helper.subscribe(observer);
        request = helper;
    }

    @Override
    public void release() {
        // Frees whatever helper loadPrice stored last; if loadPrice was never called, the field is
        // still null.
        releaseAll(request);
    }

    interface PriceApi {
        /**
         * The order id fills the {orderid} placeholder of the GET path.
         */
        @GET("employ/appoint//view/more/{orderid}")
        Observable<BaseDataBean<PriceBean>> fetchPrice(@Path("orderid") long orderid);
    }
}
