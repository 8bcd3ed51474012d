/*
 * An immutable event carrying one yes-or-no answer: the final field is set once in the constructor
 * and is only read afterwards.
 */
package com.dradafen.jxzh_employer.subscribe.view;

/**
 * Posted by CloseAppointView (mode 2): sure is true when the user confirmed turning off the
 * designated-friend mode.
 */
public class AppointCloseEvent {

    private final boolean sure;

    public AppointCloseEvent(boolean sure) {
        this.sure = sure;
    }

    public boolean isSure() {
        return sure;
    }
}
