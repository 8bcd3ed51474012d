/*
 * Holds one page of invoice-list results: paging figures plus the order rows in records.
 * ReceiptModel requests it inside a BaseDataBean wrapper, and records holds the ReceiptItemBean
 * rows that the list adapter shows.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.list;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ReceiptListBean {


    /**
     * Paging figures for the returned page: current page number, page count, page size and total
     * row count. A new instance holds 0 in each.
     */
    private int current, pages, size, total;

    private boolean hitCount, optimizeCountSql, searchCount;

    private Object orders;

    /**
     * Stays null until it is set, so a page without records leaves it null and a caller must check
     * it before iterating.
     */
    private List<ReceiptItemBean> records;


    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public Object getOrders() {
        return orders;
    }

    public void setOrders(Object orders) {
        this.orders = orders;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ReceiptItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<ReceiptItemBean> records) {
        this.records = records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
