/*
 * View side of picture upload; it receives the wrapped server result once an upload succeeds.
 */
package com.dradafen.jxzh_employer.mvp.uploadpic.contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.upload_pic.bean.UploadPicBean;

public interface UploadPicView {
    void onUploadSuccess(BaseDataBean<UploadPicBean> obj);
}
