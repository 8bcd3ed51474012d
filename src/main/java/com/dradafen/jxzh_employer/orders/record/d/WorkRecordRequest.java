/*
 * requestWorkRecords passes page, size, startTime and endTime to WorkCheckPageApi.pageWorkCheck
 * through a new RequestHelper that then feeds the caller's observer; release() passes only the
 * latest helper to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.record.d;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.record.c.WorkRecordDetailView;
import com.dradafen.jxzh_employer.orders.record.api.WorkCheckPageApi;

import io.reactivex.Observer;

public class WorkRecordRequest extends ReleaseHelper implements WorkRecordDetailView {
    RequestHelper request;
    @Override
    public void release() {
        releaseAll(request);
    }

    public void requestWorkRecords(long startTime,long endTime,int page,int size, Observer responseObserver) {
        RequestHelper requestHelper=new RequestHelper<>();
        // Arguments follow the API's order, page and size first, not this method's parameter
        // order.
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(WorkCheckPageApi.class).pageWorkCheck(page,size,startTime,endTime));
        requestHelper.subscribe(responseObserver);
        request=requestHelper;
    }
}
