/*
 * Sends the next-step request. requestNextStep posts the caller's RequestBody unchanged to
 * constructionOrder/nextStep through a Retrofit-built NextApi. It then gives the Observable and
 * the caller's Observer to a new RequestHelper. The helper is stored so release can pass it to
 * releaseAll; a later call replaces it, so only the latest request is released.
 */
package com.dradafen.jxzh_employer.orders.o_construction.next;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class NextModelImpl extends ReleaseHelper implements NextModel {
    private RequestHelper request;

    public void requestNextStep(RequestBody body, Observer observer) {
        RequestHelper r = new RequestHelper<>();
        Observable<BaseDataBean<NextBean>> o = RetrofitClient.getRetrofit().create(NextApi.class).postNextStep(body);
        r.subscribe(o);
        r.subscribe(observer);
        this.request = r;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface NextApi {
        @POST("constructionOrder/nextStep")
        Observable<BaseDataBean<NextBean>> postNextStep(@Body RequestBody body);

    }
}
