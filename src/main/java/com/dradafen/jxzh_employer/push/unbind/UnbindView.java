/*
 * Unbind view callbacks: the response on success, and onUnbindFinish, which the presenter calls
 * from the observer's hideLoading.
 */
package com.dradafen.jxzh_employer.push.unbind;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface UnbindView extends BaseView {
    void onUnbindSuccess(BaseDataBean bean);

    void onUnbindFinish();
}
