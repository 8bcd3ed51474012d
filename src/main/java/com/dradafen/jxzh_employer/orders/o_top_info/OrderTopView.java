/*
 * Receives the order header response wrapper, and is called only after a successful request.
 */
package com.dradafen.jxzh_employer.orders.o_top_info;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface OrderTopView extends BaseView {
    void showOrderTop(BaseDataBean<OrderTopBean> baseDataBean);
}
