/*
 * Holds a list of BankCard entries with a getter and a setter; list is null until one is set or
 * filled.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.bean;

import android.support.annotation.Keep;

import java.util.List;

/**
 * des   : 银行卡列表（reapal/card/list、reapal/card/allowBankList 的 data）
 */
@Keep
public class CardList {

    private List<BankCard> list;

    public List<BankCard> getList() {
        return list;
    }

    public void setList(List<BankCard> list) {
        this.list = list;
    }
}
