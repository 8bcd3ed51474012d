/*
 * Holds one row of a two-type list. The one-argument constructor makes a row that carries only an
 * item type, plus a date given later through setDate. The five-argument constructor builds a
 * message row with its id, title, content, send time and extras.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import com.dradafen.jxzh_employer.msg_bean.ExtraBean;

/**
 * One row of SystemListActivity: a date header (item type 1) or a message (item type 0).
 */
public class RecordsBean {
    private int itemType;
    private String date;
    private long id;
    private String title;
    private String content;
    private String sendTime;
    private ExtraBean extra;

    public RecordsBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Fixes itemType at 0, so message rows never take a type argument, and their date stays null.
     */
    public RecordsBean(long id, String title, String content, String sendTime, ExtraBean extra) {
        this.itemType = 0;
        this.id = id;
        this.title = title;
        this.content = content;
        this.sendTime = sendTime;
        this.extra = extra;
    }

    public int getItemType() {
        return itemType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public ExtraBean getExtra() {
        return extra;
    }
}
