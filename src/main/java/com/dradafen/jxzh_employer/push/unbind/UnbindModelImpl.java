/*
 * Sends the push-unbind request, a POST of the caller's body to push/message/member/unbind that
 * answers with a Boolean wrapped in BaseDataBean. subscribe builds the Retrofit call, attaches the
 * observer through a RequestHelper and stores that helper, and release hands the stored helper to
 * releaseAll.
 */
package com.dradafen.jxzh_employer.push.unbind;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UnbindModelImpl extends ReleaseHelper implements UnbindModel {
    interface UnbindApi {
        @POST("push/message/member/unbind")
        Observable<BaseDataBean<Boolean>> unbind(@Body RequestBody requestBody);
    }

    // Builds the request and keeps it so that release() can dispose of it.
    public void subscribe(RequestBody requestBody, Observer observer) {
        RequestHelper<BaseDataBean<Boolean>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(UnbindApi.class).unbind(requestBody));
        requestHelper.subscribe(observer);
        request = requestHelper;
    }

    /**
     * Null until subscribe runs, and replaced on each later call, so it holds only the latest
     * request.
     */
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }
}
