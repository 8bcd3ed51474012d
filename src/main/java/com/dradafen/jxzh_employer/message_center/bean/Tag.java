/*
 * Mutable holder for one string; value stays null until setValue is called.
 */
package com.dradafen.jxzh_employer.message_center.bean;

/**
 * EventBus event posted by InputDialog with the text the user entered (a phone number).
 */
public class Tag {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
