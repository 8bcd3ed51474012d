/*
 * Posts a request body to the common/user/setIcon endpoint and keeps the latest request so release
 * can hand it to releaseAll.
 */
package com.dradafen.jxzh_employer.my.avatar;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class AvatarModel extends ReleaseHelper implements AvatarModelContract {
    private RequestHelper request;

    /**
     * Each call builds a new RequestHelper, gives it the setIcon Observable before the observer,
     * and overwrites request, so release reaches only the most recent upload.
     */
    public void uploadIcon(RequestBody body, Observer observer) {
        RequestHelper request = new RequestHelper();
        request.subscribe(RetrofitClient.getRetrofit().create(IconApi.class).setIcon(body));
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface IconApi {
        @POST("common/user/setIcon")
        Observable<BaseDataBean<String>> setIcon(@Body RequestBody body);
    }
}
