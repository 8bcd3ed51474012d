/*
 * Runs the two cancel requests for OrderCancelView through CancelOrderModel, which initPresenter
 * installs. Each method hands the body to the model together with an observer that passes a
 * successful response to the view. Ordinary cancels go to onCancelAllDone and owner cancels to
 * onCancelOneDone. Errors are shown as a toast and never reach the view.
 */
package com.dradafen.jxzh_employer.orders.o_cancel;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class OrderCancelPresenter extends BasePresenter<OrderCancelView, CancelOrderModel> implements CancelPresenterContract {

    @Override
    protected void initPresenter() {
        setModel(new CancelOrderModel());
    }

    public void cancelOrder(RequestBody body) {
        model.requestCancelOrder(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onCancelAllDone(data);
            }

            @Override
            public void onError2(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public void cancelOwnerOrder(RequestBody body) {
        model.requestCancelOwnerOrder(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onCancelOneDone(data);
            }

            @Override
            public void onError2(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
