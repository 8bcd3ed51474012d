/*
 * Sends the invoice request body as a POST to "employ/invoice/do" through a Retrofit-created
 * ReceiptApi. A new RequestHelper subscribes to the request observable and then to the caller's
 * observer. The latest helper is kept so release can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.create;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

public class ReceiptCreateModelImpl extends ReleaseHelper implements ReceiptCreateModel {
    interface ReceiptApi {
        @POST("employ/invoice/do")
        Observable<BaseDataBean<String>> postInvoice(@Body RequestBody body);
    }

    /**
     * Holds only the most recent request's helper, since each createReceipt call replaces it; it
     * is null if release runs before any request.
     */
    private RequestHelper observer;

    //提交发票信息
    public void createReceipt(RequestBody body, Observer callback) {
        RequestHelper observer = new RequestHelper();
        observer.subscribe(RetrofitClient.getRetrofit().create(ReceiptApi.class).postInvoice(body));
        observer.subscribe(callback);
        this.observer = observer;
    }

    @Override
    public void release() {
        releaseAll(observer);
    }
}
