/*
 * Issues two independent network calls, each through its own RequestHelper:
 * AllWorkRecordApi.listAllWorkRecord by start and end values, and DayEmployViewApi.viewEmployDay
 * by a time string plus a range. Each method creates a fresh helper, passes it the service
 * observable first and the caller's observer second, then stores it in its field so that release()
 * can pass both helpers to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.record.d;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.record.c.AllRecordsView;
import com.dradafen.jxzh_employer.orders.record.api.AllWorkRecordApi;
import com.dradafen.jxzh_employer.orders.record.api.DayEmployViewApi;

import io.reactivex.Observer;

public class AllRecordRequest extends ReleaseHelper implements AllRecordsView {
    RequestHelper allRecordRequest;
    RequestHelper dayRecordRequest;

    @Override
    public void release() {
        releaseAll(allRecordRequest, dayRecordRequest);
    }

    public void requestAllRecords(long startTime, long endTime, Observer responseObserver) {
        RequestHelper requestHelper=new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(AllWorkRecordApi.class).listAllWorkRecord(startTime,endTime));
        requestHelper.subscribe(responseObserver);
        // Replaces any earlier helper, so release() reaches only the latest all-records request.
        allRecordRequest=requestHelper;
    }
    public void requestDayRecords(String time, long startTime,long endTime, Observer responseObserver) {
        RequestHelper requestHelper=new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(DayEmployViewApi.class).viewEmployDay(time,startTime,endTime));
        requestHelper.subscribe(responseObserver);
        dayRecordRequest=requestHelper;
    }

}
