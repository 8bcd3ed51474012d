/*
 * Callback through which an implementer receives a WorkDayRecordBean in onDayDetail.
 */
package com.dradafen.jxzh_employer.orders.record.c;

import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

public interface DayRecordView {
    void onDayDetail(WorkDayRecordBean workDetail);
}
