/*
 * Links the order-detail view to OrderDetailModel, which initPresenter creates. Each load method
 * starts one model request with an observer. On success the observer forwards the BaseDataBean
 * unchanged to the matching view callback, and on error it shows the message as a toast. The view
 * callbacks receive the raw bean and must cast its data themselves.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView2, OrderDetailModel> implements OrderDetailPresenterApi {

    @Override
    protected void initPresenter() {
        setModel(new OrderDetailModel());
    }


    /**
     * 预估费用
     *
     * @param orderId id
     */
    public void loadOrderMoney(long orderId) {
        // The observer is typed on the raw BaseDataBean, so the data type is checked only where
        // the view casts getData.
        model.requestOrderMoney(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.showOrderMoney(bean);
            }

            @Override
            public void onError2(String mag) {
                ToastUtils.show(mag);

            }
        });
    }

    /**
     * 实际费用
     *
     * @param orderId id
     */
    public void loadCostInfo(long orderId) {
        model.requestCostInfo(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.showCostInfo(bean);
            }

            @Override
            public void onError2(String mag) {
                ToastUtils.show(mag);

            }
        });
    }

    public void loadConfirmInfo(long orderId) {
        model.requestConfirmInfo(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.showConfirmInfo(bean);
            }

            @Override
            public void onError2(String mag) {
                ToastUtils.show(mag);

            }
        });
    }
}
