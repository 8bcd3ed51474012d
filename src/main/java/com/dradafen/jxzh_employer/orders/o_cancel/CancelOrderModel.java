/*
 * Sends the two order-cancel requests over Retrofit and keeps a handle to each so they can be
 * released later. Each request method creates an API proxy, passes its observable and then the
 * caller's observer to a new RequestHelper, and stores that helper in a field. release passes both
 * stored helpers to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_cancel;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class CancelOrderModel extends ReleaseHelper implements CancelModelContract {

    private RequestHelper<BaseDataBean> ownerCancelRequest;
    private RequestHelper<BaseDataBean> cancelRequest;

    public void requestCancelOrder(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean> request = new RequestHelper<>();
        CancelOrderApi api = RetrofitClient.getInstance().create(CancelOrderApi.class);
        request.subscribe(api.cancelOrder(body));
        request.subscribe(observer);
        // Each call overwrites this field, so release reaches only the most recent cancel request.
        cancelRequest = request;
    }

    public void requestCancelOwnerOrder(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean> request = new RequestHelper<>();
        CancelOwnerOrderApi api = RetrofitClient.getInstance().create(CancelOwnerOrderApi.class);
        request.subscribe(api.cancelOwnerOrder(body));
        request.subscribe(observer);
        ownerCancelRequest = request;
    }

    @Override
    public void release() {
        // Either field can still be null if its request was never made.
        releaseAll(ownerCancelRequest, cancelRequest);
    }

    /**
     * Paths are relative to the base URL of the RetrofitClient instance, and the RequestBody is
     * sent as the raw POST body.
     */
    interface CancelOwnerOrderApi {
        @POST("employ/appoint/cancelOwnerOrder")
        Observable<BaseDataBean> cancelOwnerOrder(@Body RequestBody body);
    }

    interface CancelOrderApi {
        @POST("employ/appoint/cancelOrder")
        Observable<BaseDataBean> cancelOrder(@Body RequestBody body);
    }
}
