package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

/**
 * Single callback that receives an untyped BaseDataBean result.
 */
public interface CardPayView {
    void onCardPay(BaseDataBean data);
}
