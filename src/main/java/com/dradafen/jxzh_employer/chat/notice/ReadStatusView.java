/*
 * View contract told, with the server's response, when a read-mark request succeeds.
 */
package com.dradafen.jxzh_employer.chat.notice;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ReadStatusView extends BaseView {
    void onReadMarked(BaseDataBean dataBean);
}
