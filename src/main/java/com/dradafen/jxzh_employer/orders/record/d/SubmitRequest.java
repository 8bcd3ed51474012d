/*
 * Sends a prebuilt okhttp RequestBody to WorkCheckSubmitApi.submitWorkCheck through a fresh
 * RequestHelper and then attaches the caller's BaseObserver; the body is passed on unchanged.
 */
package com.dradafen.jxzh_employer.orders.record.d;

import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.orders.record.c.SubmitView;
import com.dradafen.jxzh_employer.orders.record.api.WorkCheckSubmitApi;

import okhttp3.RequestBody;

public class SubmitRequest extends ReleaseHelper implements SubmitView {
    RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * Takes a BaseObserver rather than the plain Observer the other request classes accept.
     */
    public void requestSubmit(RequestBody body, BaseObserver responseObserver) {
        RequestHelper requestHelper=new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(WorkCheckSubmitApi.class).submitWorkCheck(body));
        requestHelper.subscribe(responseObserver);
        // Held so release() can hand it to releaseAll.
        request=requestHelper;
    }
}
