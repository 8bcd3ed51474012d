/*
 * Fetches from the backend how many machines or vehicles are near a location, through a Retrofit
 * interface declared inside the class. Each call builds a RequestHelper, gives it the API
 * observable and then the caller's observer, and stores it so release can pass it to the inherited
 * releaseAll.
 */
package com.dradafen.jxzh_employer.home.m_nearby_machine;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class NearbyMachineModelImpl extends ReleaseHelper implements NearbyMachineModel {

    // 请求helper
    private RequestHelper<BaseDataBean<Integer>> request;

    /**
     * 请求附近机械数量
     *
     * @param type 机械或车辆
     * @param longitude 经度
     * @param latitude 纬度
     * @param observer 观察者
     */
    public void requestCount(int type, double longitude, double latitude, BaseObserver observer) {
        // A new helper is made on every call, and the field below keeps only the latest one, so
        // release reaches only the most recent request.
        RequestHelper<BaseDataBean<Integer>> helper = new RequestHelper<>();
        NearbyCountApi api = RetrofitClient.getRetrofit().create(NearbyCountApi.class);
        // All three values become URL path segments; for example, type 1 at longitude 113.5 and
        // latitude 22.5 requests employ/appoint/countNearbyMachine/1/113.5/22.5.
        Observable<BaseDataBean<Integer>> observable = api.countNearby(type, longitude, latitude);
        helper.subscribe(observable);
        helper.subscribe(observer);
        this.request = helper;
    }

    // 释放资源
    @Override
    public void release() {
        releaseAll(request);
    }

    // 附近机械Api
    interface NearbyCountApi {
        // 获取附近机械总数量
        @GET("employ/appoint/countNearbyMachine/{category}/{lng}/{lat}")
        Observable<BaseDataBean<Integer>> countNearby(@Path("category") int category,
                                             @Path("lng") double longitude,
                                             @Path("lat") double latitude);
    }
}
