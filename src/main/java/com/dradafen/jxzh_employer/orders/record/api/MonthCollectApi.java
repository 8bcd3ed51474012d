/*
 * Declares the Retrofit GET call for a monthly summary. The string passed as date goes out under
 * the query name month, and the order and site ids go out as orderId and storeId.
 */
package com.dradafen.jxzh_employer.orders.record.api;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkMonthCollectBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MonthCollectApi {
    @GET("common/work/record/month/collect")
    Observable<BaseDataBean<WorkMonthCollectBean>> collectMonth(@Query("month") String date,
                                                       @Query("orderId") long workOrderId,
                                                       @Query("storeId") long workSiteId);
}
