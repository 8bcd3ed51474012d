/*
 * Fetches the underway-order count: initPresenter installs a GoingNumberRequest as model, and
 * requestGoingNumber subscribes an observer that passes a successful result to the view's
 * showGoingNumber and shows any error message as a toast.
 */
package com.dradafen.jxzh_employer.orders.o_going_number;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

/**
 * @说明: P层
 */

public class GoingNumberPresenter extends BasePresenter<GoingNumberView, GoingNumberRequest> implements GoingNumberMarkerB {

    @Override
    protected void initPresenter() {
        //创建m层实例--
        setModel(new GoingNumberRequest());
    }



    //请求
    public void requestGoingNumber(){
        // model and view are inherited fields, so initPresenter must have run first or model is
        // still null here.
        model.subscribe(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.showGoingNumber(baseDataBean);

            }
            @Override
            public void onError2(String msg) {
                //错误消息
                ToastUtils.show(msg);
            }


        });
    }



}
