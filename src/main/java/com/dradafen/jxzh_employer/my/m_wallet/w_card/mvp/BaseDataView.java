/*
 * Callback through which a presenter hands its BaseDataBean result to the screen.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

/**
 * des   : 开通个人会员（CreatePersonalPresenter）的view层接口
 */
public interface BaseDataView {
    void onCardData(BaseDataBean data);
}
