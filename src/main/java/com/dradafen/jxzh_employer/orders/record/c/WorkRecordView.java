/*
 * Two callbacks: onDayRecord passes a WorkDayRecordBean with status and monthPosition ints, and
 * onAllRecords passes a list of WorkAllRecordBean.
 */
package com.dradafen.jxzh_employer.orders.record.c;

import com.dradafen.jxzh_employer.orders.record.bean.WorkAllRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;

import java.util.List;

public interface WorkRecordView {
    void onDayRecord(int status, int monthPosition, WorkDayRecordBean workRecord);

    void onAllRecords(List<WorkAllRecordBean> workAllRecordBeans);
}
