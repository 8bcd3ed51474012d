/*
 * requestStatus calls DayDetailApi.viewDayDetail with a time string and range, giving a new
 * RequestHelper the resulting observable and then the caller's observer.
 */
package com.dradafen.jxzh_employer.orders.record.d;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.record.c.StatusView;
import com.dradafen.jxzh_employer.orders.record.api.DayDetailApi;

import io.reactivex.Observer;

public class StatusRequest extends ReleaseHelper implements StatusView {
    RequestHelper request;
    @Override
    public void release() {
        releaseAll(request);
    }

    public void requestStatus(String time,long startTime,long endTime, Observer responseObserver) {
        RequestHelper requestHelper=new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(DayDetailApi.class).viewDayDetail(time,startTime,endTime));
        requestHelper.subscribe(responseObserver);
        // The field holds only the newest helper, which release() hands to releaseAll.
        request=requestHelper;
    }
}
