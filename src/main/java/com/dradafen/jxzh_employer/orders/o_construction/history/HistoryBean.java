/*
 * One page of history results, read from the data field of the list response. The history screen
 * reads only records from it; the other fields are held through plain getters and setters.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class HistoryBean {
    private int current;
    private boolean hitCount;
    private boolean optimizeCountSql;
    private Object orders;
    private int pages;
    /**
     * Rows of this page; an empty list is what tells the history screen there is no further page.
     */
    private List<HistoryItem> records;
    private boolean searchCount;
    private int size;
    /**
     * Held as a double, unlike the int paging fields beside it.
     */
    private double total;

    public int getCurrent() {
        return current;
    }

    public Object getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<HistoryItem> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public double getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(Object orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<HistoryItem> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
