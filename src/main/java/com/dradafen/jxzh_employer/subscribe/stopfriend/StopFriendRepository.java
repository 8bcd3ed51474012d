/*
 * Posts a body to employ/appoint/stopFriend through the shared Retrofit client and delivers the
 * reply to the given observer. The latest RequestHelper is kept so that release can let go of it.
 */
package com.dradafen.jxzh_employer.subscribe.stopfriend;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class StopFriendRepository extends ReleaseHelper implements StopFriendModel {

    private RequestHelper observer;

    /**
     * Subscribes the API call, then the listener. A later call replaces the stored helper, so
     * release reaches only the newest one.
     */
    public void request(RequestBody body, Observer listener) {
        RequestHelper observer = new RequestHelper();
        observer.subscribe(RetrofitClient.getRetrofit().create(StopFriendApi.class).stopFriend(body));
        observer.subscribe(listener);
        this.observer = observer;
    }

    @Override
    public void release() {
        releaseAll(observer);
    }

    interface StopFriendApi {
        @POST("employ/appoint/stopFriend")
        Observable<BaseDataBean> stopFriend(@Body RequestBody body);
    }
}
