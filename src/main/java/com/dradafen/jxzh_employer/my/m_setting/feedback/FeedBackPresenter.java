/*
 * Creates its FeedBackModel on init and forwards submit requests to it. Every successful reply
 * goes to the view whatever its code, and the view decides what a 200 means; errors only show a
 * toast.
 */
package com.dradafen.jxzh_employer.my.m_setting.feedback;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<FeedBackView, FeedBackModel> implements FeedBackPresenterContract {

    @Override
    protected void initPresenter() {
        setModel(new FeedBackModel());
    }

    public void submitFeedback(RequestBody body) {
        model.requestFeedback(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.onSubmitResult(baseDataBean);
            }

            @Override
            public void onError2(String msg) {
                // The view isn't told of errors, so the screen stays open.
                ToastUtils.show(msg);
            }
        });
    }
}
