/*
 * View contract whose single callback delivers the raw response of an invite action.
 */
package com.dradafen.jxzh_employer.chat.contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface InviteResultView extends BaseView {
    void onInviteResult(BaseDataBean dataBean);
}
