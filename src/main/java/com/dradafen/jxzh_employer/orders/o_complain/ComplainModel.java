/*
 * Posts a complaint body to common/complain/submit through a Retrofit-created ComplainApi.
 * submitComplaint hands the request observable and then the caller's observer to a new
 * RequestHelper, and keeps that helper so release can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_complain;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ComplainModel extends ReleaseHelper implements ComplainModelContract {

    /**
     * Only the latest request's helper is kept; each call replaces the previous one.
     */
    private RequestHelper presenter;

    @Override
    public void release() {
        releaseAll(presenter);
    }

    public interface ComplainApi {
        @POST("common/complain/submit")
        Observable<BaseDataBean> submit(@Body RequestBody body);
    }

    public void submitComplaint(RequestBody body, BaseObserver observer) {
        RequestHelper<BaseDataBean> presenter = new RequestHelper<>();
        presenter.subscribe(RetrofitClient.getRetrofit().create(ComplainApi.class).submit(body));
        presenter.subscribe(observer);
        this.presenter = presenter;
    }


}
