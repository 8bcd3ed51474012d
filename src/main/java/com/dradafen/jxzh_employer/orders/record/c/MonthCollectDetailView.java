/*
 * Callback through which an implementer receives a WorkMonthCollectBean in onMonthCollect.
 */
package com.dradafen.jxzh_employer.orders.record.c;

import com.dradafen.jxzh_employer.orders.record.bean.WorkMonthCollectBean;

public interface MonthCollectDetailView {
    void onMonthCollect(WorkMonthCollectBean workCollect);
}
