/*
 * Carries one string, typeSub, through a getter only; it is null unless populated.
 */
package com.dradafen.jxzh_employer.msg_bean;

/**
 * The extras of a push / system message: typeSub is the order message code (OrderMessageType).
 */
public class ExtraBean {

    private String typeSub;

    public String getTypeSub() {
        return typeSub;
    }
}
