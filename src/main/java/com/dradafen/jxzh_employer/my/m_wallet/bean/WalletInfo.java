/*
 * Plain holder for the wallet summary amounts: balance, expense and income as BigDecimal, so money
 * values keep exact decimal digits. @Keep stops code shrinking from removing or renaming the
 * class. Any field left unset reads back as null.
 */
package com.dradafen.jxzh_employer.my.m_wallet.bean;

import android.support.annotation.Keep;

import java.math.BigDecimal;

/**
 * des   : 钱包主界面基础信息
 */
@Keep
public class WalletInfo {
    //余额
    private BigDecimal balance;
    //支出
    private BigDecimal expend;
    //收入
    private BigDecimal income;

    public WalletInfo() {
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getExpend() {
        return expend;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setExpend(BigDecimal expend) {
        this.expend = expend;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }


}
