/*
 * Read-only record with a getter for every field and no setters. It is Serializable so that it can
 * travel to another screen as an Intent extra.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

import java.io.Serializable;

/**
 * One sent construction statement (constructionOrder/history/list row); also handed to
 * ConstructionConfirmActivity to resend it.
 */
public class HistoryItem implements Serializable {

    private long id;
    private String constructionSn;
    private String sendTime;
    private String email;
    private String url;
    /**
     * total is a double, so amounts are binary floating point; format it for display rather than
     * printing the raw value.
     */
    private double total;
    private String fullName;
    private String company;
    /**
     * The boolean's getter is isHasSended, so code that maps by name must use that form.
     */
    private boolean hasSended;

    public long getId() {
        return id;
    }

    public String getConstructionSn() {
        return constructionSn;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getEmail() {
        return email;
    }

    public String getUrl() {
        return url;
    }

    public double getTotal() {
        return total;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCompany() {
        return company;
    }

    public boolean isHasSended() {
        return hasSended;
    }
}
