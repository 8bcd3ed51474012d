/*
 * Holds one page of invoice history as returned by the list request: paging counters plus the
 * page's records, each with a plain getter and setter. The shown screen reads only records; an
 * empty list on a later page tells it there is nothing more to load.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ReceiptHistoryBean {

    private int total;
    private int size;
    private int current;
    private Object orders;
    private boolean searchCount;
    private int pages;

    /**
     * The page's rows, which the screen adds to or swaps into its list.
     */
    private List<HistoryBean> records;
    private boolean hitCount;
    private boolean optimizeCountSql;

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getCurrent() {
        return current;
    }

    public Object getOrders() {
        return orders;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getPages() {
        return pages;
    }

    public List<HistoryBean> getRecords() {
        return records;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(Object orders) {
        this.orders = orders;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<HistoryBean> records) {
        this.records = records;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }
}
