/*
 * Fetches the header info of one order by id through a Retrofit GET and passes the result to the
 * caller's observer. loadTopInfo hands the request and the observer to a RequestHelper. It keeps
 * that helper so that release can give it to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_top_info;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class OrderTopModel extends ReleaseHelper implements OrderTopApi {
    private RequestHelper observer;

    interface OrderTopService{
        /**
         * The id fills the path segment, so 42 gives employ/appoint/topInfo/42.
         */
        @GET("employ/appoint/topInfo/{orderId}")
        Observable<BaseDataBean<OrderTopBean>> fetchTopInfo(@Path("orderId")long orderId);
    }

    /**
     * 获取头部信息
     * @param orderId
     * @param aSingleObserver
     */
    public void loadTopInfo(long orderId, Observer aSingleObserver) {
        RequestHelper<BaseDataBean<OrderTopBean>> singleHelper = new RequestHelper<>();
        Observable<BaseDataBean<OrderTopBean>> flowable = RetrofitClient.getRetrofit().create(OrderTopService.class).fetchTopInfo(orderId);
        singleHelper.subscribe(flowable);
        singleHelper.subscribe(aSingleObserver);
        // A later call replaces the stored helper, so release covers only the latest request.
        observer = singleHelper;
    }

    @Override
    public void release() {
        releaseAll(observer);
    }
}
