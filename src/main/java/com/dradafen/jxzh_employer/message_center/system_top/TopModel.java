/*
 * Fetches the top-level message summary with a GET that has no parameters. It keeps the resulting
 * RequestHelper so that release can dispose of it. requestTop subscribes the Retrofit observable
 * first and the caller's observer second, and each call replaces the held request.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;

public class TopModel extends ReleaseHelper implements TopModelMarker {

    private RequestHelper<BaseDataBean<SystemTopBean>> call;

    public void requestTop(Observer subscriber) {
        RequestHelper<BaseDataBean<SystemTopBean>> requestHelper = new RequestHelper<>();
        Observable<BaseDataBean<SystemTopBean>> observable = RetrofitClient.getRetrofit().create(TopApi.class).getTop();
        requestHelper.subscribe(observable);
        requestHelper.subscribe(subscriber);
        this.call = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(call);
    }

    /**
     * Retrofit implements this interface at runtime; getTop requests push/message/user/list with
     * no query parameters.
     */
    interface TopApi {
        /**
         * 查看消息
         */
        @GET("push/message/user/list")
        Observable<BaseDataBean<SystemTopBean>> getTop();
    }

}
