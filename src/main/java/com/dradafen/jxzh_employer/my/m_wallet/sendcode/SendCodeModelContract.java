package com.dradafen.jxzh_employer.my.m_wallet.sendcode;

/**
 * des   : 发送验证码的model层必须实现的接口
 */
public interface SendCodeModelContract {
}
