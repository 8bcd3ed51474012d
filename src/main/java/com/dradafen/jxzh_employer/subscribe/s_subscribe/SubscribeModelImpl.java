/*
 * Builds each request from RetrofitClient's shared Retrofit instance, wraps the resulting
 * Observable and the caller's observer in a new RequestHelper, and keeps that helper in a field so
 * release can pass it on. It offers three requests: start an appointment by POSTing a body, fetch
 * the price list for an id, and list the user's own projects. SubscribePresenter creates this
 * model and supplies the observers.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Issues the subscribe screen's requests. release() hands the stored start, price and project list calls to
 * releaseAll.
 */
public class SubscribeModelImpl extends ReleaseHelper implements SubscribeModel {

    /**
     * Each field holds only the helper from the most recent call of its kind. Calling the same
     * method again replaces it, and the field for a kind that was never called is still null when
     * release runs.
     */
    private RequestHelper startCall;
    private RequestHelper priceCall;
    private RequestHelper projectCall;

    interface AppointStartApi {
        @POST("employ/appoint/start")
        Observable<BaseDataBean<String>> startAppointRequest(@Body RequestBody body);
    }

    /**
     * Gives the helper the Retrofit observable first and the caller's observer second, then stores
     * the helper as the current start call.
     */
    public void startAppoint(RequestBody body, Observer<BaseDataBean<String>> observer) {
        RequestHelper helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getRetrofit().create(AppointStartApi.class).startAppointRequest(body));
        helper.subscribe(observer);
        startCall = helper;
    }

    interface AppointPriceApi {
        @GET("employ/appoint/price/list/{id}")
        Observable<BaseDataBean<AppointPriceBean>> getAppointPrices(@Path("id") long projectId);
    }

    interface ProjectListApi {
        @GET("project/listMyPro")
        Observable<BaseDataBean<OptionBean<ProjectBean>>> listMyProjects();
    }

    /**
     * employeeId is placed into the {id} path segment, so a value of 42 requests
     * employ/appoint/price/list/42.
     */
    public void loadPriceList(long employeeId, Observer<BaseDataBean<AppointPriceBean>> observer) {
        RequestHelper helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getRetrofit().create(AppointPriceApi.class).getAppointPrices(employeeId));
        helper.subscribe(observer);
        this.priceCall = helper;
    }

    public void loadProjectList(Observer<BaseDataBean<OptionBean<ProjectBean>>> observer) {
        RequestHelper helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getRetrofit().create(ProjectListApi.class).listMyProjects());
        helper.subscribe(observer);
        this.projectCall = helper;
    }

    @Override
    public void release() {
        releaseAll(startCall, priceCall, projectCall);
    }
}
