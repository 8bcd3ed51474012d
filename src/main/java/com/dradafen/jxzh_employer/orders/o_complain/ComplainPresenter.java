/*
 * Builds its ComplainModel in initPresenter and turns submitComplaint calls into model requests
 * whose observer reports back to the view or as a toast.
 */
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
        // model must be set here before submitComplaint can use it.
        setModel(new ComplainModel());
    }

    /**
     * A code-200 response goes to the view. Other codes and transport errors are only toasted.
     */
    public void submitComplaint(RequestBody body) {
        model.submitComplaint(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean response) {
                view.onComplainSubmitted(response);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
