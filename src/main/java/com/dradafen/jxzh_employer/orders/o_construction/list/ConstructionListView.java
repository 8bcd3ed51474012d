/*
 * Callback the list presenter uses to deliver a fetched page, still wrapped in its BaseDataBean.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ConstructionListView extends BaseView {
    void showList(BaseDataBean baseDataBean);
}
