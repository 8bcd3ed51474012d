/*
 * Single-field holder with a getter and a setter; orderNo stays null if the response carried none.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.bean;

import android.support.annotation.Keep;

/**
 * des   : 绑卡预签约结果（reapal/card/presignSendCode 的 data），orderNo 用于随后的签约请求
 */
@Keep
public class PreSignCard {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
