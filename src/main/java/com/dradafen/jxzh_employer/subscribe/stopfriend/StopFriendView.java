/*
 * Callback that StopFriendPresenter uses to pass on the reply to a stop request.
 */
package com.dradafen.jxzh_employer.subscribe.stopfriend;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface StopFriendView extends BaseView {

    void onStopFriendResult(BaseDataBean baseDataBean);

}
