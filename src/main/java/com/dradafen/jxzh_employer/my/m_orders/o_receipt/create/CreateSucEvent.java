/*
 * Empty marker event posted on EventBus after an invoice request succeeds; it carries no data.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.create;

import android.support.annotation.Keep;

@Keep
public class CreateSucEvent {
    public CreateSucEvent() {
    }
}
