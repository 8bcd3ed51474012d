/*
 * Plain mutable holder for one bill's detail: the amount, direction, payment method and card,
 * order and trade numbers, times, and the id, name, gender, avatar and phone of both payer and
 * payee. WalletBillDetailActivity reads it and picks the payer or payee side according to type.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail;

import android.support.annotation.Keep;

import java.math.BigDecimal;

@Keep
public class BillDetailBean {

    /**
     * Shown with toPlainString and a sign prefix, e.g. 12.50 appears as +12.50 for income or
     * -12.50 otherwise.
     */
    private BigDecimal money;
    /**
     * The activity reads 0 as income, showing the payer with a plus sign; every other value shows
     * the payee with a minus sign.
     */
    private int type;
    /**
     * 0 is bank card, 1 offline, 2 online banking; other values count as offline on spending bills
     * and leave the label untouched on income bills.
     */
    private int payType;
    private String bankName;
    /**
     * Only the last four characters are shown, e.g. 12345678 appears as (5678).
     */
    private String cardNo;
    /**
     * 0 is labelled a debit card (储蓄卡); any other value is labelled a credit card (信用卡).
     */
    private int cardType;
    private String orderNo;
    private long payTime;
    /**
     * Sent as a String userId when the name is tapped on a spending bill; payerId plays that role
     * for income bills.
     */
    private long payeeId;
    private int payeeGender;
    private String payeeName;
    private String payeeImg;
    private String payeePhone;
    private long payerId;
    /**
     * 1 appends 先生 to the payer name; any other value appends 女士.
     */
    private int payerGender;
    private String payerName;
    private String payerImg;
    /**
     * Shown, formatted, instead of the payer name when that name is empty.
     */
    private String payerPhone;
    private long createTime;
    /**
     * Goes into the payment-number row, which is made visible only for bank card payments.
     */
    private String tradeNo;
    /**
     * Sent as orderID to the order confirmation screen when the order row is tapped.
     */
    private long ownerOrderId;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(long payeeId) {
        this.payeeId = payeeId;
    }

    public int getPayeeGender() {
        return payeeGender;
    }

    public void setPayeeGender(int payeeGender) {
        this.payeeGender = payeeGender;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeImg() {
        return payeeImg;
    }

    public void setPayeeImg(String payeeImg) {
        this.payeeImg = payeeImg;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public long getPayerId() {
        return payerId;
    }

    public void setPayerId(long payerId) {
        this.payerId = payerId;
    }

    public int getPayerGender() {
        return payerGender;
    }

    public void setPayerGender(int payerGender) {
        this.payerGender = payerGender;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerImg() {
        return payerImg;
    }

    public void setPayerImg(String payerImg) {
        this.payerImg = payerImg;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public long getOwnerOrderId() {
        return ownerOrderId;
    }

    public void setOwnerOrderId(long ownerOrderId) {
        this.ownerOrderId = ownerOrderId;
    }
}
