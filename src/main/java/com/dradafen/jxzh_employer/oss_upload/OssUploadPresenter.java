/*
 * Connects the upload view to OssUploadModel. initPresenter installs the model, and each upload
 * method passes the request body on with a BaseObserver that forwards the server result to the
 * view. Failures are shown as a toast, and a failed single upload reports nothing else to the
 * view.
 */
package com.dradafen.jxzh_employer.oss_upload;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class OssUploadPresenter extends BasePresenter<OssUploadView, OssUploadModel>
        implements OssUploadPresenterContract {


    @Override
    protected void initPresenter() {
        setModel(new OssUploadModel());
    }

    public void uploadSingle(RequestBody body) {
        // The observer is typed with a raw BaseDataBean, so its result is handed to
        // onSingleUploaded as BaseDataBean<OssImageKey> through an unchecked conversion.
        model.uploadSingle(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onSingleUploaded(data);
            }

            @Override
            public void onError2(String message) {
                // Only the toast is shown here; the view receives no callback for a failed single
                // upload.
                ToastUtils.show(message);
            }
        });
    }

    /**
     * onMultipleUploaded on success. On failure a toast is shown and onMultipleUploaded gets an
     * empty bean (code 0), so the view can close its upload dialog.
     */
    public void uploadMultiple(RequestBody body) {
        model.uploadMultiple(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onMultipleUploaded(data);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
                view.onMultipleUploaded(new BaseDataBean());
            }
        });
    }
}
