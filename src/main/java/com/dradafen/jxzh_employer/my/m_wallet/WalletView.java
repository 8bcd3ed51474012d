package com.dradafen.jxzh_employer.my.m_wallet;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.bean.WalletInfo;

/**
 * des   : 钱包的view层必须实现的接口
 */
public interface WalletView {
    /**
     * 显示钱包信息
     *
     * @param result 钱包基本信息实体
     */
    void showWalletInfo(BaseDataBean<WalletInfo> result);
}
