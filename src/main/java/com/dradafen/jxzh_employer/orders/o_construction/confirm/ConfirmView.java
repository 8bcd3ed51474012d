/*
 * Callbacks through which the confirm presenter hands create and resend results to the screen,
 * which checks each bean's code.
 */
package com.dradafen.jxzh_employer.orders.o_construction.confirm;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ConfirmView extends BaseView {
    void onCreateResult(BaseDataBean data);

    void onReSendResult(BaseDataBean data);
}
