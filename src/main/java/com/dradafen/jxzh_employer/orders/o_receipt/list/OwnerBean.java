/*
 * Two read-only strings, company name and user name, each null when absent.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.list;

/**
 * Owner of an invoiceable order (ReceiptItemBean.ownerList).
 */
public class OwnerBean {

    private String companyName;
    private String username;

    public String getCompanyName() {
        return companyName;
    }

    public String getUsername() {
        return username;
    }
}
