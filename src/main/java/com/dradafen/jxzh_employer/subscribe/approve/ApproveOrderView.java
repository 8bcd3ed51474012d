/*
 * Callbacks that ApproveOrderPresenter uses to report an approval's success or its error code.
 */
package com.dradafen.jxzh_employer.subscribe.approve;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ApproveOrderView extends BaseView {

    void onApproveSuccess(BaseDataBean baseDataBean);

    void showApproveError(int errorCode, BaseDataBean baseDataBean);

}
