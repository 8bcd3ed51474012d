/*
 * Callback through which the presenter hands the invoice submission response back to the activity.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.create;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ReceiptCreateView extends BaseView {
    //提交发票信息结果
    void onCreateResult(BaseDataBean baseDataBean);
}
