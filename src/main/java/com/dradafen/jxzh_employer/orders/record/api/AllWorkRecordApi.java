/*
 * Declares the Retrofit GET call that fetches every work record for one order at one store. The
 * result comes back as an RxJava Observable of a wrapped OptionBean list.
 */
package com.dradafen.jxzh_employer.orders.record.api;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllRecordBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AllWorkRecordApi {
    @GET("common/machine-team/listAllWorkRecord")
    Observable<BaseDataBean<OptionBean<WorkAllRecordBean>>> listAllWorkRecord(@Query("ownerOrderId") long ownerOrderId,
                                                                     @Query("storeId") long storeId);
}
