/*
 * Runs WorkStatusListApi.listWorkStatusByDate with a time string and start and end values through
 * a new RequestHelper, which first receives the service observable and then the caller's observer.
 */
package com.dradafen.jxzh_employer.orders.record.d;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.record.c.CheckView;
import com.dradafen.jxzh_employer.orders.record.api.WorkStatusListApi;

import io.reactivex.Observer;

public class CheckRequest extends ReleaseHelper implements CheckView {
    RequestHelper request;
    @Override
    public void release() {
        releaseAll(request);
    }

    public void requestCheck(String time,long startTime, long endTime, Observer responseObserver) {
        RequestHelper requestHelper=new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(WorkStatusListApi.class).listWorkStatusByDate(time,startTime,endTime));
        requestHelper.subscribe(responseObserver);
        // Only the latest helper is kept, and release() passes it to releaseAll.
        request=requestHelper;
    }
}
