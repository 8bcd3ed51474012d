/*
 * Callbacks for the appraisal screen: one receives the submit response, the other the raw
 * owner-info response, whose data is a PersonInfo.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface AppraiseView extends BaseView
{
    void onSubmitted(BaseResponseBean bean);

    void showOwnerInfo(BaseDataBean bean);
}
