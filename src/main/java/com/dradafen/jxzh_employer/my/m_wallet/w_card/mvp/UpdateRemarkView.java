/*
 * Receives the reply of a remark update through its single callback.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface UpdateRemarkView {

    void onUpdateEmail(BaseDataBean baseDataBean);

}
