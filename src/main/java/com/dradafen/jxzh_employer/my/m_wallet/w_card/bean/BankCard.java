/*
 * Holds one bank card as the card info request returns it. It has identifiers, bank name, code,
 * logo URL and card kind, the holder's name, mobile and email, three integer limits, a remark and
 * a local checked flag. CardAdapter reads the name, type, logo and limits to draw a row. Every
 * field has a plain getter and setter, and nothing is checked or converted.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.bean;

import android.support.annotation.Keep;

@Keep
public class BankCard {

    private long id;
    private String singNo;
    private String bindId;
    private String bankName;
    private String bankCode;
    private String bankCardNo;
    /**
     * Card kind as a string: CardAdapter shows "0" as a savings card and anything else as a credit
     * card, and it needs a non-null value.
     */
    private String cardType;
    private String bankLogo;
    private String userName;
    private String userMobile;
    private String userEmail;
    /**
     * The limit fields start at 0 when never set. CardAdapter hides the matching line for 0, so an
     * unset limit shows nothing.
     */
    private int everyTimeLimit;
    private int everyDayLimit;
    private int everyMonthLimit;
    private String remark;

    /**
     * Starts false and changes only through setChecked.
     */
    private boolean checked;

    public long getId() {
        return id;
    }

    public String getSingNo() {
        return singNo;
    }

    public String getBindId() {
        return bindId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public int getEveryTimeLimit() {
        return everyTimeLimit;
    }

    public int getEveryDayLimit() {
        return everyDayLimit;
    }

    public int getEveryMonthLimit() {
        return everyMonthLimit;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSingNo(String singNo) {
        this.singNo = singNo;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setEveryTimeLimit(int everyTimeLimit) {
        this.everyTimeLimit = everyTimeLimit;
    }

    public void setEveryDayLimit(int everyDayLimit) {
        this.everyDayLimit = everyDayLimit;
    }

    public void setEveryMonthLimit(int everyMonthLimit) {
        this.everyMonthLimit = everyMonthLimit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
