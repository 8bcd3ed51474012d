/*
 * Carries the user's answer to the cancel-order prompt: sure tells whether cancelling was
 * confirmed, along with the owner flag and an origin tag. The setters return this, so
 * CloseAppointView can build the event in a chain before posting it on EventBus.
 */
package com.dradafen.jxzh_employer.subscribe.view;

import android.support.annotation.Keep;

@Keep
public class CancelOrderEvent {

    /**
     * 是否为订单创建人
     */
    private boolean isOwner = false;

    /**
     * True when the user chose to go ahead with cancelling, false when they backed out.
     */
    private boolean sure = false;
    private String from;

    public CancelOrderEvent(boolean sure) {
        this.sure = sure;
    }

    public String getFrom() {
        return from;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public boolean isSure() {
        return sure;
    }

    public CancelOrderEvent setFrom(String from) {
        this.from = from;
        return this;
    }

    public CancelOrderEvent setOwner(boolean owner) {
        isOwner = owner;
        return this;
    }

    public CancelOrderEvent setSure(boolean sure) {
        this.sure = sure;
        return this;
    }
}
