/*
 * Loads an order's header info through OrderTopModel and forwards a successful response to
 * OrderTopView.showOrderTop. On failure it only shows a toast, so the view gets no call and keeps
 * what it was showing.
 */
package com.dradafen.jxzh_employer.orders.o_top_info;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class OrderTopPresenter extends BasePresenter<OrderTopView,OrderTopModel> implements OrderTopPresenterContract{
    public void loadTopInfo(long orderId) {
        // The observer is typed on the raw BaseDataBean, so showOrderTop receives the wrapper
        // through an unchecked conversion.
        model.loadTopInfo(orderId,new BaseObserver<BaseDataBean>() {

            @Override
            public void onSuccess(BaseDataBean data) {
                view.showOrderTop(data);
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new OrderTopModel());
    }
}
