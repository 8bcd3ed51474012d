/*
 * Fetches the employer profile with a GET and writes changes with a PUT, keeping each call's
 * RequestHelper in its own slot so release can pass both to releaseAll. Loading and saving run
 * independently, and a second call of the same kind replaces only that kind's slot.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public class PersonalInfoModel extends ReleaseHelper implements PersonalSettingModelContract {
    private RequestHelper infoRequest;
    private RequestHelper updateRequest;

    /**
     * The raw observer receives BaseDataBean<PersonBean> replies from employerInfo/info; the
     * source is handed over before the observer.
     */
    public void loadInfo(Observer observer) {
        RequestHelper request = new RequestHelper();
        request.subscribe(RetrofitClient.getRetrofit().create(InfoApi.class).getInfo());
        request.subscribe(observer);
        infoRequest = request;
    }

    /**
     * Same pattern as loadInfo, but the body goes to employerInfo/update and the reply is a
     * BaseResponseBean.
     */
    public void updateInfo(RequestBody body, Observer observer) {
        RequestHelper request = new RequestHelper();
        request.subscribe(RetrofitClient.getRetrofit().create(UpdateApi.class).putInfo(body));
        request.subscribe(observer);
        updateRequest = request;
    }

    @Override
    public void release() {
        releaseAll(infoRequest, updateRequest);
    }

    interface InfoApi {
        @GET("employerInfo/info")
        Observable<BaseDataBean<PersonBean>> getInfo();
    }

    interface UpdateApi {
        @PUT("employerInfo/update")
        Observable<BaseResponseBean> putInfo(@Body RequestBody body);
    }
}
