package com.dradafen.jxzh_employer.my.m_wallet;

/**
 * des   : 钱包的model层必须实现的接口
 */
public interface WalletModelContract {
}
