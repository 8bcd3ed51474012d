package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.BankCard;

/**
 * Receives the card detail wrapper after a successful info request.
 */
public interface CardInfoView {
    void onCardInfo(BaseDataBean<BankCard> data);
}
