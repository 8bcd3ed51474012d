/*
 * Callback the face presenter uses to deliver the server reply to its screen.
 */
package com.dradafen.jxzh_employer.tencent_auth.face;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface FaceAuthView extends BaseView {
    void onAuthResult(BaseDataBean noDataBean);
}
