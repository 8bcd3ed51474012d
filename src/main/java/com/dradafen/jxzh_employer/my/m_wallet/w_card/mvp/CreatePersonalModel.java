/*
 * Posts a request body to the reapal/member/create/personal endpoint through the shared Retrofit
 * client and feeds the reply to the caller's observer by way of a RequestHelper. The helper from
 * the latest call is kept so that release can pass it to ReleaseHelper.releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class CreatePersonalModel extends ReleaseHelper implements CardPayContract {
    /**
     * Each createPersonal call sets this to that call's helper, so release acts on the most recent
     * one; it stays null until the first call.
     */
    private RequestHelper request;

    public void createPersonal(RequestBody requestBody, Observer<BaseDataBean> observer) {
        RequestHelper<BaseDataBean> request = new RequestHelper<>();
        Observable<BaseDataBean> observable = RetrofitClient.getInstance().create(PersonalCardApi.class).createPersonal(requestBody);
        request.subscribe(observable);
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface PersonalCardApi {
        /**
         * This is a relative path, resolved against the base URL that RetrofitClient configures.
         */
        @POST("reapal/member/create/personal")
        Observable<BaseDataBean> createPersonal(@Body RequestBody requestBody);
    }
}
