/*
 * Sends the push-register request, a POST of the caller's body to push/message/reg that answers
 * with a Boolean wrapped in BaseDataBean. subscribe builds the Retrofit call, attaches the
 * observer through a RequestHelper and stores that helper in subscriber; release passes both
 * helper fields to releaseAll.
 */
package com.dradafen.jxzh_employer.push.register;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class RegisterModelImpl extends ReleaseHelper implements RegisterModel {
    interface RegisterApi {
        @POST("push/message/reg")
        Observable<BaseDataBean<Boolean>> register(@Body RequestBody requestBody);
    }

    // Builds the request and keeps it so that release() can dispose of it.
    public void subscribe(RequestBody requestBody, Observer observer) {
        RequestHelper<BaseDataBean<Boolean>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(RegisterApi.class).register(requestBody));
        requestHelper.subscribe(observer);
        subscriber = requestHelper;
    }

    /**
     * Null until subscribe runs, and replaced on each later call.
     */
    private RequestHelper subscriber;
    private RequestHelper extraSubscriber;

    @Override
    public void release() {
        releaseAll(subscriber, extraSubscriber);
    }
}
