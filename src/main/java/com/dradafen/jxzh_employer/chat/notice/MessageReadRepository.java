/*
 * Sends the read-mark request through Retrofit and keeps the RequestHelper of the latest call so
 * that release() can free it.
 */
package com.dradafen.jxzh_employer.chat.notice;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class MessageReadRepository extends ReleaseHelper implements NoticeListener {
    private RequestHelper request;

    public void markRead(RequestBody body, Observer observer) {
        // The API observable and then the observer go to the same helper; request is overwritten
        // on each call, so release() covers only the most recent helper.
        RequestHelper helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getRetrofit().create(ReadApi.class).markRead(body));
        helper.subscribe(observer);
        request = helper;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * Retrofit interface that posts the body unchanged; the reply carries a Boolean wrapped in
     * BaseDataBean.
     */
    interface ReadApi {
        @POST("push/message/user/read")
        Observable<BaseDataBean<Boolean>> markRead(@Body RequestBody body);
    }
}
