/*
 * requestMonthCollect makes the same DayEmployViewApi.viewEmployDay call as
 * AllRecordRequest.requestDayRecords, with a time string and start and end values, and routes it
 * through a new RequestHelper to the caller's observer.
 */
package com.dradafen.jxzh_employer.orders.record.d;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.record.c.MonthCollectView;
import com.dradafen.jxzh_employer.orders.record.api.DayEmployViewApi;

import io.reactivex.Observer;

public class MonthCollectRequest extends ReleaseHelper implements MonthCollectView {
    RequestHelper request;
    @Override
    public void release() {
        releaseAll(request);
    }

    public void requestMonthCollect(String time,long startTime,long endTime, Observer responseObserver) {
        RequestHelper requestHelper=new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(DayEmployViewApi.class).viewEmployDay(time,startTime,endTime));
        requestHelper.subscribe(responseObserver);
        // Kept for release(); each new request replaces the stored helper.
        request=requestHelper;
    }
}
