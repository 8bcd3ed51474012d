/*
 * Connects the order-total request to its view. requestOrderSum asks the model that initPresenter
 * set. A successful bean goes unchanged to showOrderSum, and an error becomes a toast without
 * reaching the view.
 */
package com.dradafen.jxzh_employer.orders.o_pay.p_number;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public  class OrderSumPresenterImpl extends BasePresenter<OrderSumView, OrderSumModelImpl> implements OrderSumPresenter {

    /**
     * 请求订单总额
     */
    public void requestOrderSum(long orderId) {
        // The whole bean goes to the view, which is left to read the code and the Double total.
        model.loadOrderSum(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean model) {
                view.showOrderSum(model);
            }
            @Override
            public void onError2(String error) {
                ToastUtils.showToast(error);
            }
        });
    }
    @Override
    protected void initPresenter() {
        setModel(new OrderSumModelImpl());
    }

}
