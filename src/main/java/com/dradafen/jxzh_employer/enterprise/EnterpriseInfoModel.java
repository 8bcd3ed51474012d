/*
 * Fetches one enterprise record through Retrofit and keeps the latest request helper so that
 * release() can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.enterprise;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class EnterpriseInfoModel extends ReleaseHelper implements EnterpriseModel {
    private RequestHelper request;

    public void fetchById(long enterpriseId, Observer<BaseDataBean<EnterpriseBean>> observer) {
        RequestHelper helper = new RequestHelper<>();
        EnterpriseApi api = RetrofitClient.getRetrofit().create(EnterpriseApi.class);
        helper.subscribe(api.getById(enterpriseId));
        helper.subscribe(observer);
        // Overwrites any earlier helper, so release() reaches only the most recent fetch.
        request = helper;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface EnterpriseApi {
        /**
         * The path is relative to the shared Retrofit instance's base URL, and the id is sent as
         * the "id" query parameter.
         */
        @GET("employerInfo/infoByid")
        Observable<BaseDataBean<EnterpriseBean>> getById(@Query("id") long enterpriseId);
    }
}
