package com.dradafen.jxzh_employer.my.m_wallet;

/**
 * des   : 钱包的presenter层必须实现的接口
 */
public interface WalletPresenterContract {
}
