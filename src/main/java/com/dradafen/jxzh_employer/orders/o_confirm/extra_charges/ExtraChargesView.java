/*
 * Callback through which the extra-charges presenter hands a successful save response back to the
 * screen.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.extra_charges;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ExtraChargesView extends BaseView {
    void onExtraChargesSaved(BaseDataBean dataBean);
}
