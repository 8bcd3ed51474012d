package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

/**
 * Receives the untyped pay-password reply on success.
 */
public interface PayPwdView {
    void onResult(BaseDataBean data);
}
