/*
 * Issues the order machine request and keeps its request helper for cancelling. loadEquipments
 * builds the Retrofit service, gives a new RequestHelper the observable and then the caller's
 * observer, and stores that helper, which release passes to releaseAll.
 */
package com.dradafen.jxzh_employer.equipment.model;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.equipment.api.EquipmentApi;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentListBean;
import com.dradafen.jxzh_employer.equipment.contract.EquipmentModel;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class EquipmentModelImpl extends ReleaseHelper implements EquipmentModel
{
    // 取消请求
    RequestHelper observer;

    @Override
    public void release()
    {
        releaseAll(observer);
    }

    /**
     * @param ownOrderId 订单id
     * @param subscriber 请求订阅者
     */
    public void loadEquipments(long ownOrderId, Observer subscriber)
    {
        // Each call makes a new helper and replaces the observer field, so release reaches only
        // the request from the latest call.
        RequestHelper helper = new RequestHelper();
        Observable<BaseDataBean<OptionBean<EquipmentListBean>>> listObservable = RetrofitClient.getRetrofit().create(EquipmentApi.class)
                .listOrderMachines(ownOrderId);
        helper.subscribe(listObservable);

        helper.subscribe(subscriber);
        observer = helper;
    }
}
