/*
 * Callback the push-bind view implements to receive the server's response once binding succeeds.
 */
package com.dradafen.jxzh_employer.push.bind;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface BindView2 extends BaseView {
    void onBindSuccess(BaseDataBean bean);
}
