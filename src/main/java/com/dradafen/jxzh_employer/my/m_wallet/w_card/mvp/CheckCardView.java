package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

/**
 * Gets onCheckCard on success and onError with the message on failure.
 */
public interface CheckCardView {
    void onCheckCard(BaseDataBean data);

    void onError(String errorInfo);
}
