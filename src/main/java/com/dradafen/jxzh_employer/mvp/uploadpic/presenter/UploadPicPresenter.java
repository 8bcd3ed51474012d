/*
 * Links the upload view to UploadPicModel. initPresenter installs a new model, and uploadPic sends
 * the body through that model. The observer it passes forwards a successful result to the view.
 */
package com.dradafen.jxzh_employer.mvp.uploadpic.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.upload_pic.bean.UploadPicBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.mvp.uploadpic.contract.UploadPicPresenterContract;
import com.dradafen.jxzh_employer.mvp.uploadpic.contract.UploadPicView;
import com.dradafen.jxzh_employer.mvp.uploadpic.model.UploadPicModel;

import okhttp3.RequestBody;

public class UploadPicPresenter extends BasePresenter<UploadPicView,UploadPicModel> implements UploadPicPresenterContract {

    @Override
    protected void initPresenter() {
        setModel(new UploadPicModel());
    }

    public void uploadPic(RequestBody body) {
        // Each call gets its own observer, and a success hands the whole wrapped bean to the view
        // unchanged.
        model.upload(body, new BaseObserver<BaseDataBean<UploadPicBean>>() {
            @Override
            public void onSuccess(BaseDataBean<UploadPicBean> obj) {
                view.onUploadSuccess(obj);
            }
            @Override
            public void onError2(String msg) {
            }
        });
    }

}
