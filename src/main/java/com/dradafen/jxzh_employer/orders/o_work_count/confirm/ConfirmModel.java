/*
 * Sends one POST to the confirmed-man-hour endpoint through a RequestHelper. The Retrofit
 * Observable is attached first and the caller's Observer second. The helper is then kept, so
 * release() can pass it to releaseAll from ReleaseHelper.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.confirm;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ConfirmModel extends ReleaseHelper implements ConfirmModelContract{

    /**
     * Holds only the helper from the latest requestConfirm call, since each call overwrites it; it
     * is null until the first call.
     */
    private RequestHelper request;

    interface ConfirmApi {
        @POST("common/machine-team/confirmedManHour")
        Observable<BaseDataBean> confirmManHour(@Body RequestBody requestBody);
    }

    public void requestConfirm(RequestBody requestBody, Observer observer) {
        RequestHelper request = new RequestHelper<>();
        // A new Retrofit service proxy is created on every call, and its Observable goes into the
        // helper before the observer is attached.
        request.subscribe(RetrofitClient.getRetrofit().create(ConfirmApi.class).confirmManHour(requestBody));
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        // Hands over whatever helper is stored, including null if requestConfirm never ran.
        releaseAll(request);
    }
}
