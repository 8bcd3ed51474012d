/*
 * Fetches the overtime payment status of one order over Retrofit and hands the result to an
 * observer supplied by the caller. loadPayInfo builds a RequestHelper, gives it the API call first
 * and the observer second, and keeps it in request so that release can pass it to
 * ReleaseHelper.releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class DelayPayModel extends ReleaseHelper implements DelayPayModelInterface {

    /**
     * Only the latest helper is kept. Calling loadPayInfo again overwrites it, so release then
     * sees just the newest request.
     */
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * 加载订单的加班支付信息
     */
    public void loadPayInfo(long ownOrderId, BaseObserver<BaseDataBean> observer) {
        RequestHelper<BaseDataBean<DelayStatusBean>> helper = new RequestHelper<>();
        DelayPayApi api = RetrofitClient.getRetrofit().create(DelayPayApi.class);
        Observable<BaseDataBean<DelayStatusBean>> call = api.fetchPayInfo(ownOrderId);
        helper.subscribe(call);
        helper.subscribe(observer);
        request = helper;
    }

    /**
     * The order id fills the path segment. For example, ownOrderId 42 requests
     * employ/order/overtimePayInfo/42 relative to the Retrofit base URL.
     */
    public  interface DelayPayApi {
        @GET("employ/order/overtimePayInfo/{ownOrderId}")
        Observable<BaseDataBean<DelayStatusBean>> fetchPayInfo(@Path("ownOrderId") long ownOrderId);
    }
}
