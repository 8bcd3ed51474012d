/*
 * Single no-argument callback, onRefresh, carrying no data to its implementer.
 */
package com.dradafen.jxzh_employer.orders.record.c;

public interface RefreshView {
    void onRefresh();
}
