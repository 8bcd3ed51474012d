/*
 * Starts the three order-detail requests (estimated cost, actual cost and confirmed worker)
 * through the Retrofit interfaces nested below, and keeps the resulting helpers so that release
 * can dispose of them. Each request method builds a RequestHelper, gives it the Retrofit
 * observable and then the caller's observer, and stores it in a field. OrderDetailPresenter
 * creates this model and supplies the observers.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class OrderDetailModel extends ReleaseHelper implements OrderDetailApi {


    private RequestHelper manHourRequest;
    /**
     * requestOrderMoney and requestCostInfo share this field, so only the helper from whichever of
     * the two ran last is kept for release.
     */
    private RequestHelper costRequest;


    /**
     * 预估费用
     *
     * @param orderId 订单id
     */
    public void requestOrderMoney(long orderId, Observer observer) {
        RequestHelper<BaseDataBean<CostBean>> request = new RequestHelper<>();
        // Retrofit fills {orderId} in the GET path from the @Path argument, so orderId 42 requests
        // owner/order/getOrderMoney/42.
        request.subscribe(RetrofitClient.getInstance().create(CostApi.class).getOrderMoney(orderId));
        request.subscribe(observer);
        costRequest = request;
    }

    /**
     * 实际费用
     *
     * @param orderId 订单id
     */
    public void requestCostInfo(long orderId, Observer observer) {
        RequestHelper<BaseDataBean<CostInfoBean>> request = new RequestHelper<>();
        request.subscribe(RetrofitClient.getInstance().create(CostApi.class).getCostInfo(orderId));
        request.subscribe(observer);
        costRequest = request;
    }

    /**
     * 当前工时
     *
     * @param orderId 订单id
     */
    public void requestConfirmInfo(long orderId, Observer observer) {
        RequestHelper<BaseDataBean<ConfirmBean>> request = new RequestHelper<>();
        request.subscribe(RetrofitClient.getInstance().create(ManHourApi.class).getConfirmedManHour(orderId));
        request.subscribe(observer);
        manHourRequest = request;
    }


    /**
     * Passes the worker-info helper and the latest cost helper to releaseAll; either field is
     * still null if its request was never made.
     */
    @Override
    public void release() {
        releaseAll(manHourRequest, costRequest);
    }


    /**
     * 预估费用
     */
    interface CostApi {

        /**
         * 预估费用
         *
         * @param orderId 订单id
         * @return bean
         */
        @GET("owner/order/getOrderMoney/{orderId}")
        Observable<BaseDataBean<CostBean>> getOrderMoney(@Path("orderId") long orderId);

        /**
         * 实际费用
         *
         * @param orderId 订单id
         * @return bean
         */
        @GET("owner/order/cost/info/{orderId}")
        Observable<BaseDataBean<CostInfoBean>> getCostInfo(@Path("orderId") long orderId);

    }

    /**
     * 订单审核已通过工时
     */
    interface ManHourApi {

        /**
         * 订单审核已通过工时
         *
         * @param orderId 订单id
         * @return bean
         */
        @GET("employ/appoint/confirmedManHourInfo/{orderId}")
        Observable<BaseDataBean<ConfirmBean>> getConfirmedManHour(@Path("orderId") long orderId);


    }
}
