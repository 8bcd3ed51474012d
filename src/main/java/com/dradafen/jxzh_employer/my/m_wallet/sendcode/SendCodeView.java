package com.dradafen.jxzh_employer.my.m_wallet.sendcode;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

/**
 * des   : 发送验证码的view层必须实现的接口
 */
public interface SendCodeView {
    /**
     * 显示发送验证码的结果
     *
     * @param result
     */
    void showSendCodeResult(BaseDataBean result);
}
