/*
 * Declares the Retrofit endpoint for one order's machines: a GET to employ/order/listOrderMachine
 * relative to the base URL, with ownOrderId as a query parameter, so 42 is sent as ?ownOrderId=42,
 * and the response returned as an RxJava Observable.
 */
package com.dradafen.jxzh_employer.equipment.api;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EquipmentApi
{
    /**
     * 订单设备列表
     */
    @GET("employ/order/listOrderMachine")
    Observable<BaseDataBean<OptionBean<EquipmentListBean>>> listOrderMachines(@Query("ownOrderId") long ownOrderId);
}
