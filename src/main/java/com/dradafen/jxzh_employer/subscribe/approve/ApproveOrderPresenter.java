/*
 * Presenter that sends an order-approval request body through ApproveOrderRepository and routes
 * the outcome to ApproveOrderView. A success goes to onApproveSuccess and a reply with an error
 * code goes to showApproveError. Other errors are only logged.
 */
package com.dradafen.jxzh_employer.subscribe.approve;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ApproveOrderPresenter extends BasePresenter<ApproveOrderView, ApproveOrderRepository> implements ApproveOrderContract {

    /**
     * The body goes to the model unchanged; the model must already be set by initPresenter.
     */
    public void approveOrder(RequestBody r) {
        model.request(r, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.onApproveSuccess(baseDataBean);
            }

            @Override
            public void onResult(int errorCode, BaseDataBean baseDataBean) {
                view.showApproveError(errorCode, baseDataBean);
            }

            @Override
            public void onError2(String msg) {
                Logger.log(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new ApproveOrderRepository());
    }

}
