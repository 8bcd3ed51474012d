package com.dradafen.jxzh_employer.orders.o_complain;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ComplainPresenter
        extends BasePresenter
        <ComplainView, ComplainModel>
        implements ComplainPresenterContract {
    @Override
    protected void initPresenter() {
        setModel(new ComplainModel());
    }

    /**
     * Every server response, success or not, goes to the view. Transport errors are only toasted
     * and never reach the view.
     */
    public void submitComplaint(RequestBody body) {
        model.submitComplaint(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onNext(BaseDataBean response) {
                view.onComplainSubmitted(response);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
