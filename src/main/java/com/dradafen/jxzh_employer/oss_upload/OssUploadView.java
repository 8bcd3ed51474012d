/*
 * Callbacks OssUploadPresenter uses to return upload results; onMultipleUploaded also receives an
 * empty bean after a failure.
 */
package com.dradafen.jxzh_employer.oss_upload;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface OssUploadView extends BaseView {

    void onSingleUploaded(BaseDataBean<OssImageKey> data);

    void onMultipleUploaded(BaseDataBean data);
}
