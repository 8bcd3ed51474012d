/*
 * Fetches one page of the invoice order list through a Retrofit GET and passes the result to the
 * caller's observer. loadReceipts builds the request and hands both it and the observer to a
 * RequestHelper. It keeps that helper so that release can later pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 我的发票
 */
public class ReceiptModel extends ReleaseHelper implements ReceiptRequestContract  {
    private RequestHelper observer;

    interface ReceiptService{
        /**
         * pageNum and pageSize go out as query parameters, so 2 and 10 give
         * ?pageNum=2&pageSize=10.
         */
        @GET("employ/invoice/order/list")
        Observable<BaseDataBean<ReceiptListBean>> fetchReceipts(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }

    /**
     * 获取发票列表
     * @param pageNum
     * @param pageSize
     */
    public void loadReceipts(int pageNum, int pageSize,Observer aSingleObserver) {
        RequestHelper<BaseDataBean<ReceiptListBean>> singleHelper = new RequestHelper<>();
        Observable<BaseDataBean<ReceiptListBean>> flowable = RetrofitClient.getRetrofit().create(ReceiptService.class).fetchReceipts(pageNum, pageSize);
        singleHelper.subscribe(flowable);
        singleHelper.subscribe(aSingleObserver);
        // Each call overwrites the stored helper, so release passes only the latest request to
        // releaseAll.
        observer = singleHelper;
    }

    @Override
    public void release() {
        releaseAll(observer);
    }
}
