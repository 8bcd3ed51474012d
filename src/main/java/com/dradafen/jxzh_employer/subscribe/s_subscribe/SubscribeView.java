/*
 * Callbacks SubscribePresenter invokes with each raw BaseDataBean response: appointment start,
 * project list and price list.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

interface SubscribeView extends BaseView {

    void onAppointResult(BaseDataBean bean);

    void onProjectListLoaded(BaseDataBean bean);

    void onPriceListLoaded(BaseDataBean bean);
}
