package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

/**
 * Receives the unbind reply after a successful request.
 */
public interface UnbindCardView {
    void onUnbindCard(BaseDataBean data);
}
