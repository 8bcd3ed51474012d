/*
 * Callback through which the presenter hands the raw driver-list response to the screen.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ConstructionView extends BaseView
{
    void showPersons(BaseDataBean<ConstructionBean> bean);
}
