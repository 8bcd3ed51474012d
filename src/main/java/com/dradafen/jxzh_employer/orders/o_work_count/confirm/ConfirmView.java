/*
 * Extends BaseView with one hook, which ConfirmPresenter calls with the server reply after a
 * successful confirmation.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.confirm;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ConfirmView extends BaseView {
    void onConfirmed(BaseDataBean dataBean);
}
