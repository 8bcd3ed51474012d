package com.dradafen.jxzh_employer.orders.o_receipt.list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * showReceipts gets the whole response wrapper, raw-typed, on success, or an empty bean (code 0)
 * on failure.
 */
public interface ReceiptView extends BaseView {
    void showReceipts(BaseDataBean baseBean);
}
