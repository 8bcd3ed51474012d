/*
 * Read-only invoice row whose date, weekday and time arrive as three separate strings, so no date
 * parsing happens here.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

/**
 * One invoice of the history list (employ/invoice/history/list record). status: 0 not done,
 * 1 done, 2 being reissued.
 */
public class HistoryBean {

    private int id;
    private String date;
    private String weekday;
    private String time;
    /**
     * An absent status reads as 0, the same as "not done", since an int defaults to 0.
     */
    private int status;
    private double money;
    private String content;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public double getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }
}
