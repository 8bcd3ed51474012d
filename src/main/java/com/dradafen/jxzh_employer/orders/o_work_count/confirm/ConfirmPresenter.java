/*
 * Confirms man-hours by passing a prepared request body to ConfirmModel. A success is delivered to
 * the view's onConfirmed, and an error message is shown as a toast. The model field it uses is the
 * ConfirmModel installed by initPresenter.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.confirm;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ConfirmPresenter extends BasePresenter<ConfirmView,ConfirmModel> implements ConfirmPresenterContract {

    public void confirmManHour(RequestBody requestBody) {
        // The anonymous BaseObserver holds the presenter's view, so the view callback runs
        // whenever the request succeeds.
        model.requestConfirm(requestBody, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean dataBean) {
                view.onConfirmed(dataBean);
            }

            @Override
            public void onError2(String msg) {
                // On failure the message is only toasted, and the view gets no callback.
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new ConfirmModel());
    }
}
