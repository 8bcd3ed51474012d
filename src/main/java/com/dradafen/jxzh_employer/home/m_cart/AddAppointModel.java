/*
 * Posts a prepared request body to the add-appoint endpoint and reports the response, whose data
 * is a Long, to the given observer. The latest RequestHelper is kept so release() can pass it to
 * releaseAll.
 */
package com.dradafen.jxzh_employer.home.m_cart;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class AddAppointModel extends ReleaseHelper implements CartModel {
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * The body is sent unchanged, so the caller builds its content and media type. Each call
     * overwrites the stored helper.
     */
    public void submitAppoint(RequestBody body, BaseObserver observer) {
        RequestHelper<BaseDataBean<Long>> helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getApiRetrofit().create(AddAppointApi.class).addAppoint(body));
        helper.subscribe(observer);
        request = helper;
    }

    public interface AddAppointApi {
        @POST("employ/appoint/addAppoint")
        Observable<BaseDataBean<Long>> addAppoint(@Body RequestBody body);
    }
}
