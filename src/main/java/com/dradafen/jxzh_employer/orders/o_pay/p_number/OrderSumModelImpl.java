/*
 * Fetches an owner order's total over Retrofit and keeps the last request so release can dispose
 * of it. loadOrderSum builds the call from the nested OrderSumApi, hands it with the caller's
 * observer to a RequestHelper, and stores that helper for release.
 */
package com.dradafen.jxzh_employer.orders.o_pay.p_number;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class OrderSumModelImpl extends ReleaseHelper implements OrderSumModel {

    private RequestHelper request;

    public void loadOrderSum(long id, Observer observer) {
        // Each call makes a new helper and overwrites the field, so release only reaches the
        // latest one.
        RequestHelper request = new RequestHelper<>();
        request.subscribe(RetrofitClient.getRetrofit()
                .create(OrderSumApi.class)
                .getOrderSum(id));
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface OrderSumApi {

        /**
         * The id fills the path, so 42 gives employ/payment/getOwnerOrderSum/42; the response data
         * is a Double.
         */
        @GET("employ/payment/getOwnerOrderSum/{ownerOrderId}")
        Observable<BaseDataBean<Double>> getOrderSum(@Path("ownerOrderId") long id);

    }
}
