/*
 * Declares a paged Retrofit GET that returns a WorkAllCheckBean for one order and store.
 */
package com.dradafen.jxzh_employer.orders.record.api;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllCheckBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WorkCheckPageApi {
    /**
     * pageNo is sent under the name pageNum. Nothing here checks pageNo or pageSize, so whatever
     * the caller passes goes out unchanged.
     */
    @GET("driver/check/page")
    Observable<BaseDataBean<WorkAllCheckBean>> pageWorkCheck(@Query("pageNum") int pageNo,
                                              @Query("pageSize") int pageSize,
                                              @Query("orderId") long orderId,
                                              @Query("storeId") long storeId);
}
