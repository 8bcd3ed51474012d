package com.dradafen.jxzh_employer.orders.o_receipt.list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * showReceipts gets the whole response wrapper, raw-typed, and only on success.
 */
public interface ReceiptView extends BaseView {
    void showReceipts(BaseDataBean baseBean);
}
