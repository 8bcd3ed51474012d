/*
 * Callback through which an implementer receives a WorkDayRecordBean in onDaySaved.
 */
package com.dradafen.jxzh_employer.orders.record.c;

import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

public interface DaySavedView {
    void onDaySaved(WorkDayRecordBean workSaved);
}
