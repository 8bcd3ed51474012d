/*
 * Declares the Retrofit GET that lists work status entries for a single date, filtered by order
 * and store. The entries come back wrapped in an OptionBean.
 */
package com.dradafen.jxzh_employer.orders.record.api;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkStatusBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 考勤统计列表 By Date
 */
public interface WorkStatusListApi {
    /**
     * The date string is put into the query as given; nothing on this side checks its format.
     */
    @GET("common/work/record/list/date")
    Observable<BaseDataBean<OptionBean<WorkStatusBean>>> listWorkStatusByDate(@Query("date") String date,
                                                                     @Query("orderId") long orderId,
                                                                     @Query("storeId") long storeId);
}
