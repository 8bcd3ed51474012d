package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;

/**
 * Success callback the presenter calls with the whole allowed-bank response wrapper.
 */
public interface AllowBankListView {
    void onAllowBankList(BaseDataBean<CardList> data);
}
