/*
 * requestDayDetail sends MonthCollectApi.collectMonth with the time string and range through a
 * fresh RequestHelper, attaching the service observable before the caller's observer.
 */
package com.dradafen.jxzh_employer.orders.record.d;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.record.c.DayDetailView;
import com.dradafen.jxzh_employer.orders.record.api.MonthCollectApi;

import io.reactivex.Observer;

public class DayDetailRequest extends ReleaseHelper implements DayDetailView {
    RequestHelper request;
    @Override
    public void release() {
        releaseAll(request);
    }

    public void requestDayDetail(String time,long startTime,long endTime, Observer responseObserver) {
        RequestHelper helper=new RequestHelper<>();
        helper.subscribe(RetrofitClient.getRetrofit().create(MonthCollectApi.class).collectMonth(time,startTime,endTime));
        helper.subscribe(responseObserver);
        // Stored so release() can pass it to releaseAll; a second call overwrites the first
        // helper.
        request=helper;
    }
}
