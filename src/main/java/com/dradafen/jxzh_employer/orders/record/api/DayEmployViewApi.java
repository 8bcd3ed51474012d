/*
 * Declares a Retrofit GET call on the employ path that returns the same WorkDayRecordBean shape as
 * the day-detail call. workOrderId and workSiteId are sent as orderId and storeId.
 */
package com.dradafen.jxzh_employer.orders.record.api;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DayEmployViewApi {
    @GET("driver/day/view/employ")
    Observable<BaseDataBean<WorkDayRecordBean>> viewEmployDay(@Query("date") String date,
                                                     @Query("orderId") long workOrderId,
                                                     @Query("storeId") long workSiteId);
}
