package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;

/**
 * Callback that receives the card list wrapper on success.
 */
public interface CardListView {
    void onCardList(BaseDataBean<CardList> data);
}
