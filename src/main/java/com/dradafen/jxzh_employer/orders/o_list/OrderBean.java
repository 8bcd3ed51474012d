/*
 * Carries one page of an order query: paging figures such as current page, page count, size and
 * total, plus the records list of ItemBean rows, with no logic beyond getters and setters.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.support.annotation.Keep;

import java.util.List;

/**
 * @说明: 订单分页列表
 * <p>
 * 最外层---包含分页信息
 */

@Keep
public class OrderBean {


    /**
     * The fragments do not read current; they track the page number themselves.
     */
    private int current;
    private boolean hitCount;
    private boolean optimizeCountSql;
    /**
     * Typed Object, so it holds whatever value is set, with no conversion.
     */
    private Object orders;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * The only field the fragments read; they call isEmpty or size on it directly, so a page must
     * arrive with a list, empty when there are no rows.
     */
    private List<ItemBean> records;

    public int getCurrent() {
        return current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public Object getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<ItemBean> getRecords() {
        return records;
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

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecords(List<ItemBean> records) {
        this.records = records;
    }
}
