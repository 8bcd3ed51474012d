/*
 * Immutable event object carrying a single true or false flag fixed at construction.
 */
package com.dradafen.jxzh_employer.base.net.event;

public class BooleanEvent {
    private boolean flag;
    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
