/*
 * Requests a page of employer orders from "employ/order/list", sending page number, page size and
 * type as query parameters, and hands the response to the caller's observer. loadOrders and
 * reloadOrders build the same request and differ only in which field keeps it. release passes the
 * latest of each to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 订单列表
 */
public class OrderListModel extends ReleaseHelper implements OrderListMarkerA {

    private RequestHelper loadRequest;
    private RequestHelper reloadRequest;

    @Override
    public void release() {
        releaseAll(reloadRequest, loadRequest);
    }

    /**
     * Each call replaces loadRequest, so only the most recent load is kept for release.
     */
    public void loadOrders(int page, int size, int status, Observer mObserver) {
        RequestHelper call = new RequestHelper();
        call.subscribe(RetrofitClient.getRetrofit().create(OrderListApi.class).queryOrders(page, size, status));
        call.subscribe(mObserver);
        loadRequest = call;
    }

    /**
     * Same request as loadOrders, kept in reloadRequest instead.
     */
    public void reloadOrders(int page, int size, int status, Observer mObserver) {
        RequestHelper call = new RequestHelper();
        call.subscribe(RetrofitClient.getRetrofit().create(OrderListApi.class).queryOrders(page, size, status));
        call.subscribe(mObserver);
        reloadRequest = call;
    }

    interface OrderListApi {

        @GET("employ/order/list")
        Observable<BaseDataBean<OrderBean>> queryOrders(
                @Query("pageNum") int page,
                @Query("pageSize") int size,
                @Query("type") int status
        );
    }
}
