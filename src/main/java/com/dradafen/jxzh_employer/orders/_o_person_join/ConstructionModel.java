/*
 * Fetches the driver list for an order: loadDrivers builds the GET call for the order id, then
 * gives a RequestHelper first the resulting Observable and then the caller's Observer. release
 * passes that helper to releaseAll.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class ConstructionModel extends ReleaseHelper implements ConstructionModelContract
{
    interface DriverListApi
    {
        @GET("employ/machine-team/driver/list/{orderId}")
        Observable<BaseDataBean<ConstructionBean>> getDrivers(@Path("orderId") int orderId);
    }

    private RequestHelper driverRequest;

    public ConstructionModel()
    {

    }

    /**
     * Each call replaces driverRequest, so release only reaches the helper created by the latest
     * call.
     */
    public void loadDrivers(int orderId, Observer subscriber)
    {
        driverRequest = new RequestHelper<BaseDataBean<ConstructionBean>>();
        driverRequest.subscribe(RetrofitClient.getRetrofit().create(DriverListApi.class).getDrivers(orderId));
        driverRequest.subscribe(subscriber);
    }

    @Override
    public void release()
    {
        releaseAll(driverRequest);
    }
}
