/*
 * Connects FaceAuthView to FaceAuthModelImpl: initPresenter installs the model, and submitFace
 * sends a request body through it. Any server reply goes to onAuthResult, and failure messages are
 * shown as a toast.
 */
package com.dradafen.jxzh_employer.tencent_auth.face;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class FaceAuthPresenterImpl extends BasePresenter<FaceAuthView, FaceAuthModelImpl> implements FaceAuthPresenter {
/**
 * Uses the model and view fields from BasePresenter; the view, not this method, decides what the
 * reply code means.
 */
public void submitFace(RequestBody body) {
    model.requestFace(body, new BaseObserver<BaseDataBean>() {
        @Override
        public void onSuccess(BaseDataBean noDataBean) {
            view.onAuthResult(noDataBean);
        }

        @Override
        public void onError2(String msg) {
            ToastUtils.showToast(msg);

        }
    });
}
    @Override
    protected void initPresenter() {
        setModel(new FaceAuthModelImpl());

    }
}
