/*
 * Two read-only strings with no setters; both stay null when the response omits them.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

/**
 * Answer of reapal/pay/do: the phone the SMS code went to and the gateway's order number.
 */
public class PayBean {

    private String mobile;
    private String orderNo;

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
