/*
 * Fetches the cancellation reason of one order over HTTP and keeps the running request so it can
 * be released. The presenter calls requestCancelReason with an observer, and release hands the
 * stored request to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class CancelReasonModel extends ReleaseHelper implements CancelReasonModelContract {

    /**
     * Holds only the latest request. A new call replaces it, so release covers only the most
     * recent one.
     */
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * 订单取消原因
     */
    public void requestCancelReason(long orderId, BaseObserver observer) {
        RequestHelper request = new RequestHelper<>();
        // The service observable is subscribed first, then the observer that receives its result.
        request.subscribe(RetrofitClient.getRetrofit().create(CancelReasonService.class).loadCancelReason(orderId));
        request.subscribe(observer);
        this.request = request;
    }


    /**
     * The order id is inserted into the URL path, and the response body is a BaseDataBean wrapping
     * an OwnerReasonBean.
     */
    public interface CancelReasonService {
        /**
         * 订单取消原因
         */
        @GET("owner/order/cancel/reason/{orderId}")
        Observable<BaseDataBean<OwnerReasonBean>> loadCancelReason(@Path("orderId") long orderId);
    }
}
