/*
 * Two page-result callbacks; each order fragment implements both but acts only on the one for its
 * own tab.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * @说明: V层
 */

public interface OrderListView extends BaseView {


    void onFinishedLoaded(BaseDataBean<OrderBean> bean);
    void onOngoingLoaded(BaseDataBean<OrderBean> bean);
}
