package com.dradafen.jxzh_employer.orders.o_construction.history;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * Receives a 200 response, or an empty bean (code 0) for a failure, so the implementer checks the code.
 */
public interface HistoryView extends BaseView {
    void onHistoryLoaded(BaseDataBean dataBean);
}
