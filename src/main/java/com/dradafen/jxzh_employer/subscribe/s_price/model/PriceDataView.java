/*
 * View callback through which a presenter hands the loaded price response to the screen.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.model;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface PriceDataView extends BaseView {
    void showPrice(BaseDataBean priceBeanBaseDataBean);
}
