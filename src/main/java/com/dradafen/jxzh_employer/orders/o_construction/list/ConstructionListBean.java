/*
 * Carries one page of the construction order list. records holds the ConstructionBean items, and
 * total, size, current and pages describe the paging. The three boolean flags and the orders field
 * are stored and returned as given. Every member is a plain getter or setter with no checks.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ConstructionListBean {
    private int total;
    private int size;
    private int current;
    /**
     * Typed as Object, so whatever value is set is kept without conversion.
     */
    private Object orders;
    private boolean optimizeCountSql;
    private boolean hitCount;
    private boolean searchCount;
    private int pages;
    /**
     * Stays null until set; nothing here puts an empty list in its place.
     */
    private List<ConstructionBean> records;

    public int getCurrent() {
        return current;
    }

    public Object getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<ConstructionBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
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

    public void setRecords(List<ConstructionBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
