/*
 * Runs the two network requests behind the work-record screen: one for a day's records and one for
 * the dates that have records in a month. Each load builds a Retrofit service, wraps its
 * observable in a new RequestHelper and subscribes the caller's observer. It keeps that helper so
 * release can free it.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class WorkRecordPresenter extends ReleaseHelper implements WorkRecordContract {
    /**
     * Holds only the most recent helper. A later load replaces it, so release covers that last
     * request.
     */
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * The date and both ids go out as query parameters, and the observer receives a
     * BaseDataBean<WorkRecordListBean>.
     */
    public void loadWorkRecords(String date, long orderId, long storeId, BaseObserver callback) {
        RequestHelper<BaseDataBean<WorkRecordListBean>> fetchWorkRecord = new RequestHelper<>();
        fetchWorkRecord.subscribe(RetrofitClient
                .getRetrofit()
                .create(WorkRecordService.class)
                .fetchWorkRecords(date, orderId, storeId));
        fetchWorkRecord.subscribe(callback);
        this.request = fetchWorkRecord;
    }

    /**
     * Same flow as loadWorkRecords, but the observer receives the list of date strings wrapped in
     * an OptionBean.
     */
    public void loadWorkDates(String date, long orderId, long storeId, BaseObserver callback) {
        RequestHelper<BaseDataBean<OptionBean<String>>> fetchWorkRecord = new RequestHelper<>();
        fetchWorkRecord.subscribe(RetrofitClient
                .getRetrofit()
                .create(WorkRecordService.class)
                .fetchWorkDates(date, orderId, storeId));
        fetchWorkRecord.subscribe(callback);
        this.request = fetchWorkRecord;
    }

    /**
     * Retrofit interface: both endpoints are GETs that take the same three query parameters and
     * return a BaseDataBean wrapper.
     */
    public interface WorkRecordService {
        @GET("owner/order/work-record/list")
        Observable<BaseDataBean<WorkRecordListBean>> fetchWorkRecords(
                @Query("date") String date, @Query("orderId") long orderId, @Query("storeId") long storeId);


        @GET("owner/order/work-date/list")
        Observable<BaseDataBean<OptionBean<String>>> fetchWorkDates(
                @Query("date") String date, @Query("orderId") long orderId, @Query("storeId") long storeId);

    }

}
