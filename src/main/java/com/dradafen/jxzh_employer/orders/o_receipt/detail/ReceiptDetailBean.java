/*
 * Holds one invoice record as returned by the detail request: each private field has a plain
 * getter and setter with no checks or conversion. ReceiptDetailActivity reads every field except
 * dutyParagraph and copies them into its text views.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.detail;

import android.support.annotation.Keep;

@Keep
public class ReceiptDetailBean {

    private String title;
    private String remark;
    /**
     * Amount of the invoice; it defaults to 0.0 when never set.
     */
    private double money;
    /**
     * Read by the screen as 1 for one label and anything else for the other; it defaults to 0 when
     * never set, which falls in the second case.
     */
    private int type;
    /**
     * Filled into the phone line on the screen; mailLinkman and mailPhone are instead joined with
     * a bar into one line.
     */
    private String addressAndPhone;
    private String mailLinkman;
    private String mailPhone;
    private String mailAddress;
    private String content;
    private String drawer;
    private String dutyParagraph;
    private String bankAndAccount;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public String getAddressAndPhone() {
        return addressAndPhone;
    }

    public String getMailLinkman() {
        return mailLinkman;
    }

    public String getMailPhone() {
        return mailPhone;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getContent() {
        return content;
    }

    public String getDrawer() {
        return drawer;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getBankAndAccount() {
        return bankAndAccount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAddressAndPhone(String addressAndPhone) {
        this.addressAndPhone = addressAndPhone;
    }

    public void setMailLinkman(String mailLinkman) {
        this.mailLinkman = mailLinkman;
    }

    public void setMailPhone(String mailPhone) {
        this.mailPhone = mailPhone;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public void setBankAndAccount(String bankAndAccount) {
        this.bankAndAccount = bankAndAccount;
    }
}
