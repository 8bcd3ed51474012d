/*
 * Fetches the cancellation details of one order from "employ/order/getCancelOrderInfo", sending
 * the id as "empOrderId" and expecting a ReasonBean payload. fetchCancelReason subscribes the
 * caller's observer and keeps the request so release can pass it to releaseAll. A later call
 * replaces the kept request.
 */
package com.dradafen.jxzh_employer.orders.o_new_going;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 取消订单获取原因
 */
public class CancelReasonModel extends ReleaseHelper implements OrderGoingListener {

    private RequestHelper cancelReasonCall;

    @Override
    public void release() {
        releaseAll(cancelReasonCall);
    }

    /**
     * The observer receives the BaseDataBean<ReasonBean> that CancelReasonApi declares.
     */
    public void fetchCancelReason(long orderId, BaseObserver observer) {
        RequestHelper call = new RequestHelper();
        call.subscribe(RetrofitClient.getRetrofit().create(CancelReasonApi.class).queryCancelInfo(orderId));
        call.subscribe(observer);
        cancelReasonCall = call;
    }

    public interface CancelReasonApi {

        @GET("employ/order/getCancelOrderInfo")
        Observable<BaseDataBean<ReasonBean>> queryCancelInfo(@Query("empOrderId") long orderId);
    }
}
