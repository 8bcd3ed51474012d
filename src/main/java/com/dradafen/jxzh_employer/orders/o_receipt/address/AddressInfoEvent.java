/*
 * Carries the contact name, phone and address typed on the address form as one EventBus message,
 * filled by its three setters.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.address;

import android.support.annotation.Keep;

@Keep
public class AddressInfoEvent {

    private String mailAddress;
    private String mailLinkman;
    private String mailPhone;

    public String getMailAddress() {
        return mailAddress;
    }

    public String getMailLinkman() {
        return mailLinkman;
    }

    public String getMailPhone() {
        return mailPhone;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setMailLinkman(String mailLinkman) {
        this.mailLinkman = mailLinkman;
    }

    public void setMailPhone(String mailPhone) {
        this.mailPhone = mailPhone;
    }
}
