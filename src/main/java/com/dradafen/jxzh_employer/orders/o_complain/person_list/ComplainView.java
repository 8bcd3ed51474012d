/*
 * Callback the presenter uses to hand a loaded server response to the list screen.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface ComplainView {
    void onDataLoaded(BaseDataBean data);
}
